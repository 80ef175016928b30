/*
 * Turns a component of the calling app on or off through PackageManager, catching and logging any
 * failure instead of throwing it; Logger.createTag runs once when the class loads.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.ComponentName;
import android.content.Context;

public abstract class ComponentToggler {
    static {
        Logger.createTag("PackageManagerHelper");
    }

    public static void setComponentEnabled(Context context, Class<?> cls, boolean z) {
        try {
            // true maps to COMPONENT_ENABLED_STATE_ENABLED (1), false to
            // COMPONENT_ENABLED_STATE_DISABLED (2), and flag 1 is DONT_KILL_APP.
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, cls.getName()), z ? 1 : 2, 1);
            Logger.getInstance().debug();
        } catch (Exception e) {
            Logger.getInstance().error(e);
        }
    }
}
