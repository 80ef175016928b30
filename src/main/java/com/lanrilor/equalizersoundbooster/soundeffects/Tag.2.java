package com.lanrilor.equalizersoundbooster.soundeffects;

public interface Tag {
}
