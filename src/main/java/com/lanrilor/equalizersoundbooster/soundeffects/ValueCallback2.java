/*
 * Callback base that receives one value of type T through accept.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class ValueCallback2<T> {
    public abstract void accept(T t);
}
