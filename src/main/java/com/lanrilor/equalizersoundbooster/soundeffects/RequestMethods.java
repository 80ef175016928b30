/*
 * Shared TaggedValue constants, each tagged 19, holding "GET", NetworkHeaders.EMPTY, or null
 * respectively.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class RequestMethods  {
    public static final TaggedValue GET = new TaggedValue("GET", 19);
    public static final TaggedValue POST = new TaggedValue(NetworkHeaders.EMPTY, 19);
    public static final TaggedValue UNSPECIFIED = new TaggedValue((Object) null, 19);
}
