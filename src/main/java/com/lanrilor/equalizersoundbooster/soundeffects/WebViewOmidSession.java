/*
 * Runs an Omid ad session inside a WebView it creates itself. checkType builds a
 * JavaScript-enabled WebView, runs the given JS source in it, injects one verification script tag
 * for each usable entry in the scripts map and records when the WebView was created. startSession
 * turns the payload's injected resources into JSON and then calls startSessionWithData.
 * clearWebView hands the WebView to a delayed destroyer, so it stays alive between 2 and 4 seconds
 * after creation, and then drops this object's reference.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebView;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class WebViewOmidSession extends AdSessionHolder {
    public final Map scripts;
    public WebView webView;
    public final String jsSource;
    /**
     * This stays null until checkType finishes; while it is null, clearWebView uses the 2-second
     * minimum.
     */
    public Long startNanos = null;

    public WebViewOmidSession(final String jsSource, final Map scripts) {
        super(0);
        this.scripts = scripts;
        this.jsSource = jsSource;
    }

    @Override
    public final void checkType() {
        webView = new WebView(AppHolderB.instance.context);
        webView.getSettings().setJavaScriptEnabled(true);
        primaryWebView = new ScriptBridge(webView);
        if (webView != null) {
            String source = jsSource;
            if (!TextUtils.isEmpty(source)) {
                // The javascript: prefix makes loadUrl run the source as script in the current
                // page.
                source = "javascript: ".concat(String.valueOf(source));
                webView.loadUrl(source);
            }
        }
        Map scriptMap = scripts;
        Iterator keys = ((Map) scriptMap).keySet().iterator();
        while (keys.hasNext()) {
            String injectionId = (String) keys.next();
            scriptMap = scripts;
            String scriptSrc = ((VerificationScriptResource) ((Map) scriptMap).get(injectionId)).url.toExternalForm();
            WebView view = webView;
            // Entries with a null URL or an empty injection id are skipped.
            if (scriptSrc != null && !TextUtils.isEmpty(injectionId)) {
                String script = "(function() {this.omidVerificationProperties = this.omidVerificationProperties || {};this.omidVerificationProperties.injectionId = '%INJECTION_ID%';var script=document.createElement('script');script.setAttribute(\"type\",\"text/javascript\");script.setAttribute(\"src\",\"%SCRIPT_SRC%\");document.body.appendChild(script);})();";
                // Fills both placeholders, so the page records the injection id and appends a
                // script tag that loads the resource URL.
                script = script.replace("%SCRIPT_SRC%", scriptSrc).replace("%INJECTION_ID%", injectionId);
                if (view != null && !TextUtils.isEmpty(script)) {
                    script = "javascript: ".concat(String.valueOf(script));
                    view.loadUrl(script);
                }
            }
        }
        startNanos = System.nanoTime();
    }

    @Override
    public final void startSession(Context2 context, Payload payload) {
        JSONObject resources = new JSONObject();
        // Each resource is passed with its injection id to putVerificationResource, which builds
        // the JSON handed to startSessionWithData.
        Map resourceMap = Collections.unmodifiableMap((HashMap) payload.injectedResources);
        Iterator keys = resourceMap.keySet().iterator();
        while (keys.hasNext()) {
            String injectionId = (String) keys.next();
            VerificationScriptResource resource = (VerificationScriptResource) resourceMap.get(injectionId);
            OmidJsonUtils.putVerificationResource(resources, injectionId, resource);
        }
        startSessionWithData(context, payload, resources);
    }

    @Override
    public final void clearWebView() {
        super.clearWebView();
        // Keep the WebView alive for at least 2 seconds and up to 4 seconds after it was created
        long delay = 4000L - (startNanos == null ? 4000L : TimeUnit.MILLISECONDS.convert(System.nanoTime() - startNanos, TimeUnit.NANOSECONDS));
        // Worked example: a WebView created 500 ms ago gives a delay of 3500 ms. One created 3 s
        // ago gives 1000 ms, which is raised to 2000 ms.
        delay = Math.max(delay, ((long) 2000));
        // new Handler() binds to the calling thread's Looper, so this method must run on a thread
        // that has one.
        Handler handler = new Handler();
        // The destroyer keeps its own reference because webView is set to null below, before the
        // delayed task runs.
        WebViewDestroyer destroyer = new WebViewDestroyer();
        destroyer.webView = webView;
        handler.postDelayed(destroyer, delay);

        webView = null;
    }
}
