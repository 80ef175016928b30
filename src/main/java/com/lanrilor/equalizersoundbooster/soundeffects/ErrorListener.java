package com.lanrilor.equalizersoundbooster.soundeffects;

import com.bytedance.sdk.component.video.VideoRequestModel;

/**
 * Receives error and warning callbacks for a VideoRequestModel, each with an int.
 */
public interface ErrorListener {
    void onError(VideoRequestModel downloadInfo, int i);

    void onErrorMessage(VideoRequestModel downloadInfo, int i, String str);

    void onWarning(VideoRequestModel downloadInfo, int i);
}
