package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * 标记接口。
 * Declares no methods; implementing it adds only the type, no behaviour.
 */
public interface Marker {
}
