/*
 * Supplies DESCRIPTOR, a dotted interface name made by turning each '$' in the literal into '.'.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.IInterface;

public interface CustomTabsCallbackDescriptor extends IInterface {
    public static final String DESCRIPTOR = "android$support$customtabs$ICustomTabsCallback".replace('$', '.');
}
