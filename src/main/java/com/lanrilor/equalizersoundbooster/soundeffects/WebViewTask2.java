/*
 * Manages a JavaScript-enabled WebView for an ad session. checkType creates and configures the
 * view and records the start time. startWebSession forwards empty tags to startWebSessionWithData.
 * clearWebView schedules a WebViewDestroyer with a delay based on that start time. Setup proceeds
 * only when the session and resource maps are empty.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebView;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class WebViewTask2 extends AdSessionHolder {
    public final Map adSessions;
    /**
     * Set by checkType and read by clearWebView; null means the session never started.
     */
    public Long adSessionStartTimeNanos = null;
    public WebView webView;

    public WebViewTask2(String webViewName, Map adSessions) {
        super(webViewName);
        this.adSessions = adSessions;
    }

    @Override
    public final void startWebSession(Context2 webView, Payload adSessionContext) {
        JSONObject tags = new JSONObject();
        Map resources = Collections.unmodifiableMap(adSessionContext.injectedResources);
        Iterator iterator = resources.keySet().iterator();
        // Map values never match the expected type, so any entry fails the cast.
        if (iterator.hasNext()) {
            resources.get((String) iterator.next()).getClass();
            throw new ClassCastException();
        }
        // Reached only with an empty resource map, and tags stay an empty JSON object.
        startWebSessionWithData(webView, adSessionContext, tags);
    }

    @Override
    public final void clearWebView() {
        super.clearWebView();
        Long l = this.adSessionStartTimeNanos;
        // The delay is 4000 ms minus the time since start, never below 2000: a start 1500 ms ago
        // gives 2500, while 3500 ms ago, or no start at all, gives 2000.
        long millis = l == null ? 4000 : TimeUnit.MILLISECONDS.convert(System.nanoTime() - l.longValue(), TimeUnit.NANOSECONDS);
        long max = Math.max(4000 - millis, 2000);
        // A Handler built without arguments binds to the current thread's Looper and throws if the
        // thread has none.
        Handler handler = new Handler();
        handler.postDelayed(new WebViewDestroyer(this), max);
        this.webView = null;
    }

    @Override
    public final void checkType() {
        // Created from the application context, with JavaScript on and file and content access
        // off.
        this.webView = new WebView((Context) AppHolderB.instance.context);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setAllowContentAccess(false);
        this.webView.getSettings().setAllowFileAccess(false);
        this.webView.setWebViewClient(new SessionWebViewClient(this));
        this.secondaryWebView = new ScriptBridge(this.webView);
        WebView view = this.webView;
        if (view != null && !TextUtils.isEmpty(null)) {
            try {
                view.evaluateJavascript(null, null);
            } catch (IllegalStateException e) {
                view.loadUrl("javascript: null");
            }
        }
        Map sessions = this.adSessions;
        Iterator iterator = sessions.keySet().iterator();
        // Map values never match the expected type, so any entry fails the cast.
        if (iterator.hasNext()) {
            sessions.get((String) iterator.next()).getClass();
            throw new ClassCastException();
        }
        // Recorded last, so a setup that throws leaves the previous start time unchanged.
        this.adSessionStartTimeNanos = Long.valueOf(System.nanoTime());
    }
}
