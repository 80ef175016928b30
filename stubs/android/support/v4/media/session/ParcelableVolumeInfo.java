package android.support.v4.media.session;

/**
 * Stand-in for androidx.media's ParcelableVolumeInfo (the media library is not served).
 */
public final class ParcelableVolumeInfo {
    public int volumeType;
    public int audioStream;
    public int controlType;
    public int maxVolume;
    public int currentVolume;
}
