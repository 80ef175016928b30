/*
 * Builds a RecyclerView with an ExecutorHolder adapter in a Robolectric activity to check how
 * loudness levels are shown and tapped. Three LoudnessItem values are submitted and the main
 * looper is idled so they are delivered. A manual measure and layout then bind the rows, so the
 * labels, the selected state and a click can be read from the child views.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoudnessListTest {

    @Test
    fun levelsShowTheirLabelsAndATapReportsTheItem() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Set before the list is created so its rows inflate with this theme.
        activity.setTheme(R.style.theme_two)
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        activity.setContentView(list)
        val adapter = ExecutorHolder(ExecutorFactory(0))
        list.adapter = adapter
        val items = listOf(LoudnessItem(0, false), LoudnessItem(150, true), LoudnessItem(200, false))
        adapter.submitList(items)
        var tapped: LoudnessItem? = null
        adapter.onItemClick = { tapped = it }
        // Lets the posted list update land; without it the list would have no rows to lay out.
        ShadowLooper.idleMainLooper()
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)

        val labels = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv)!!.text.toString() }
        // 0 shows as Mute, 200 as Max, and a level in between as its percent, so 150 shows as
        // 150%.
        assertEquals(listOf("Mute", "150%", "Max"), labels)
        assertTrue(list.getChildAt(1).isSelected)

        list.getChildAt(2).performClick()
        assertSame(items[2], tapped)
    }
}
