/*
 * Static pass-throughs to two Window.Callback methods that take a SearchEvent or an action-mode
 * type, both added in API level 23; each returns the callback's own result unchanged.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.ActionMode;
import android.view.SearchEvent;
import android.view.Window;

/**
 * 用于调用 {@link Window.Callback} 中部分方法的辅助类
 */
public abstract class WindowCallbackHelper {

    /**
     * 访问 {@link Window.Callback#onSearchRequested(SearchEvent)}。
     */
    public static boolean searchRequested(Window.Callback callback, SearchEvent event) {
        return callback.onSearchRequested(event);
    }

    /**
     * 访问 {@link Window.Callback#onWindowStartingActionMode(ActionMode.Callback,
     * int)}。
     */
    public static ActionMode startActionMode(Window.Callback callback, ActionMode.Callback actionModeCallback, int type) {
        // type is an ActionMode type constant such as ActionMode.TYPE_PRIMARY or
        // ActionMode.TYPE_FLOATING.
        return callback.onWindowStartingActionMode(actionModeCallback, type);
    }
}
