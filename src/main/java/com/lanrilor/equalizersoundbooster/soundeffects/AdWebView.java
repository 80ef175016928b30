/*
 * A WebView placed inside an AdContainerView by pixel margins and driven by controller messages.
 * bind attaches it, setBounds lays it out, dispatch runs commands aimed at it on the main thread,
 * and reportError sends failures back. The last x, y and width are cached for the getters. The
 * page-state flags are public fields that other classes set.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * The WebView that shows an ad inside an AdContainerView. Its bounds come in "WebView.set_bounds"
 * messages (pixels); adSessionId names the ad session it belongs to.
 */
public class AdWebView extends WebView {
    public AdContainerView parentContainer;
    public String adSessionId;
    /** The view's id in its container, which WebView commands name. */
    public int viewId;
    public String externalUrl;
    public boolean moduleInitialized;
    public boolean pageFinished;
    public boolean destroyRequested;
    /** The page puts this before each message it posts on the view's message port. */
    public String prefix;
    private int currentX;
    private int currentY;
    private int currentWidth;

    public AdWebView(Context context) {
        super(context);
    }

    /** The view is identified by its ad session. */
    public String adId() {
        return this.adSessionId;
    }

    /**
     * A failure of this view's ad: logged, and sent to the controller as "WebView.on_error" with
     * the message and ad session id, so that it closes the ad.
     */
    public void reportError(AdParams params, String message) {
        StringFormatter.log(0, 0, message, true);
        CoroutineLauncher.putString(params, "message", message);
        CoroutineLauncher.putString(params, "ad_session_id", this.adSessionId);
        // When the view has no container, the error is sent under container id 0.
        new AdMessage(this.parentContainer != null ? this.parentContainer.containerId : 0, params, "WebView.on_error").send();
    }

    /** Moves and sizes the view to the message's x, y, width and height. */
    public void setBounds(AdMessage message) {
        AdParams params = message.params;
        this.currentX = params.getIntOrZero("x");
        this.currentY = params.getIntOrZero("y");
        this.currentWidth = params.getIntOrZero("width");
        // Example: x 10, y 20, width 300 and height 250 give a 300 by 250 view, offset 10 px right
        // and 20 px down from the container's top-start corner. The height is not cached.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(this.currentWidth, params.getIntOrZero("height"));
        layoutParams.setMargins(this.currentX, this.currentY, 0, 0);
        // This gravity makes the margins count from the top and start edges.
        layoutParams.gravity = android.view.Gravity.TOP | android.view.Gravity.START;
        setLayoutParams(layoutParams);
    }

    /**
     * Places the view in the container as the message's view viewId: it takes the container, the
     * id and the message's ad session, its bounds from the message, and joins the container (a
     * view already in another parent leaves it first).
     */
    public void bind(AdMessage message, int viewId, AdContainerView container) {
        this.parentContainer = container;
        this.viewId = viewId;
        this.adSessionId = message.params.getStringOrEmpty("ad_session_id");
        // Bounds are set before the view joins the container, so it enters with its layout params
        // already in place.
        setBounds(message);
        if (getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) getParent()).removeView(this);
        }
        container.addView(this);
    }

    public int getCurrentX() {
        return this.currentX;
    }

    public int getCurrentY() {
        return this.currentY;
    }

    public int getCurrentWidth() {
        return this.currentWidth;
    }

    /** A WebView command runs its task on the main thread when it names this view and its container. */
    public static void dispatch(AdWebView view, AdMessage message, Runnable task) {
        // A message that names another view or container drops the task without running it.
        if (AdContainerView.targetsView(view.parentContainer, view.viewId, message)) {
            AndroidUtils.runOnMainThread(task);
        }
    }
}
