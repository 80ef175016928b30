/*
 * Keeps the activity in portrait, lets it draw edge to edge into transparent system bars and
 * display cutouts, and hands all Compose content to subclasses through RenderContent. onCreate
 * works in stages: it first shows both bar types with light icons, then a second insets controller
 * hides them again with swipe-to-reveal, then paints the status bar with the subclass's sessionId
 * color and the navigation bar transparent before setting content. onResume is final and hides
 * both bar types again every time the activity resumes. A subclass supplies only sessionId and
 * RenderContent.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity

abstract class BaseEdgeToEdgeActivity : FragmentActivity() {

    private val defaultValue = ColorValue.Unspecified

    /**
     * Each subclass provides this color; onCreate turns it into ARGB, and that replaces the
     * transparent status bar color set just before.
     */
    abstract var sessionId: ColorValue

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        enableEdgeToEdge()
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        // 1 = status bars, 2 = navigation bars
        windowInsetsController.show(1)
        windowInsetsController.show(2)
        windowInsetsController.setAppearanceLightStatusBars(true)
        windowInsetsController.setAppearanceLightNavigationBars(true)
        windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The short-edges cutout mode lets content extend into a notch area; it exists only
            // from API 28, hence the version check.
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }

        // This runs after the bars were shown above, so it decides the final state: both bar types
        // are hidden and appear only briefly when the user swipes.
        WindowCompat.getInsetsController(
            window,
            window.decorView
        ).apply {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(1)
            hide(2)
        }

        // sessionId is read and written back unchanged, then used as the status bar color.
        val barColor = sessionId
        val navigationBarColor = ColorValue.Transparent
        sessionId = barColor

        val color = barColor.toArgb()
        Color.red(color)
        Color.green(color)
        Color.blue(color)

        // This overwrites the transparent status bar color set earlier. The navigation bar is set
        // to transparent a second time.
        window.statusBarColor = barColor.toArgb()
        window.navigationBarColor = navigationBarColor.toArgb()

        val windowInsetsController2 = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController2.setAppearanceLightStatusBars(true)
        // Content is set only after the window is fully configured, so the first frame already
        // draws edge to edge.
        setContent {
            // Calls RenderContent once per index below CONSTRAINT, which is 1, so only once.
            for (i in 0 until CONSTRAINT) {
                RenderContent()
            }
        }
    }

    /**
     * Subclasses cannot override this. Bars hidden in onCreate are hidden again on every resume,
     * not only when the activity is created.
     */
    final override fun onResume() {
        super.onResume()
        // 3. GHI ĐÈ sau khi đã setContent
        val insetsController = WindowInsetsControllerCompat(window, window.decorView)
        insetsController.apply {
            hide(1)
            hide(2)
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
        // 4. Ẩn thanh trạng thái mà không bị overridden
    }

    /**
     * Each subclass puts its whole screen here; it runs inside setContent, so it can use Compose
     * state and effects.
     */
    @Composable
    abstract fun RenderContent()

    companion object {
        private const val CONSTRAINT = 1
    }

}
