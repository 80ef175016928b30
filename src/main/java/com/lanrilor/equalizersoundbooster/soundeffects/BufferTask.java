/*
 * Runnable that frees a native-backed ByteBuffer through WebRTC's JniCommon.nativeFreeByteBuffer
 * when run, so the free can be handed to a thread or executor.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.nio.ByteBuffer;

import org.webrtc.JniCommon;

public final class BufferTask implements Runnable {

    public final int kind;

    public final ByteBuffer buffer;

    public BufferTask(int i, ByteBuffer byteBuffer) {
        this.kind = i;
        this.buffer = byteBuffer;
    }

    @Override
    public final void run() {
        // Both branches do the same free, so kind has no effect; the buffer must not be used after
        // run, and run should happen only once.
        switch (this.kind) {
            case 0:
                JniCommon.nativeFreeByteBuffer(this.buffer);
                return;
            default:
                JniCommon.nativeFreeByteBuffer(this.buffer);
                return;
        }
    }
}
