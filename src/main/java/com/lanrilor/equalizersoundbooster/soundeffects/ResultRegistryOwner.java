/*
 * Contract for objects that expose an ActivityResultRegistry for registering result launchers.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface ResultRegistryOwner {
    androidx.activity.result.ActivityResultRegistry getActivityResultRegistry();
}
