// Stand-in for Pangle (com.bytedance, not served): the model of one video to cache, with the
// members the tree calls (cache directory, file key, url, and the connect/read/write timeouts).
package com.bytedance.sdk.component.video;

public class VideoRequestModel {
    private final String cacheDir;
    private final String fileKey;
    private final String url;

    public VideoRequestModel(String cacheDir, String fileKey, String url) {
        this.cacheDir = cacheDir;
        this.fileKey = fileKey;
        this.url = url;
    }

    // The directory the video is cached in
    public String Yhp() {
        return cacheDir;
    }

    // The cached file's name
    public String Yy() {
        return fileKey;
    }

    public String Ff() {
        return url;
    }

    public String getUrl() {
        return url;
    }

    public String getKey() {
        return fileKey;
    }

    // Connect, read and write timeouts in milliseconds
    public int AXE() {
        return 10000;
    }

    public int bea() {
        return 10000;
    }

    public int KeJ() {
        return 10000;
    }
}
