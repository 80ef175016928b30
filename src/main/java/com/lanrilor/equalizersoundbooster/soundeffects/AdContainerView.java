/*
 * Hosts ad content for one container inside a FrameLayout and reports touches on it as messages.
 * Incoming messages are matched to this container by both its numeric id and its session string,
 * and view commands add a per-view id check on top of that. Each touch becomes an AdParams payload
 * with the container's id, session id and pointer coordinates, sent to ownerId under an
 * AdContainer.on_touch_ name. Views that cover the ad can be registered with the viewability
 * session while that session is set and still open.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class AdContainerView extends FrameLayout {
    public HashMap childViews;
    public HashMap childVideos;
    public HashMap childWebViews;
    public HashMap childTextViews;
    public HashMap childImages;
    /**
     * Compared with a message's container_id in matchesContainer, and sent as the id of every
     * touch message.
     */
    public int containerId;
    public HashMap childButtons;
    public HashMap childLayouts;
    public int contentWidth;
    public int contentHeight;
    /**
     * Session string that incoming messages must carry as ad_session_id; also the key for the
     * callback lookup when a touch ends.
     */
    public String surfaceId;
    public int ownerId;
    public boolean touchActive;
    public float touchScale;
    public boolean touchTracking;
    public double layoutScale;
    public int screenWidth;
    /**
     * When true, touch-end handling leaves the current session's callback as it is.
     */
    public boolean skipSessionLookup;
    public int screenHeight;
    public ArrayList registeredCallbacks;
    public ArrayList registeredMessageTypes;
    public boolean destroyed;
    public boolean layoutReady;
    public Context hostContext;
    /**
     * Until this is set, addObstruction does nothing.
     */
    public MediaAdSession viewabilitySession;
    public VideoView videoView;

    public AdContainerView(Context context) {
        super(context);
        this.childViews = new HashMap();
        this.childVideos = new HashMap();
        this.childWebViews = new HashMap();
        this.childTextViews = new HashMap();
        this.childImages = new HashMap();
        this.childButtons = new HashMap();
        this.childLayouts = new HashMap();
        this.registeredCallbacks = new ArrayList();
        this.registeredMessageTypes = new ArrayList();
    }

    /**
     * A null session or view makes this a no-op, and any RuntimeException from the session is
     * swallowed, so registering an obstruction cannot break the caller.
     */
    public final void addObstruction(View view, AdEventType purpose) {
        MediaAdSession session = this.viewabilitySession;
        if (session != null && view != null) {
            try {
                // Each view is registered at most once and only while the session is still open
                if (!session.finished && session.findObstruction(view) == null) {
                    session.obstructions.add(new ObstructionEntry(view, purpose));
                }
            } catch (RuntimeException e) {
            }
        }
    }

    /**
     * Both the container id and the session string must agree; a match on only one of them is
     * rejected.
     */
    public final boolean matchesContainer(AdMessage message) {
        AdParams data = message.params;
        return data.getIntOrZero("container_id") == this.containerId
                && data.getStringOrEmpty("ad_session_id").equals(this.surfaceId);
    }

    /** A view command is for a view when it names the view's id and the view's container. */
    public static boolean targetsView(AdContainerView container, int viewId, AdMessage message) {
        // Returns false for a null container instead of throwing; the id comparison runs first.
        return message.params.getIntOrZero("id") == viewId
                && container != null && container.matchesContainer(message);
    }

    /**
     * Returning false means the container never takes gestures from its children, so onTouchEvent
     * only sees events no child consumed.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Masking with 255 drops the pointer index bits and leaves the action code: 0 down, 1 up,
        // 2 move, 3 cancel, 5 secondary pointer down, 6 secondary pointer up. Any other action
        // returns false, so it is not consumed.
        int action = event.getAction() & 255;
        if (action == 0 || action == 1 || action == 3 || action == 2 || action == 5 || action == 6) {
            AdSession session = StateFlowFactory.getCurrentSession();
            AdSessionState state = session.getState();
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Base payload for every branch: view_id is -1, and the first pointer's coordinates
            // serve as both the container and the view position.
            AdParams params = new AdParams();
            CoroutineLauncher.putInt(-1, params, "view_id");
            String sessionId = this.surfaceId;
            CoroutineLauncher.putString(params, "ad_session_id", sessionId);
            CoroutineLauncher.putInt(x, params, "container_x");
            CoroutineLauncher.putInt(y, params, "container_y");
            CoroutineLauncher.putInt(x, params, "view_x");
            CoroutineLauncher.putInt(y, params, "view_y");
            CoroutineLauncher.putInt(this.containerId, params, "id");
            AdMessage message;
            if (action != 0) {
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            if (action != 5) {
                                if (action != 6) {
                                    return true;
                                }
                                // For a secondary pointer the index sits in bits 8 to 15, so an
                                // action of 0x0106 gives index 1. That pointer's coordinates
                                // replace the first pointer's and are also sent as x and y.
                                int pointerIndex = (event.getAction() & '\uff00') >> 8;
                                x = (int) event.getX(pointerIndex);
                                CoroutineLauncher.putInt(x, params, "container_x");
                                x = (int) event.getY(pointerIndex);
                                CoroutineLauncher.putInt(x, params, "container_y");
                                x = (int) event.getX(pointerIndex);
                                CoroutineLauncher.putInt(x, params, "view_x");
                                x = (int) event.getY(pointerIndex);
                                CoroutineLauncher.putInt(x, params, "view_y");
                                x = (int) event.getX(pointerIndex);
                                CoroutineLauncher.putInt(x, params, "x");
                                x = (int) event.getY(pointerIndex);
                                CoroutineLauncher.putInt(x, params, "y");
                                // Before the end is reported, the session's callback is replaced
                                // by the entry for surfaceId in callbacksById, which is null when
                                // there is no such entry.
                                if (!this.skipSessionLookup) {
                                    session.callback = (AdCallback) ((Map) state.callbacksById).get(sessionId);
                                }
                                message = new AdMessage(this.ownerId, params, "AdContainer.on_touch_ended");
                                message.send();
                                return true;
                            }

                            // A secondary pointer going down reports its own coordinates but adds
                            // no x and y keys and does no callback lookup.
                            int pointerIndex = (event.getAction() & '\uff00') >> 8;
                            x = (int) event.getX(pointerIndex);
                            CoroutineLauncher.putInt(x, params, "container_x");
                            x = (int) event.getY(pointerIndex);
                            CoroutineLauncher.putInt(x, params, "container_y");
                            x = (int) event.getX(pointerIndex);
                            CoroutineLauncher.putInt(x, params, "view_x");
                            x = (int) event.getY(pointerIndex);
                            CoroutineLauncher.putInt(x, params, "view_y");
                            message = new AdMessage(this.ownerId, params, "AdContainer.on_touch_began");
                            message.send();
                            return true;
                        }
                        // Cancel and move send the base payload unchanged.
                        message = new AdMessage(this.ownerId, params, "AdContainer.on_touch_cancelled");
                        message.send();
                        return true;
                    }
                    message = new AdMessage(this.ownerId, params, "AdContainer.on_touch_moved");
                    message.send();
                    return true;
                }
                // Primary pointer up does the same callback lookup as the secondary case, but
                // reports the first pointer's coordinates and no x and y keys.
                if (!this.skipSessionLookup) {
                    session.callback = (AdCallback) ((Map) state.callbacksById).get(sessionId);
                }
                message = new AdMessage(this.ownerId, params, "AdContainer.on_touch_ended");
                message.send();
                return true;
            }
            // Every handled action returns true, so the view keeps receiving the rest of the
            // gesture.
            message = new AdMessage(this.ownerId, params, "AdContainer.on_touch_began");
            message.send();
            return true;
        }
        return false;
    }
}
