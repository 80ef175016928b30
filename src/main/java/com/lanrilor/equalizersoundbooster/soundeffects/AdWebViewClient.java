/*
 * Routes WebView callbacks for an AdWebView according to a mode fixed at construction. Mode 1
 * clears and reports page-load state and decides main-frame redirects through MultiDelegate. Mode
 * 0 claims lost renderers and reports a real crash as an error. Each callback a mode does not take
 * over goes to AdWebViewClientBase.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Bitmap;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class AdWebViewClient extends AdWebViewClientBase {
    public final AdWebView listener;
    public final int mode;

    /**
     * The base class is always given 0, whatever i is; i only selects the branches in this class.
     */
    public AdWebViewClient(AdWebView y, int i) {
        super(y, 0);
        this.mode = i;
        this.listener = y;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        switch (this.mode) {
            case 1:
                // The base finish handling runs first, then the finished URL goes to a
                // ResultHandler built with case 12.
                super.onPageFinished(webView, str);
                AdWebView adWebView = (AdWebView) this.listener;
                new ResultHandler(adWebView, 12).handle(str);
                return;
            default:
                super.onPageFinished(webView, str);
                return;
        }
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        switch (this.mode) {
            case 1:
                AdWebView adWebView = (AdWebView) this.listener;
                // In mode 1 the base onPageStarted is not called; only the finished flag is reset.
                adWebView.pageFinished = false;
                return;
            default:
                super.onPageStarted(webView, str, bitmap);
                return;
        }
    }

    @Override
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        switch (this.mode) {
            case 0:
                // Only a real crash is reported. A null detail or a renderer stopped without
                // crashing is not reported, but it is still claimed below.
                if (renderProcessGoneDetail != null && renderProcessGoneDetail.didCrash()) {
                    AdParams u = new AdParams();
                    this.listener.reportError(u, "An error occurred while rendering the ad. Ad closing.");
                }
                // Returning true tells Android the app handled the lost renderer, so the app
                // process is not terminated.
                return true;
            default:
                return super.onRenderProcessGone(webView, renderProcessGoneDetail);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.mode) {
            case 1:
                // True stops the WebView from loading the URL and false lets it load;
                // MultiDelegate decides which.
                return new MultiDelegate((AdWebView) this.listener).handleMainFrameRedirect(webResourceRequest);
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }
}
