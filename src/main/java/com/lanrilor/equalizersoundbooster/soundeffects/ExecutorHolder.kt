/*
 * Adapts a list of LoudnessItem values to rows. Each row inflates ItemLoudnessLayoutBinding and,
 * on bind, shows the item's value as a label and its selected flag on the container.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.LayoutInflater
import android.view.ViewGroup

class ExecutorHolder(
    stateHelper: ExecutorFactory
) : BaseListAdapter<LoudnessItem, ItemLoudnessLayoutBinding>(stateHelper) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingHolder<ItemLoudnessLayoutBinding> {
        val binding = ItemLoudnessLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingHolder<ItemLoudnessLayoutBinding>, position: Int) {
        val binding = holder.getBinding()
        // The holder is stored as a tag so the shared clickListener can recover which row was
        // clicked.
        binding.root.setTag(R.id.browser_actions_header_text, holder)
        binding.root.setOnClickListener(clickListener)

        val item = getItem(position)
        // 200 shows the max string and 0 the mute string, while any other value is shown as a
        // percentage, so 50 becomes "50%".
        binding.tv.text = when (item.value) {
            200 -> binding.root.context.getString(R.string.max)
            0 -> binding.root.context.getString(R.string.sound_mute)
            else -> item.value.toString() + "%"
        }
        binding.container.setBackgroundResource(R.drawable.bg_theme_01_home_voice_option)
        binding.container.isSelected = getItem(position).selected
    }
}
