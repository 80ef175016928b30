/*
 * Holds the seven callback slots as public fields that start out null, so any caller must check a
 * slot before calling it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A media player as its listeners see it: one callback for each player event, each may be unset.
 */
public class PlayerWrapper {
    public BufferingUpdateCallback bufferingCallback;
    public CompletionCallback completionCallback;
    public ErrorCallback errorCallback;
    public InfoCallback infoCallback;
    public PreparedCallback preparedCallback;
    public SeekCompleteCallback seekCompleteCallback;
    public VideoSizeCallback videoSizeCallback;
}
