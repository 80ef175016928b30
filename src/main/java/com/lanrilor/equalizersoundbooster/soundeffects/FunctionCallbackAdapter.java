/*
 * Display node that hands each content draw scope it is dispatched to the stored callback.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import kotlin.jvm.functions.Function1;

public final class FunctionCallbackAdapter extends BaseDisplayNode implements DisappearingItemsListener {

    /**
     * Must be set before dispatch runs.
     */
    public Function1 callback;

    @Override
    public final void dispatch(ContentDrawScope drawScope) {
        callback.invoke(drawScope);
    }
}
