/*
 * Shares one static ThreadLocal; each thread reads its own value.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class ThreadLocalHolder {
    public static final ThreadLocal threadLocal = new ThreadLocal();

}
