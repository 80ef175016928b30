/*
 * Callback for playback progress, given as a value against a maximum, and for start, pause, resume
 * and stop.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface PlaybackListener {
  void onProgress(long progress, long max);

  void onStart();

  void onPause();

  void onResume();

  void onStop();
}
