/*
 * Checks how TouchTargetState derives hitState from a list of pointer changes and an optional
 * platform-event source: 1 for a press, 2 for a release and 3 for a move. The change helper builds
 * one already-consumed pointer, and only its pressed and previousPressed flags differ. A previous
 * state of up with a current state of down is a press; down then up is a release; down and down is
 * a move.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.MotionEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TouchTargetStateTest {

    private fun change(pressed: Boolean, previousPressed: Boolean) = PointerInputChange(
        id = PointerId(0),
        uptimeMillis = 10,
        position = Offset.Zero,
        pressed = pressed,
        previousUptimeMillis = 0,
        previousPosition = Offset.Zero,
        previousPressed = previousPressed,
        isInitiallyConsumed = true,
    )

    @Test
    fun eventTypeComesFromThePointersWhenThereIsNoPlatformEvent() {
        val released = change(pressed = false, previousPressed = true)
        val pressed = change(pressed = true, previousPressed = false)
        val moved = change(pressed = true, previousPressed = true)

        // The first pointer that went up or down decides, consumed or not; otherwise they moved.
        assertEquals(2, TouchTargetState(listOf(moved, released, pressed), null).hitState)
        assertEquals(1, TouchTargetState(listOf(moved, pressed), null).hitState)
        // With no pointer going up or down, the result is a move.
        assertEquals(3, TouchTargetState(listOf(moved), null).hitState)
    }

    @Test
    fun platformEventDecidesWhenPresent() {
        val up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0)
        val source = PointerEventSource(PointerEventSource(up))

        val pressed = change(pressed = true, previousPressed = false)

        // The source's ACTION_UP decides, so the pointer that went down is overridden.
        assertEquals(2, TouchTargetState(listOf(pressed), source).hitState)
    }
}
