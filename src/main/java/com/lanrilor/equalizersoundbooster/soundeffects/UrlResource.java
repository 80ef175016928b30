/*
 * Groups a resource name, its URL and a path string in final fields assigned once at construction.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.net.URL;

public final class UrlResource {
    public final String resourceName;
    public final URL url;
    public final String resourcePath;

    public UrlResource(String resourceName, URL url, String resourcePath) {
        this.resourceName = resourceName;
        this.url = url;
        this.resourcePath = resourcePath;
    }
}
