/*
 * A WebViewFactoryProvider that answers feature queries with nothing and refuses every request for
 * a WebView object. Because getSupportedFeatures is always empty, any check of a feature against
 * it fails. The three throwing methods are therefore reached only by code that asks for WebView
 * objects without such a check. The class also carries the neverEqual state policy as a shared
 * constant.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/**
 * The provider factory used when the installed WebView has no support-library glue
 * (WebViewProviderHolder builds it as kind 2): it reports no features, and reaching into the
 * WebView APK through it throws.
 */
public final class FontStateFactory implements WebViewFactoryProvider {
    /**
     * One zero-length array is returned for every feature query; being empty, it cannot be altered
     * by callers.
     */
    public static final String[] EMPTY_STRING_ARRAY = new String[0];
    public static final String UNSUPPORTED_EXCEPTION_EXPLANATION = "This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily";
    /**
     * Stored as passed; every method shown behaves the same for each kind.
     */
    public final int kind;

    public FontStateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // createWebView, getWebkitToCompatConverter and getStatics all throw the same
        // UnsupportedOperationException, so none of them ever yields an object here.
        throw new UnsupportedOperationException(UNSUPPORTED_EXCEPTION_EXPLANATION);
    }

    @Override
    public final WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        throw new UnsupportedOperationException(UNSUPPORTED_EXCEPTION_EXPLANATION);
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        throw new UnsupportedOperationException(UNSUPPORTED_EXCEPTION_EXPLANATION);
    }

    @Override
    public final String[] getSupportedFeatures() {
        return EMPTY_STRING_ARRAY;
    }

    /** The mutable-state policy that counts every new value as a change. */
    public static final ObjectPredicate neverEqual = new ObjectPredicate() {
        // The anonymous subclass overrides only toString, which gives the policy a readable name
        // in logs and debug output.
        @Override
        public String toString() {
            return "NeverEqualPolicy";
        }
    };
}
