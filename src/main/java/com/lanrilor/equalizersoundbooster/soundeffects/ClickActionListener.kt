/*
 * Handles clicks from three different dialogs or popups, with actionType choosing how owner,
 * payload and secondary are cast and what happens. A mismatched type throws ClassCastException at
 * the cast.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Dialog
import android.view.View
import android.widget.PopupWindow
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.activity.EdgLightingActivity
import java.util.Objects

class ClickActionListener(
    private val owner: Any,
    private val payload: Any?,
    private val secondary: Any?,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionType) {
            // Premium choice: dismiss the dialog, mark the fragment premium, select the item,
            // apply maximum loudness, then redraw the adapter's last row.
            0 -> {
                val a = owner as HomeFragment
                val b = payload as Dialog
                val c = secondary as LoudnessItem

                Objects.toString(b)

                b.dismiss()
                a.isPremiumUser = true
                c.selected = true

                a.applyMaxLoudness(c)
                // With an empty list the index here is -1.
                a.loudnessAdapter.notifyItemChanged(
                    a.loudnessAdapter.currentList.size - 1
                )
            }

            // Copies the item's selected flag onto every adapter entry with the same value, then
            // redraws all rows. A null item only dismisses and refreshes.
            1 -> {
                val a = owner as HomeFragment
                val b = payload as Dialog
                val c = secondary as LoudnessItem?
                b.dismiss()
                val d = a.loudnessAdapter.currentList
                if (c != null) {
                    for (f in d) {
                        if (f.value == c.value) {
                            f.selected = c.selected
                        }
                    }
                }
                a.loudnessAdapter.notifyDataSetChanged()
            }

            else -> {
                // Every actionType other than 0 or 1 lands here.
                val a = owner as EdgLightingActivity
                val b = secondary as PopupWindow
                val c = payload as MarqueeColorData
                // Default presets are kept. Others close the popup, are saved only if actually
                // removed, and the theme list is rebuilt.
                if (!c.isDefaultInitData) {
                    b.dismiss()
                    val d = ColorPalette2.presets
                    if (d.remove(c)) {
                        ColorPalette2.savePresets()
                    }
                    a.initThemeList()
                }
            }
        }
    }
}
