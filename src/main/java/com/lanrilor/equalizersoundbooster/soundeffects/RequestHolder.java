/*
 * Contract for objects that expose a coil3 ImageRequest through getRequest.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface RequestHolder {
   coil3.request.ImageRequest getRequest();
}
