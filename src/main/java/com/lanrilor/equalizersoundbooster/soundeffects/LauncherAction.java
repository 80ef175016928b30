/*
 * Zero-argument callback that, when invoked, runs one LauncherActivity action chosen by index and
 * always returns Unit.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.widget.Toast;

import com.lanrilor.equalizersoundbooster.soundeffects.main.splash.LauncherActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LauncherAction implements Function0 {
    public final int index;
    public final LauncherActivity receiver;

    public LauncherAction(LauncherActivity activity, int i) {
        this.index = i;
        this.receiver = activity;
    }

    @Override
    public final Object invoke() {
        LauncherActivity activity = this.receiver;
        // 0 shows a short toast, 1 does nothing, 2 starts the splash flow, 3 calls onSplashStart,
        // and any other index, negatives included, calls navigateNext.
        switch (this.index) {
            case 0: {
                int i = LauncherActivity.$stable;
                Toast.makeText(activity, "Change to tester ad mode", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }
            case 1:
                return Unit.INSTANCE;
            case 2:
                activity.launchSplashFlow();
                return Unit.INSTANCE;
            case 3:
                activity.onSplashStart();
                return Unit.INSTANCE;
            default:
                activity.navigateNext();
                return Unit.INSTANCE;
        }
    }
}
