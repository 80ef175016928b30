/*
 * Declares the four things a caller can ask the provider's factory for. Every return type is
 * nullable, so callers must check the result before they use the provider, converter, statics or
 * feature list.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.webkit.WebView
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

/**
 * Entry points of the WebView provider's support-library factory.
 */
interface WebViewFactoryProvider {
    fun createWebView(webView: WebView): WebViewProviderBoundaryInterface?

    fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface?

    fun getStatics(): StaticsBoundaryInterface?

    fun getSupportedFeatures(): Array<String>?
}
