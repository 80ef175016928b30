package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Mapping part of a RequestParams.
 */
public class MappingInfo {
}
