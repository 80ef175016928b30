/*
 * Immutable bundle of what an ad session needs: partner, WebView, resource type, content URL and
 * custom data, plus two collections that start empty.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;

public final class AdSessionContext {

    public final AdPartner partner;
    public final WebView webView;
    public final ResourceMode creativeType;
    public final String contentUrl;
    public final String customData;
    /**
     * The reference is final but the list is mutable, so items can be added after construction.
     */
    public final ArrayList friendlyObstructions = new ArrayList();

    /**
     * Starts empty; as with the list above, only the map reference is fixed.
     */
    public final HashMap trackers = new HashMap();

    // Configure the partner object and WebView instance
    public AdSessionContext(AdPartner partner, WebView webView, String urlString, String customReference, ResourceMode resourceType) {
        this.partner = partner;
        this.webView = webView;
        // The resourceType argument is stored in the field named creativeType.
        this.creativeType = resourceType;
        this.contentUrl = urlString;
        this.customData = customReference;
    }
}
