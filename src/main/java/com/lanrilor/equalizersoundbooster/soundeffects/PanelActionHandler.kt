/*
 * Dispatches two-argument callbacks for several screens by kind, casting owner and both arguments
 * to what that kind expects. Kind 0 applies a selected equalizer preset, and kind 1 applies a
 * loudness change on HomeFragment. Kind 2 and any later kind render Compose content: the tools
 * banner for VslToolsActivity, or a native ad slot through CascadingChain.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.runtime.Composer
import com.elrino.billing.model.VslStyleConfig
import com.elrino.billing.ui.tools.VslToolsActivity

class PanelActionHandler(private val owner: Any, val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                // first is the preset key and second is its display title, which is shown in the
                // type view and sent unchanged with the change.
                val key = first as String
                val value = second as String
                owner as EqualizerFragment
                owner.getEqualizerTypeTv().text = value
                owner.currentSelectKey = key
                // The custom preset uses the fragment's customEqArray itself, with no copy, so
                // later band edits write into customEqArray.
                owner.viewModel.currentCustomEqArray = if (owner.currentSelectKey == "EQ_CUSTOM") {
                    owner.customEqArray
                } else {
                    // A key missing from PRESET_BANDS throws here.
                    EqualizerPresets.PRESET_BANDS[owner.currentSelectKey]!!.copyOf()
                }
                owner.updateBandLevels(owner.currentSelectKey)
                owner.viewModel.sendEqualizerChange(owner.requireContext(), value)
            }

            1 -> {
                // first is the target gain and second is the slider progress. The progress is
                // stored on the fragment before the text and the highlight read it.
                val gain = first as Int
                val progress = second as Int
                owner as HomeFragment
                owner.loudnessProgress = progress
                owner.viewModel.setTargetGain(gain)
                owner.showIncreaseText(progress)
                if (owner.volumeViewModel.isMaxVolume) {
                    // At maximum volume the highlight index is offset by 100, so progress 30
                    // highlights item 130.
                    owner.highlightLoudnessItem(owner.loudnessProgress + 100)
                }
            }

            2 -> {
                val composer = first as Composer
                val dirtyInt = (second as Number).toInt()
                // When the masked flags equal 2 and the composer can skip, the group's earlier
                // output is kept and the banner is not built again.
                if ((dirtyInt and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The style config is read again from StyleConfigStore each time this branch
                    // composes.
                    val config: VslStyleConfig = StyleConfigStore.current.toStyleConfigMap()
                    owner as VslToolsActivity
                    AppTaskWorker.renderBanner(
                        owner.viewModel.value as ToolsViewModel,
                        config,
                        ToolsScreenCallback(10),
                        ToolsScreenCallback(11),
                        ToolsScreenAction(5),
                        ToolsScreenAction(6),
                        ActionDispatcher(owner, 26),
                        composer,
                        14380102
                    )
                }
            }

            else -> {
                val composer = first as Composer
                // This uses the same skip check as kind 2. Otherwise the ad slot is composed
                // through CascadingChain.
                if ((11 and (second as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (owner as CascadingChain).getNativeLvAd(8, composer)
                }
            }
        }
    }
}
