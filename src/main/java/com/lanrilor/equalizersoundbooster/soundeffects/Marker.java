package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * 标记接口。
 */
public interface Marker {
}
