/*
 * Base for activities that show one layout. It rebuilds the incoming context with the saved
 * language, then in onCreate sets edge-to-edge drawing, window attributes and system bars,
 * inflates layoutId and hands off to initViews. Subclasses supply settings, layoutId and
 * initViews. settings is read in attachBaseContext, which runs before onCreate, so it must already
 * work at that point.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale

abstract class BaseActivity2 : AppCompatActivity() {
    abstract val settings: SettingsBase


    @get:LayoutRes
    abstract val layoutId: Int



    abstract fun initViews(savedInstanceState: Bundle?)

    /**
     * findViewById returns null when no view has the id, so null reaches the caller; only an
     * exception thrown by the lookup becomes an IllegalAccessException naming idName.
     */
    fun findViewOrThrow(@IdRes idRes: Int, idName: String): View? {
        return try {
            findViewById<View>(idRes)
        } catch (e: Exception) {
            throw IllegalAccessException("No id $idName for view")
        }
    }


    override fun attachBaseContext(newBase: Context?) {
        if (newBase != null) {
            val code = settings.getSelectedLanguage()
            // A code such as "en-US" splits into language "en" and country "US"; a code without a
            // dash, such as "fr", gives a locale with only a language.
            val locale = if (code.contains("-")) {
                val list = code.split("-")
                Locale(list[0], list[1])
            } else {
                Locale(code)
            }

            // This changes the default locale for the whole process, not only for this activity.
            Locale.setDefault(locale)
            val configuration = Configuration(newBase.resources?.configuration).apply {
                setLocale(locale)
            }
            super.attachBaseContext(newBase.createConfigurationContext(configuration))
        } else super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            WindowAttributesHelper.applyAttributes(lp)
        }

        settings.getSystemConfig().javaClass
        settings.getSystemConfig().javaClass
        settings.getSystemConfig().javaClass
        // Here the bars are configured with true, before the layout is set; onWindowFocusChanged
        // repeats this with false on every focus change.
        SystemBars.configure(this, true)
        setContentView(layoutId)
        initViews(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, BackCallback(true, 0))
    }

    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        settings.getSystemConfig().javaClass
        settings.getSystemConfig().javaClass
        settings.getSystemConfig().javaClass

        SystemBars.configure(this, false)

    }


}
