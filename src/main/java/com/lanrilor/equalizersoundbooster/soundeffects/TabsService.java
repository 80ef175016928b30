package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.IInterface;

/**
 * The custom-tabs service's binder interface; AppServiceProxy is its client side.
 */
public interface TabsService extends IInterface {
    /**
     * Dollar signs become dots once, at interface initialisation, giving the dotted Binder
     * descriptor name.
     */
    public static final String DESCRIPTOR = "android$support$customtabs$ICustomTabsService".replace('$', '.');
}
