/*
 * Builds and sends the session-start message for an ad measurement session that talks to a script
 * through a web view. The constructor stores the session id, resets the start time and idle state,
 * and creates a ScriptBridge from null. Each message method gets the web view from that bridge and
 * passes a method name and its arguments to JsBridge.call. startSessionWithData builds the context
 * JSON from device, app, partner and verification data, while publishMediaEvent and
 * setLastActivity send smaller payloads. clearWebView clears the bridge.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.app.UiModeManager;
import android.os.Build;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class AdSessionBase {
    public AdBridge ownerContext;
    public MediaContext mediaContext;
    public long startTime;
    public AdVisibilityState adState;
    /**
     * Appended to every publishMediaEvent call; startSessionWithData sends the id of its context
     * argument instead.
     */
    public final String sessionId;
    public ScriptBridge webViewRef;

    public AdSessionBase(String sessionId) {
        // Sets startTime from System.nanoTime and the state to idle; neither step reads sessionId
        // or webViewRef, so running it before they are assigned is harmless.
        initTimeAndState();
        this.sessionId = sessionId;
        this.webViewRef = new ScriptBridge(null);
    }

    public void startSession(Context2 sessionContext, Payload callback) {
        // Delegates with no extra JSON object as the last script argument.
        startSessionWithData(sessionContext, callback, null);
    }

    public final void startSessionWithData(Context2 sessionContext, Payload callback, JSONObject jSONObject) {
        // The id sent here comes from the context argument, not from this object's sessionId.
        String str = sessionContext.sessionId;
        JSONObject jSONObject2 = new JSONObject();
        JsonUtils.put(jSONObject2, "environment", "app");
        // The cast throws ClassCastException if callback.adSessionType is not a
        // ResourceType.
        JsonUtils.put(jSONObject2, "adSessionType", (ResourceType) callback.adSessionType);
        JSONObject jSONObject3 = new JSONObject();
        JsonUtils.put(jSONObject3, "deviceType", Build.MANUFACTURER + "; " + Build.MODEL);
        JsonUtils.put(jSONObject3, "osVersion", Integer.toString(Build.VERSION.SDK_INT));
        JsonUtils.put(jSONObject3, "os", "Android");
        JsonUtils.put(jSONObject2, "deviceInfo", jSONObject3);
        // The category stays OTHER when the shared UiModeManager is null or reports any mode
        // besides 1 (UI_MODE_TYPE_NORMAL, giving MOBILE) and 4 (UI_MODE_TYPE_TELEVISION, giving
        // CTV); a watch, mode 6, gives OTHER.
        UiModeManager uiModeManager = CloseableUtils.uiModeManager;
        DeviceCategory2 deviceCategory = DeviceCategory2.OTHER;
        if (uiModeManager != null) {
            int currentModeType = uiModeManager.getCurrentModeType();
            if (currentModeType == 1) {
                deviceCategory = DeviceCategory2.MOBILE;
            } else if (currentModeType == 4) {
                deviceCategory = DeviceCategory2.CTV;
            }
        }
        JsonUtils.put(jSONObject2, "deviceCategory", deviceCategory.toString());
        JSONArray jSONArray = new JSONArray();
        // The supports list always advertises the same two capability strings.
        jSONArray.put("clid");
        jSONArray.put("vlid");
        JsonUtils.put(jSONObject2, "supports", jSONArray);
        JSONObject jSONObject4 = new JSONObject();
        // The cast requires an AdPartner, and getClass only forces a NullPointerException for a
        // null partner; the partner name and version sent are fixed strings.
        AdPartner adPartner = (AdPartner) callback.partner;
        adPartner.getClass();
        JsonUtils.put(jSONObject4, "partnerName", "Mintegral");
        JsonUtils.put(jSONObject4, "partnerVersion", "MAL_16.9.71");
        JsonUtils.put(jSONObject2, "omidNativeInfo", jSONObject4);
        JSONObject jSONObject5 = new JSONObject();
        JsonUtils.put(jSONObject5, "libraryVersion", "1.4.13-Mmadbridge");
        JsonUtils.put(jSONObject5, "appId", AppHolderB.instance.context.getApplicationContext().getPackageName());
        JsonUtils.put(jSONObject2, "app", jSONObject5);
        // contentUrl and customReferenceData are added only when non-null, so a missing key means
        // no value was set.
        String str2 = (String) callback.contentUrl;
        if (str2 != null) {
            JsonUtils.put(jSONObject2, "contentUrl", str2);
        }
        String str3 = (String) callback.customReferenceData;
        if (str3 != null) {
            JsonUtils.put(jSONObject2, "customReferenceData", str3);
        }
        JSONObject jSONObject6 = new JSONObject();
        // verifications must be an ArrayList or the cast throws; each entry becomes one key/value
        // pair in a flat object.
        for (Iterator iterator = Collections.unmodifiableList((ArrayList) callback.verifications).iterator(); iterator.hasNext();) {
            Verification2 verification = (Verification2) iterator.next();
            JsonUtils.put(jSONObject6, verification.key, verification.value);
        }
        // Script arguments go in this order: session id, context object, verification object, then
        // the optional extra object.
        JsBridge.call(getWebView(), "startSession", str, jSONObject2, jSONObject6, jSONObject);
    }

    public final void publishMediaEvent(String str, JSONObject jSONObject) {
        // Unlike setLastActivity, this call also sends this object's sessionId after the event
        // payload.
        JsBridge.call(getWebView(), "publishMediaEvent", str, jSONObject, this.sessionId);
    }

    public final void setLastActivity(Date date) {
        // A null date sends nothing.
        if (date == null) {
            return;
        }
        Object[] objArr = new Object[1];
        JSONObject jSONObject = new JSONObject();
        objArr[0] = jSONObject;
        // The timestamp is milliseconds since the epoch, wrapped in a single-element argument
        // array.
        JsonUtils.put(jSONObject, "timestamp", date.getTime());
        JsBridge.call(getWebView(), "setLastActivity", objArr);
    }

    public void clearWebView() {
        this.webViewRef.clear();
    }

    public final void initTimeAndState() {
        this.startTime = System.nanoTime();
        this.adState = AdVisibilityState.AD_STATE_IDLE;
    }

    public final WebView getWebView() {
        return (WebView) this.webViewRef.get();
    }

    /**
     * Empty hook that subclasses may override.
     */
    public void signalLoaded() {
    }
}
