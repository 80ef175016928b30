package android.support.v4.media.session;

import android.os.Parcel;

/**
 * Stand-in for androidx.media's PlaybackStateCompat (the media library is not served): the state,
 * position, buffered position, speed and actions read from a parcel in the library's order.
 */
public final class PlaybackStateCompat {
    public final int state;
    public final long position;
    public final long bufferedPosition;
    public final float speed;
    public final long actions;

    public PlaybackStateCompat(Parcel in) {
        state = in.readInt();
        position = in.readLong();
        speed = in.readFloat();
        actions = in.readLong();
        bufferedPosition = in.readLong();
    }
}
