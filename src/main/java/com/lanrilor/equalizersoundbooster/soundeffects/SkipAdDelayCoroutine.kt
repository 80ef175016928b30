package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.View
import android.widget.TextView
import com.elrino.firstopen.vsltemplate4.splash.VslNativeSplashFullScrActivity
import kotlinx.coroutines.delay

internal suspend fun skipAdDelay(activity: VslNativeSplashFullScrActivity) {
        // Lấy thời gian hiển thị từ preferences, nếu nhỏ hơn 0 thì mặc định là 3 giây
        val prefs = DefaultsHolder.DEFAULT

        // A negative stored delay falls back to 3 seconds, and zero shows the button at once. For
        // example, a stored 5 waits 5000 ms.
        val timeInSeconds = if (prefs
                .preferences.getLong(
                    ExitButtonDelayParam.EXIT_BUTTON_DELAY.key,
                    ExitButtonDelayParam.EXIT_BUTTON_DELAY.defaultValue
                ) < 0
        ) {
            3L
        } else {
            prefs
                .preferences.getLong(
                    ExitButtonDelayParam.EXIT_BUTTON_DELAY.key,
                    ExitButtonDelayParam.EXIT_BUTTON_DELAY.defaultValue
                )
        }

        // Đợi đủ thời gian rồi hiện nút bỏ qua quảng cáo
        delay(timeInSeconds * 1000L)
        // If the coroutine is cancelled during the delay, this line never runs and the skip button
        // stays hidden.
        activity.findViewById<TextView>(R.id.txtSkipAd).visibility = View.VISIBLE
}
