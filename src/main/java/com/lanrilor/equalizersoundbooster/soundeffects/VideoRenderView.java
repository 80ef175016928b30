/*
 * Declares what an ad video player needs from a display surface: a bind to its controller, a
 * resize to the video, and the view to attach.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;

/**
 * A view an ad's video player renders into: it is bound to the player's controller, resized to the
 * video, and gives the view to add to the layout.
 */
public interface VideoRenderView {
    void resize(int width, int height);

    void bind(com.bytedance.sdk.openadsdk.core.SI.Yhp.kU controller);

    View getView();
}
