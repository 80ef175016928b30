/*
 * WebView client that passes each finished page's URL to its owner through a ResultHandler in mode
 * 12, then runs the base client's handling.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.webkit.WebView;

public final class OwnerWebViewClient extends BridgeWebViewClient {
   public final WebViewOwner owner;

   public OwnerWebViewClient(WebViewOwner owner) {
      super(owner, 0);
      this.owner = owner;
   }

   @Override
   public final void onPageFinished(WebView view, String url) {
      // The handler runs before super.onPageFinished, so the owner sees the URL first.
      new ResultHandler(this.owner, 12).handle(url);
      super.onPageFinished(view, url);
   }
}
