package com.elrino.billing.ui.tools

import android.os.Bundle
import androidx.activity.viewModels
import com.lanrilor.equalizersoundbooster.soundeffects.ActivityLifecycleHolder
import com.lanrilor.equalizersoundbooster.soundeffects.ArrayUtils
import com.lanrilor.equalizersoundbooster.soundeffects.ColorValue
import com.lanrilor.equalizersoundbooster.soundeffects.CompositionProvider
import com.lanrilor.equalizersoundbooster.soundeffects.ComposeBaseActivity
import com.lanrilor.equalizersoundbooster.soundeffects.ContextHolder
import com.lanrilor.equalizersoundbooster.soundeffects.CoroutineLauncher
import com.lanrilor.equalizersoundbooster.soundeffects.EventListener
import com.lanrilor.equalizersoundbooster.soundeffects.FontResource
import com.lanrilor.equalizersoundbooster.soundeffects.FontWeights
import com.lanrilor.equalizersoundbooster.soundeffects.PanelActionHandler
import com.lanrilor.equalizersoundbooster.soundeffects.ProvidedLocals
import com.lanrilor.equalizersoundbooster.soundeffects.RecomposeScope
import com.lanrilor.equalizersoundbooster.soundeffects.ResultHandler
import com.lanrilor.equalizersoundbooster.soundeffects.StateHelper

/**
 * Screen whose content is drawn through a composition with the theme's four font weights provided,
 * and which installs a shared result handler while it exists.
 */
class VslToolsActivity : ComposeBaseActivity() {

    private val viewModel: ContextHolder by viewModels()

    private var startTime: Long = ColorValue.defaultValue

    override fun RenderContent(changed: Int, composer: RecomposeScope) {
        composer.startRestartGroup(353931625)
        viewModel
        val fonts = arrayOf<FontResource>(
            CoroutineLauncher.createFont(ActivityLifecycleHolder.theme.fontFamily.bold, FontWeights.bold),
            CoroutineLauncher.createFont(ActivityLifecycleHolder.theme.fontFamily.semiBold, FontWeights.semiBold),
            CoroutineLauncher.createFont(ActivityLifecycleHolder.theme.fontFamily.medium, FontWeights.medium),
            CoroutineLauncher.createFont(ActivityLifecycleHolder.theme.fontFamily.regular, FontWeights.regular)
        )
        // The font list is provided to the whole content lambda, so everything drawn inside sees
        // the bold, semi-bold, medium and regular theme fonts.
        CompositionProvider.provide(ProvidedLocals(ArrayUtils.asList(fonts)), StateHelper.composableLambda(-727285422, PanelActionHandler(this, 2), composer), composer, 384)
        // Lets the content be recomposed with the same flags
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The update block re-runs this render with the same changed flags when the scope is
            // invalidated.
            scope.updateBlock = EventListener(changed, 4, this)
        }
    }

    override fun setStartTime(time: Long) {
        this.startTime = time
    }

    override fun getStartTime(): Long {
        return startTime
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getStringExtra("source")
        // The handler is global, so onDestroy clears it to keep the holder from pointing at a
        // finished activity.
        ActivityLifecycleHolder.resultHandler = ResultHandler(this, 10)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after super.onDestroy; a handler set by another instance meanwhile would also be
        // cleared here.
        ActivityLifecycleHolder.resultHandler = null
    }
}
