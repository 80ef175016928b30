/*
 * Wraps a shared ad container, looked up by session id in the global ad config, inside a
 * transparent frame sized to that container's content. The constructor reads the close-button and
 * trust settings from the creating message. Setters record the expand size, user interaction, the
 * close-button choice and a pending expand request before updateLayout runs. updateLayout either
 * refuses the pending expand request, or stretches the container to the screen, centres the web
 * view at the expanded size, reports the new size in dp, rebuilds the close button and answers the
 * request with success. Destroy listeners are stored until destroyed is set, then settled at once.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.HashMap;

public final class AdContainerView2 extends FrameLayout {

    public final AdSize adSize;
    public String clickOverride;
    public ImageView closeButton;
    /**
     * Close button size in dp, taken from the message (0 when absent); updateLayout multiplies it
     * by screen density to get pixels.
     */
    public final int closeButtonHeight;
    public final String closeButtonFilepath;
    public final boolean closeButtonSnapToWebview;
    public final int closeButtonWidth;
    public final AdContainerView container;
    /**
     * When true, setOnDestroyListenerOrCall settles the listener immediately instead of storing
     * it.
     */
    public boolean destroyed;
    public DestroyListener pendingDestroyListener;
    public boolean firstAttach = true;
    /**
     * Expanded size in pixels, converted from dp by the setters; a value of 0 or less makes
     * updateLayout use the full screen dimension instead.
     */
    public int expandedHeight;
    public int expandedWidth;
    public AdMessage expandMessage;
    public AdListener2 listener;
    public OmidManager omidManager;
    public int orientation;
    /**
     * Can only be true for a trusted demand source; see setNoCloseButton.
     */
    public boolean noCloseButton;
    public boolean userInteraction;
    public final boolean trustedDemandSource;
    public final String zoneId;
    public final String adSessionId;

    public AdContainerView2(Context context, AdMessage adMessage, AdListener2 adListener) {
        super(context);
        this.listener = adListener;
        String originalZoneId = adListener.requestKey;
        this.zoneId = originalZoneId;
        AdParams adMessageObj = adMessage.params;
        String id = adMessageObj.getStringOrEmpty("id");
        this.adSessionId = id;
        this.closeButtonFilepath = adMessageObj.getStringOrEmpty("close_button_filepath");
        this.trustedDemandSource = adMessageObj.getBoolean("trusted_demand_source");
        this.closeButtonSnapToWebview = adMessageObj.getBoolean("close_button_snap_to_webview");
        this.closeButtonWidth = adMessageObj.getIntOrZero("close_button_width");
        this.closeButtonHeight = adMessageObj.getIntOrZero("close_button_height");
        // The container must already be registered under this session id, otherwise construction
        // throws and no view is created.
        this.container = (AdContainerView) ((HashMap) StateFlowFactory.getInstance().getAdConfig().containers).get(id);
        AdContainerView adContainer = this.container;
        if (adContainer != null) {
            this.adSize = adListener.adSize;
            FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(adContainer.contentWidth, adContainer.contentHeight);
            setLayoutParams(p);
            // Colour 0 is fully transparent ARGB, so only the container's own content shows.
            setBackgroundColor(0);
            addView(this.container);
        } else {
            throw new RuntimeException("AdColonyAdView container cannot be null");
        }
    }

    public final void updateLayout() {
        // Untrusted sources may only expand after user interaction; otherwise the pending expand
        // request gets success false, is cleared, and nothing is resized.
        if (!this.trustedDemandSource && !this.userInteraction) {
            if (this.expandMessage != null) {
                AdParams duhMessage = new AdParams();
                CoroutineLauncher.putBoolean(duhMessage, "success", false);
                this.expandMessage.withPayload(duhMessage).send();
                this.expandMessage = null;
            }
            return;
        }
        StateFlowFactory.getInstance().getDisplayMetrics();
        Rect r = DisplayMetrics2.getScreenRect();
        // Example: screen 1080x1920, expandedWidth 720, expandedHeight 0 gives 720x1920, so fp =
        // (1080-720)/2 = 180 and tp = 0, centring the web view horizontally.
        int desiredWidth = this.expandedWidth > 0 ? this.expandedWidth : r.width();
        int desiredHeight = this.expandedHeight > 0 ? this.expandedHeight : r.height();
        int fp = (r.width() - desiredWidth) / 2;
        int tp = (r.height() - desiredHeight) / 2;
        // The container always spans the whole screen; only the web view bounds use the expanded
        // size.
        LayoutParams lp = new LayoutParams(r.width(), r.height());
        this.container.setLayoutParams(lp);
        AdWebView webView = getWebView();
        if (webView != null) {
            AdParams boundData = new AdParams();
            CoroutineLauncher.putInt(fp, boundData, "x");
            CoroutineLauncher.putInt(tp, boundData, "y");
            CoroutineLauncher.putInt(desiredWidth, boundData, "width");
            CoroutineLauncher.putInt(desiredHeight, boundData, "height");
            AdMessage boundsMessage = new AdMessage("WebView.set_bounds", 0);
            boundsMessage.params = boundData;
            webView.setBounds(boundsMessage);
            float density = DisplayMetrics2.getDensity();
            AdParams changeSizeData = new AdParams();
            CoroutineLauncher.putInt(AndroidUtils.orientationToInt(AndroidUtils.getOrientation()), changeSizeData, "app_orientation");
            // Converts pixels back to dp for the ad script, e.g. 720 px at density 2.0 gives 360;
            // the cast truncates.
            CoroutineLauncher.putInt((int) (desiredWidth / density), changeSizeData, "width");
            CoroutineLauncher.putInt((int) (desiredHeight / density), changeSizeData, "height");
            CoroutineLauncher.putInt(AndroidUtils.getViewXInDp(webView), changeSizeData, "x");
            CoroutineLauncher.putInt(AndroidUtils.getViewYInDp(webView), changeSizeData, "y");
            CoroutineLauncher.putString(changeSizeData, "ad_session_id", this.adSessionId);
            // Addressed to the container's owner and tagged with the session id, so only this ad's
            // script receives the size change.
            new AdMessage(this.container.ownerId, changeSizeData, "MRAID.on_size_change").send();
        }

        // Removes the button from an earlier call so repeated layouts don't stack close buttons.
        if (this.closeButton != null) {
            this.container.removeView(this.closeButton);
        }

        Context context = StateFlowFactory.currentContext;
        if (context != null && !this.noCloseButton && webView != null) {
            StateFlowFactory.getInstance().getDisplayMetrics();
            float density2 = DisplayMetrics2.getDensity();
            int closeButtonWidth = (int) ((float) this.closeButtonWidth * density2);
            int closeButtonHeight = (int) ((float) this.closeButtonHeight * density2);
            // Right edge is the web view's right edge when snapping, else the screen's; the left
            // margin of right minus width aligns the button's right edge there. Example: web view
            // x 180, width 720, button 30 dp at density 2 gives 60 px and a left margin of 840.
            int right = this.closeButtonSnapToWebview ? webView.getCurrentX() + webView.getCurrentWidth() : r.width();
            int top = this.closeButtonSnapToWebview ? webView.getCurrentY() : 0;
            this.closeButton = new ImageView(context.getApplicationContext());
            this.closeButton.setImageURI(Uri.fromFile(new File(this.closeButtonFilepath)));
            android.widget.FrameLayout.LayoutParams closeButtonLayoutParams = new FrameLayout.LayoutParams(closeButtonWidth, closeButtonHeight);
            closeButtonLayoutParams.setMargins(right - closeButtonWidth, top, 0, 0);
            this.closeButton.setOnClickListener(new CloseClickListener(context, 1));
            this.container.addView(this.closeButton, closeButtonLayoutParams);
            // Registers the button with the container as an obstruction tagged for closing the ad.
            this.container.addObstruction(this.closeButton, AdEventType.CLOSE_AD);
        }

        // Success is sent only after the resize and the close button are in place.
        if (this.expandMessage != null) {
            AdParams yay = new AdParams();
            CoroutineLauncher.putBoolean(yay, "success", true);
            this.expandMessage.withPayload(yay).send();
            this.expandMessage = null;
        }
    }

    public AdSize getAdSize() {
        return this.adSize;
    }

    public String getClickOverride() {
        return this.clickOverride;
    }

    public AdContainerView getContainer() {
        return this.container;
    }

    public AdListener2 getListener() {
        return this.listener;
    }

    public OmidManager getOmidManager() {
        return this.omidManager;
    }

    public int getOrientation() {
        return this.orientation;
    }

    public boolean getTrustedDemandSource() {
        return this.trustedDemandSource;
    }

    public AdWebView getWebView() {
        AdContainerView container = this.container;
        // Returns null when there is no container; otherwise it returns the child stored under key
        // 2, cast to AdWebView.
        AdWebView webView = (container == null) ? null : (AdWebView) container.childWebViews.get(2);
        return webView;
    }

    public String getZoneId() {
        return this.zoneId;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clears firstAttach on the first attach only if the view is not destroyed; later attaches
        // change nothing.
        if (this.firstAttach && !this.destroyed) {
            this.firstAttach = false;
        }
    }

    public void setClickOverride(String clickOverride) {
        this.clickOverride = clickOverride;
    }

    public void setExpandMessage(AdMessage expandMessage) {
        this.expandMessage = expandMessage;
    }

    public void setExpandedHeight(int height) {
        StateFlowFactory.getInstance().getDisplayMetrics();
        float density = DisplayMetrics2.getDensity();
        // Stores pixels from a dp argument, e.g. 300 at density 2.5 gives 750.
        this.expandedHeight = (int)(density * height);
    }

    public void setExpandedWidth(int width) {
        StateFlowFactory.getInstance().getDisplayMetrics();
        float density = DisplayMetrics2.getDensity();
        // Same dp-to-pixel conversion as setExpandedHeight; the cast truncates any fraction.
        this.expandedWidth = (int)(density * width);
    }

    public void setListener(AdListener2 listener) {
        this.listener = listener;
    }

    public void setNoCloseButton(boolean noCloseButton) {
        boolean value;
        // A request to hide the button is honoured only for a trusted demand source; untrusted ads
        // always keep it.
        if (this.trustedDemandSource && noCloseButton) {
            value = true;
        } else {
            value = false;
        }

        this.noCloseButton = value;
    }

    public void setOmidManager(OmidManager omidManager) {
        this.omidManager = omidManager;
    }

    public void setOnDestroyListenerOrCall(@NonNull DestroyListener destroyListener) {
        if (this.destroyed) {
            // Already destroyed: release the shared resource once its last holder is gone
            AdDestroyTracker resource = (AdDestroyTracker) ((CallbackHolder) destroyListener).delegate;
            resource.pendingDestroyCount--;
            // Only the call that brings the count exactly to zero fires onAdsDestroyed.
            if (resource.pendingDestroyCount == 0) {
                resource.onAdsDestroyed();
            }
        } else {
            // Not yet destroyed, so the listener is kept for later; this replaces any listener
            // stored before.
            this.pendingDestroyListener = destroyListener;
        }
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setUserInteraction(boolean userInteraction) {
        this.userInteraction = userInteraction;
    }

}
