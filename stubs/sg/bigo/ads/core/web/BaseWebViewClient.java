// Stand-in for Bigo Ads (sg.bigo, not served): the SDK's web view client; a render process that
// ends is handed to onRenderProcessGone(detail) and counted as handled.
package sg.bigo.ads.core.web;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BaseWebViewClient extends WebViewClient {
    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        onRenderProcessGone(detail);
        return true;
    }

    public void onRenderProcessGone(RenderProcessGoneDetail detail) {
    }
}
