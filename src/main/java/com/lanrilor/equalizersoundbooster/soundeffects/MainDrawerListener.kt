/*
 * Extends SimpleDrawerListener, so only open and close are overridden; slide and state changes
 * stay no-ops. Each of the two events logs an empty Bundle through MyApplication.analytics under
 * its own fixed event name.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Bundle
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.activity.MainActivity

/**
 * Logs the main screen's drawer opening and closing, like the screen's other events.
 */
class MainDrawerListener(val activity: MainActivity) : DrawerLayout.SimpleDrawerListener() {
    override fun onDrawerOpened(drawerView: View) {
        MyApplication.analytics.logEvent(Bundle(), "Main_Act_onDrawerOpened")
    }

    override fun onDrawerClosed(drawerView: View) {
        MyApplication.analytics.logEvent(Bundle(), "Main_Act_onDrawerClosed")
    }
}
