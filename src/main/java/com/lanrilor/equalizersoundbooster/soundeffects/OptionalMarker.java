package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Declares no members and serves only as a type marker.
 */
public interface OptionalMarker {

}
