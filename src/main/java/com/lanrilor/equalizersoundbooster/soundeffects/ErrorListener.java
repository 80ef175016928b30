package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Receives error and warning callbacks for a DownloadInfo, each with an int.
 */
public interface ErrorListener {
    void onError(DownloadInfo downloadInfo, int i);

    void onErrorMessage(DownloadInfo downloadInfo, int i, String str);

    void onWarning(DownloadInfo downloadInfo, int i);
}
