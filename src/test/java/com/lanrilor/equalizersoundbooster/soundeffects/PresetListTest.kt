/*
 * Shows three presets in a RecyclerView through a LayoutAdapter with the preset row layout, to
 * check the row names, which row is chosen, and the position a tap reports. The items come from
 * the first three keys of EqualizerPresets.PRESET_BANDS, with titles from getTitleResId. setItems
 * runs before the adapter is attached, and measure and layout bind the rows without idling a
 * looper.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PresetListTest {

    @Test
    fun presetRowsShowTheirNamesAndTheChosenOne() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.theme_two)
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        activity.setContentView(list)
        // The preset screen lists every preset in EqualizerPresets' order, the current one chosen.
        val items = EqualizerPresets.PRESET_BANDS.keys.take(3).map {
            // Only eq_classical is marked chosen; as the second key it lands in row 1.
            EqItem(it, activity.getString(EqualizerPresets.getTitleResId(it)), it == "eq_classical")
        }
        val adapter = LayoutAdapter(R.layout.item_eq_select_layout)
        adapter.setItems(items)
        list.adapter = adapter
        var tappedPosition = -1
        // The third listener argument is the row position; the first two are ignored here.
        adapter.onItemClickListener = OnViewActionListener { _, _, position -> tappedPosition = position }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)

        val rows = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.item_eq_select_tv)!! }
        assertEquals(listOf("Normal", "Classical", "Dance"), rows.map { it.text.toString() })
        assertFalse(rows[0].isSelected)
        assertTrue(rows[1].isSelected)

        // Tapping the third row reports position 2, counting from 0.
        list.getChildAt(2).performClick()
        assertEquals(2, tappedPosition)
    }
}
