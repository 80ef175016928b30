/*
 * Holds one ad measurement session whose behaviour depends on an integer adType fixed at
 * construction. The int constructor puts a ScriptBridge in primaryWebView and sets a type-specific
 * idle state; the String constructor sets adType 1, stores the id in primaryWebView and puts the
 * bridge in secondaryWebView. getWebView and clearWebView switch on adType to find the bridge.
 * Three start methods build session-start JSON for different payload holders and send it through
 * JsBridge.call, as setLastActivity and publishMediaEvent do. The web-view fields are typed
 * Object, so adType must match how they were filled.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.app.UiModeManager;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class AdSessionHolder {
    public Object payload;
    /**
     * getWebView and clearWebView read the bridge from secondaryWebView only when this is 1, and
     * from primaryWebView otherwise.
     */
    public final int adType;
    public long startTime;
    /**
     * Typed Enum<?> because the constructors store idle values from three different enums.
     */
    public Enum<?> state;
    /**
     * Holds a ScriptBridge after the int constructor, but the session id String after the String
     * constructor.
     */
    public Object primaryWebView;
    public Object secondaryWebView;

    public AdSessionHolder(int adType) {
        this.adType = adType;
        // Type 2 starts in AdDisplayState idle, and every other value, including 0 and 1, starts
        // in AdState2 idle; both paths set startTime and a new ScriptBridge in primaryWebView.
        switch (adType) {
            case 2:
                this.startTime = System.nanoTime();
                this.state = AdDisplayState.AD_STATE_IDLE;
                this.primaryWebView = new ScriptBridge(null);
                return;
            default:
                this.startTime = System.nanoTime();
                this.state = AdState2.AD_STATE_IDLE;
                this.primaryWebView = new ScriptBridge(null);
                return;
        }
    }

    public AdSessionHolder(String sessionId) {
        // Fixed to 1 so getWebView looks in secondaryWebView, since primaryWebView holds the id
        // string here.
        this.adType = 1;
        initTimeAndState();
        this.primaryWebView = sessionId;
        this.secondaryWebView = new ScriptBridge(null);
    }

    private void onAttachHook() {
    }

    private void onDetachHook() {
    }

    public void setLastActivity(Date date) {
        // A null date sends nothing; otherwise the script receives one object holding the
        // epoch-millisecond timestamp.
        if (date == null) {
            return;
        }
        Object[] objArr = new Object[1];
        JSONObject jSONObject = new JSONObject();
        objArr[0] = jSONObject;
        JsonBuilder.put(jSONObject, "timestamp", date.getTime());
        JsBridge.call(getWebView(), "setLastActivity", objArr);
    }

    public void checkType() {
        int i = this.adType;
    }

    public void startSession(Context2 context2, Payload payload) {
        startSessionWithData(context2, payload, null);
    }

    /**
     * Unlike the other two start methods, this one sends no deviceCategory and no contentUrl, and
     * reads the partner from payload.provider rather than payload.partner.
     */
    public void startSessionWithData(Context2 context2, Payload payload, JSONObject jSONObject) {
        // The session id is taken from the context argument.
        String str = context2.sessionId;
        JSONObject jSONObject2 = new JSONObject();
        JsonHelper.put(jSONObject2, "environment", "app");
        // The cast requires payload.adSessionType to be a ResourceType.
        JsonHelper.put(jSONObject2, "adSessionType", (ResourceType) payload.adSessionType);
        JSONObject jSONObject3 = new JSONObject();
        JsonHelper.put(jSONObject3, "deviceType", Build.MANUFACTURER + "; " + Build.MODEL);
        JsonHelper.put(jSONObject3, "osVersion", Integer.toString(Build.VERSION.SDK_INT));
        JsonHelper.put(jSONObject3, "os", "Android");
        JsonHelper.put(jSONObject2, "deviceInfo", jSONObject3);
        JSONArray jSONArray = new JSONArray();
        jSONArray.put("clid");
        jSONArray.put("vlid");
        JsonHelper.put(jSONObject2, "supports", jSONArray);
        JSONObject jSONObject4 = new JSONObject();
        // The cast requires an AdPartner, and getClass only serves as a null check; the name and
        // version sent are fixed strings.
        AdPartner adProviderFactory = (AdPartner) payload.provider;
        adProviderFactory.getClass();
        JsonHelper.put(jSONObject4, "partnerName", "Bigosg");
        JsonHelper.put(jSONObject4, "partnerVersion", "5.3.0");
        JsonHelper.put(jSONObject2, "omidNativeInfo", jSONObject4);
        JSONObject jSONObject5 = new JSONObject();
        JsonHelper.put(jSONObject5, "libraryVersion", "1.3.0-Bigosg");
        JsonHelper.put(jSONObject5, "appId", AppHolderB.instance.context.getApplicationContext().getPackageName());
        JsonHelper.put(jSONObject2, "app", jSONObject5);
        // customReferenceData is included only when non-null.
        String str2 = (String) payload.customReferenceData;
        if (str2 != null) {
            JsonHelper.put(jSONObject2, "customReferenceData", str2);
        }
        JSONObject jSONObject6 = new JSONObject();
        // verifications must be an ArrayList for the cast; each entry adds one key/value pair.
        for (Iterator iterator = Collections.unmodifiableList((ArrayList) payload.verifications).iterator(); iterator.hasNext();) {
            Verification2 resource = (Verification2) iterator.next();
            JsonHelper.put(jSONObject6, resource.key, resource.value);
        }
        // Script arguments in order: session id, context object, verification object, optional
        // extra JSON.
        JsBridge.call(getWebView(), "startSession", str, jSONObject2, jSONObject6, jSONObject);
    }

    public void startWebSession(Context2 webSessionContext, Payload webCallback) {
        // Delegates with a null extra object.
        startWebSessionWithData(webSessionContext, webCallback, null);
    }

    public void startVideoSession(AdBridge adBridge, UserDataHolder userDataHolder) {
        // Delegates with a null extra object.
        startVideoSessionWithData(adBridge, userDataHolder, null);
    }

    /**
     * Web variant: adds deviceCategory, contentUrl and customReferenceData, takes the partner from
     * webCallback.partner, and passes adSessionType without a cast.
     */
    public void startWebSessionWithData(Context2 webSessionContext, Payload webCallback, JSONObject jSONObject) {
        String str = webSessionContext.sessionId;
        JSONObject jSONObject2 = new JSONObject();
        JsonBuilder.put(jSONObject2, "environment", "app");
        JsonBuilder.put(jSONObject2, "adSessionType", webCallback.adSessionType);
        JSONObject jSONObject3 = new JSONObject();
        JsonBuilder.put(jSONObject3, "deviceType", Build.MANUFACTURER + "; " + Build.MODEL);
        JsonBuilder.put(jSONObject3, "osVersion", Integer.toString(Build.VERSION.SDK_INT));
        JsonBuilder.put(jSONObject3, "os", "Android");
        JsonBuilder.put(jSONObject2, "deviceInfo", jSONObject3);
        // Mode 1 (UI_MODE_TYPE_NORMAL) gives MOBILE and mode 4 (UI_MODE_TYPE_TELEVISION) gives
        // CTV; a null manager or any other mode leaves OTHER.
        UiModeManager uiModeManager = CloseableUtils.uiModeManager;
        DeviceCategory2 deviceCategory2 = DeviceCategory2.OTHER;
        if (uiModeManager != null) {
            int currentModeType = uiModeManager.getCurrentModeType();
            if (currentModeType == 1) {
                deviceCategory2 = DeviceCategory2.MOBILE;
            } else if (currentModeType == 4) {
                deviceCategory2 = DeviceCategory2.CTV;
            }
        }
        JsonBuilder.put(jSONObject2, "deviceCategory", deviceCategory2.toString());
        JSONArray jSONArray = new JSONArray();
        jSONArray.put("clid");
        jSONArray.put("vlid");
        JsonBuilder.put(jSONObject2, "supports", jSONArray);
        JSONObject jSONObject4 = new JSONObject();
        // Called only so that a null partner throws NullPointerException before anything is sent.
        webCallback.partner.getClass();
        JsonBuilder.put(jSONObject4, "partnerName", "Unity3d");
        JsonBuilder.put(jSONObject4, "partnerVersion", "4.14.2");
        JsonBuilder.put(jSONObject2, "omidNativeInfo", jSONObject4);
        JSONObject jSONObject5 = new JSONObject();
        JsonBuilder.put(jSONObject5, "libraryVersion", "1.4.9-Unity3d");
        JsonBuilder.put(jSONObject5, "appId", ((Context) AppHolderB.instance.context).getApplicationContext().getPackageName());
        JsonBuilder.put(jSONObject2, "app", jSONObject5);
        String str2 = webCallback.contentUrl;
        if (str2 != null) {
            JsonBuilder.put(jSONObject2, "contentUrl", str2);
        }
        String str3 = webCallback.customReferenceData;
        if (str3 != null) {
            JsonBuilder.put(jSONObject2, "customReferenceData", str3);
        }
        JSONObject jSONObject6 = new JSONObject();
        // The loop runs over a read-only view of the list, so it cannot change the caller's
        // verifications.
        Iterator it = Collections.unmodifiableList(webCallback.verifications).iterator();
        while (it.hasNext()) {
            Verification2 verification = (Verification2) it.next();
            JsonBuilder.put(jSONObject6, verification.key, verification.value);
        }
        JsBridge.call(getWebView(), "startSession", str, jSONObject2, jSONObject6, jSONObject);
    }

    /**
     * Video variant: reads the session id from an AdBridge and the data from a UserDataHolder,
     * sends contentUrl but no customReferenceData or deviceCategory, and requires the provider to
     * be a PartnerFactory.
     */
    public void startVideoSessionWithData(AdBridge adBridge, UserDataHolder userDataHolder, JSONObject jSONObject) {
        String str = adBridge.sessionId;
        JSONObject jSONObject2 = new JSONObject();
        JsonBuilder2.put(jSONObject2, "environment", "app");
        JsonBuilder2.put(jSONObject2, "adSessionType", (ResourceType) userDataHolder.adSessionType);
        JSONObject jSONObject3 = new JSONObject();
        JsonBuilder2.put(jSONObject3, "deviceType", Build.MANUFACTURER + "; " + Build.MODEL);
        JsonBuilder2.put(jSONObject3, "osVersion", Integer.toString(Build.VERSION.SDK_INT));
        JsonBuilder2.put(jSONObject3, "os", "Android");
        JsonBuilder2.put(jSONObject2, "deviceInfo", jSONObject3);
        JSONArray jSONArray = new JSONArray();
        jSONArray.put("clid");
        jSONArray.put("vlid");
        JsonBuilder2.put(jSONObject2, "supports", jSONArray);
        JSONObject jSONObject4 = new JSONObject();
        PartnerFactory partnerFactory = (PartnerFactory) userDataHolder.provider;
        partnerFactory.getClass();
        JsonBuilder2.put(jSONObject4, "partnerName", "AdColony");
        JsonBuilder2.put(jSONObject4, "partnerVersion", "4.8.0");
        JsonBuilder2.put(jSONObject2, "omidNativeInfo", jSONObject4);
        JSONObject jSONObject5 = new JSONObject();
        JsonBuilder2.put(jSONObject5, "libraryVersion", "1.3.30-Adcolony");
        JsonBuilder2.put(jSONObject5, "appId", ((Context) AppHolderB.instance.context).getApplicationContext().getPackageName());
        JsonBuilder2.put(jSONObject2, "app", jSONObject5);
        String str2 = (String) userDataHolder.contentUrl;
        if (str2 != null) {
            JsonBuilder2.put(jSONObject2, "contentUrl", str2);
        }
        JSONObject jSONObject6 = new JSONObject();
        // verifications must be an ArrayList; each entry becomes one key/value pair.
        for (Iterator iterator = Collections.unmodifiableList((ArrayList) userDataHolder.verifications).iterator(); iterator.hasNext();) {
            Verification2 verification2 = (Verification2) iterator.next();
            JsonBuilder2.put(jSONObject6, verification2.key, verification2.value);
        }
        JsBridge.call(getWebView(), "startSession", str, jSONObject2, jSONObject6, jSONObject);
    }

    /**
     * Every type sends it through JsBridge.
     */
    public void publishMediaEvent(String str) {
        // Sends only the event string, while AdSessionBase.publishMediaEvent also sends a payload
        // and the session id.
        JsBridge.call(getWebView(), "publishMediaEvent", str);
    }

    /**
     * Used by the type 1 constructor; sets the generic AdVisibilityState idle value rather than the
     * video or web state.
     */
    public void initTimeAndState() {
        this.startTime = System.nanoTime();
        this.state = AdVisibilityState.AD_STATE_IDLE;
    }

    public final WebView getWebView() {
        // Type 1 reads secondaryWebView because primaryWebView holds the id String there; 0 and
        // every other value read primaryWebView. Casting a field that holds a String would throw
        // ClassCastException.
        switch (this.adType) {
            case 0:
                return (WebView) ((ScriptBridge) this.primaryWebView).get();
            case 1:
                return (WebView) ((ScriptBridge) this.secondaryWebView).get();
            default:
                return (WebView) ((ScriptBridge) this.primaryWebView).get();
        }
    }

    public void clearWebView() {
        // Clears the same bridge that getWebView reads, chosen by the same adType rule.
        switch (this.adType) {
            case 0:
                ((ScriptBridge) this.primaryWebView).clear();
                return;
            case 1:
                ((ScriptBridge) this.secondaryWebView).clear();
                return;
            default:
                ((ScriptBridge) this.primaryWebView).clear();
                return;
        }
    }

    /**
     * Empty hook for subclasses.
     */
    public void onStart() {
    }
}
