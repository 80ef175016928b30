/*
 * Lists the stages an ad can be in, from initial state through loading to rendered.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public enum AdState {
   AD_INIT,
   AD_LOADING,
   AD_LOADED,
   AD_LOAD_FAIL,
   AD_RENDER_SUCCESS;


}
