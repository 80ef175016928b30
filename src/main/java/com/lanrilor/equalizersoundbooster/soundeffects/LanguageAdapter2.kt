/*
 * Displays a list of languages in a RecyclerView with one row checked, where adapterType fixes
 * both the holder class and the concrete item class for the whole adapter. Types 0, 1 and 2 use
 * LanguageItemViewHolder2 and read VslLanguageItem, VslTemplate2LanguageModel and LanguageOption
 * rows, while any other value uses LanguageItemViewHolder with OnboardingLanguageOption.
 * onBindViewHolder fills in the name and flag, and bindCheckState marks the row whose languageCode
 * matches selectedItem and attaches a click listener for that position. Callers replace the rows
 * through submitList and the selection through selectLanguageSelected, and both redraw every row.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat.getDrawable

/**
 * adapterType is read in onCreateViewHolder, onBindViewHolder and bindCheckState. Since it is a
 * val, the three always agree, so a holder created by one branch is bound by the same branch.
 */
class LanguageAdapter2(val adapterType: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each element must be both a LanguageItem, for the code comparison, and the class that
     * adapterType's branch casts it to; otherwise binding throws ClassCastException.
     */
    var items = listOf<Any>()

    /**
     * Rows are compared with this by languageCode, not by identity, so an item with an equal code
     * from another list still marks its row.
     */
    var selectedItem: LanguageItem? = null

    var delegate: ((LanguageItem) -> Unit)? = null

    /**
     * Swaps in the whole list and redraws all rows without diffing, so an empty list simply shows
     * nothing.
     */
    fun submitList(list: List<Any>) {
        items = list
        notifyDataSetChanged()
    }

    /**
     * Lists the language rows only; no native ad row is placed among them.
     */
    fun submitListCustomAd(list: List<Any>) = submitList(list)

    /**
     * A full refresh redraws the previously checked row as unchecked along with the new one.
     * Passing null unchecks every row whose code is not null.
     */
    fun selectLanguageSelected(item: LanguageItem?) {
        selectedItem = item
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Every branch inflates the same item_language layout. Only the holder class differs, with
        // LanguageItemViewHolder used for values outside 0 to 2.
        return when (adapterType) {
            0 -> {
                val config = ConfigAwareInitializer.getConfig().languageConfig
                LanguageItemViewHolder2(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_language,
                        parent,
                        false
                    )
                )
            }

            1 -> {
                val config = AppStartupHook.getConfig().languageConfig
                LanguageItemViewHolder2(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_language,
                        parent,
                        false
                    )
                )
            }

            2 -> {
                val config = OnboardingNavigator.getConfig().languageConfig
                LanguageItemViewHolder2(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_language,
                        parent,
                        false
                    )
                )
            }

            else -> {
                val config = AppInitializer.getConfig().languageConfig
                LanguageItemViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_language,
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch casts the holder and row to its own types, sets the check state first, and
        // then sets the name and flag.
        when (adapterType) {
            0 -> {
                holder as LanguageItemViewHolder2
                bindCheckState(holder, position)
                holder.view.apply {
                    findViewById<TextView>(R.id.titleLanguageItem).text =
                        (items[position] as VslLanguageItem).languageName
                    // A null flag passes null to setImageDrawable, which clears any flag left over
                    // from a recycled row instead of showing a stale one.
                    findViewById<ImageView>(R.id.flagLanguageItem).setImageDrawable(
                        (items[position] as VslLanguageItem).flag?.let {

                            getDrawable(holder.itemView.context, it)
                        }
                    )
                }
            }

            1 -> {
                holder as LanguageItemViewHolder2
                bindCheckState(holder, position)
                holder.view.apply {
                    findViewById<TextView>(R.id.titleLanguageItem).text =
                        (items[position] as VslTemplate2LanguageModel).languageName
                    findViewById<ImageView>(R.id.flagLanguageItem).setImageDrawable(
                        (items[position] as VslTemplate2LanguageModel).flag?.let {

                            getDrawable(holder.itemView.context, it)
                        }
                    )
                }
            }

            2 -> {
                holder as LanguageItemViewHolder2
                bindCheckState(holder, position)
                holder.view.apply {
                    findViewById<TextView>(R.id.titleLanguageItem).text =
                        (items[position] as LanguageOption).languageName
                    findViewById<ImageView>(R.id.flagLanguageItem).setImageDrawable(
                        (items[position] as LanguageOption).flag?.let {

                            getDrawable(holder.itemView.context, it)
                        }
                    )
                }
            }

            else -> {
                // This branch covers every adapterType other than 0, 1 and 2, and its rows must be
                // OnboardingLanguageOption.
                holder as LanguageItemViewHolder
                bindCheckState(holder, position)
                holder.view.apply {
                    findViewById<TextView>(R.id.titleLanguageItem).text =
                        (items[position] as OnboardingLanguageOption).languageName
                    findViewById<ImageView>(R.id.flagLanguageItem).setImageDrawable(
                        (items[position] as OnboardingLanguageOption).flag?.let {

                            getDrawable(holder.itemView.context, it)
                        }
                    )
                }
            }
        }
    }

    /**
     * Takes the holder as an OnboardingViewHolder and narrows it by adapterType, then shows the
     * check state on whatever view in the row has the id checkboxLanguageItem.
     */
    fun bindCheckState(holder: OnboardingViewHolder, position: Int) {
        // Example: if selectedItem has code X, the row with code X gets true and all other rows
        // get false; if selectedItem is null, a row is checked only when its own code is also
        // null.
        val isChecked =
            (items[position] as LanguageItem).languageCode == selectedItem?.languageCode

        when (adapterType) {
            0 -> {
                holder as LanguageItemViewHolder2
                val checkState = holder.view.findViewById<View>(R.id.checkboxLanguageItem)
                // The check view may be a CheckBox, which is set through isChecked; an ImageView,
                // which gets the selected or unselected drawable as its image; or any other view,
                // which gets that drawable as its background.
                when (checkState) {
                    is CheckBox -> {
                        checkState.isChecked = isChecked
                    }

                    is ImageView -> {
                        checkState.setImageDrawable(
                            getDrawable(
                                holder.itemView.context,
                                if (isChecked) R.drawable.fo_ic_language_selected else R.drawable.fo_ic_language_unselect
                            )
                        )
                    }

                    else -> {
                        // Any other view type shows the state through its background drawable.
                        checkState.background = getDrawable(
                            holder.itemView.context,
                            if (isChecked) R.drawable.fo_ic_language_selected else R.drawable.fo_ic_language_unselect
                        )
                    }
                }
            }

            1 -> {
                holder as LanguageItemViewHolder2
                val checkState = holder.view.findViewById<View>(R.id.checkboxLanguageItem)
                when (checkState) {
                    is CheckBox -> {
                        checkState.isChecked = isChecked
                    }

                    is ImageView -> {
                        checkState.setImageDrawable(
                            getDrawable(
                                holder.itemView.context,
                                if (isChecked) R.drawable.fo_ic_language_selected else R.drawable.fo_ic_language_unselect
                            )
                        )
                    }

                    else -> {
                        checkState.background = getDrawable(
                            holder.itemView.context,
                            if (isChecked) R.drawable.fo_ic_language_selected else R.drawable.fo_ic_language_unselect
                        )
                    }
                }
            }

            2 -> {
                holder as LanguageItemViewHolder2
                val checkState = holder.view.findViewById<View>(R.id.checkboxLanguageItem)
                when (checkState) {
                    is CheckBox -> {
                        checkState.isChecked = isChecked
                    }

                    is ImageView -> {
                        checkState.setImageDrawable(
                            getDrawable(
                                holder.itemView.context,
                                if (isChecked) R.drawable.fo_ic_language_selected else R.drawable.fo_ic_language_unselect
                            )
                        )
                    }

                    else -> {
                        checkState.background = getDrawable(
                            holder.itemView.context,
                            if (isChecked) R.drawable.fo_ic_language_selected else R.drawable.fo_ic_language_unselect
                        )
                    }
                }
            }

            else -> {
                // Same three-way handling as above, for the LanguageItemViewHolder layout used by
                // the other adapterType values.
                holder as LanguageItemViewHolder
                val checkState = holder.view.findViewById<View>(R.id.checkboxLanguageItem)
                when (checkState) {
                    is CheckBox -> {
                        checkState.isChecked = isChecked
                    }

                    is ImageView -> {
                        checkState.setImageDrawable(
                            getDrawable(
                                holder.itemView.context,
                                if (isChecked) R.drawable.fo_ic_language_selected else R.drawable.fo_ic_language_unselect
                            )
                        )
                    }

                    else -> {
                        checkState.background = getDrawable(
                            holder.itemView.context,
                            if (isChecked) R.drawable.fo_ic_language_selected else R.drawable.fo_ic_language_unselect
                        )
                    }
                }
            }
        }
        // The listener is set on every bind, so a recycled row always carries the position it now
        // shows. The listener captures position at bind time and also receives 1 and this.
        holder.itemView.setOnClickListener(ClickActionListener2(position, 1, this))
    }


}
