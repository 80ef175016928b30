/*
 * Immutable holder of one request's strings, mapping info and int priority, all set once by the
 * constructor.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class RequestParams {
    public final String description;
    public final MappingInfo mapping;
    public final String name;
    public final String path;
    public final int priority;
    public final String tag;
    public final String title;
    public final String url;
    public final String extra;

    /**
     * Arguments run url, name, path, description, mapping, title, tag, extra, priority, which
     * differs from the order the fields are declared in.
     */
    public RequestParams(String str, String str2, String str3, String str4, MappingInfo mappingInfo, String str5, String str6, String str7, int i) {
        this.url = str;
        this.name = str2;
        this.path = str3;
        this.description = str4;
        this.mapping = mappingInfo;
        this.title = str5;
        this.tag = str6;
        this.extra = str7;
        this.priority = i;
    }
}
