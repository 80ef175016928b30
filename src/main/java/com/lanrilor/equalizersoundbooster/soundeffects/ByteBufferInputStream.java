/*
 * Presents a sequence of ByteBuffers as one InputStream, reading each buffer from its own position
 * up to its limit. The constructor counts the buffers with a second iterator and loads the first
 * one. The read methods take bytes from the current buffer, through its backing array for heap
 * buffers or through a raw memory address for direct ones. advance() moves to the next buffer once
 * the current limit is reached, and bufferIndex equal to bufferCount marks the end of the stream.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.protobuf.Internal;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;

public final class ByteBufferInputStream extends InputStream {
    public int bufferIndex;
    public byte[] array;
    public int bufferCount;
    public int position;
    public long address;
    public final Iterator<ByteBuffer> buffers;
    public boolean onHeap;
    public ByteBuffer buffer;
    public int arrayOffset;

    // Moves to the next buffer; returns false when there is none left
    public final boolean nextBuffer() {
        // This is incremented even when no buffer follows. After the last buffer it becomes
        // bufferCount, so both reads return -1; with two buffers it goes -1, 0, 1, 2.
        this.bufferIndex++;
        if (!this.buffers.hasNext()) {
            return false;
        }
        ByteBuffer next = this.buffers.next();
        this.buffer = next;
        // Reading starts at the buffer's current position rather than zero. Only this copy
        // advances, and the buffer's own position is not moved.
        this.position = next.position();
        if (this.buffer.hasArray()) {
            this.onHeap = true;
            this.array = this.buffer.array();
            this.arrayOffset = this.buffer.arrayOffset();
        } else {
            this.onHeap = false;
            // Direct buffers have no backing array, so bytes are fetched from the absolute address
            // plus the position through UnsafeAccess.
            this.address = UnsafeAccess.addressOf(this.buffer);
            this.array = null;
        }
        return true;
    }

    @Override // java.io.InputStream
    public final int read() {
        byte value;
        if (this.bufferIndex == this.bufferCount) {
            return -1;
        }
        if (this.onHeap) {
            value = this.array[this.position + this.arrayOffset];
        } else {
            value = UnsafeAccess.MEMORY.getByte(this.position + this.address);
        }
        advance(1);
        // Masks the signed byte to 0..255, so a stored byte of -1 returns 255 and only the end of
        // the stream yields -1.
        return value & 255;
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) {
        int index = this.bufferIndex;
        if (index == this.bufferCount) {
            return -1;
        }
        // Takes at most what remains in the current buffer, so one call never spans two buffers.
        // For example, limit 10, position 7 and a request of 8 give 3.
        int count = Math.min(i2, this.buffer.limit() - this.position);
        if (this.onHeap) {
            System.arraycopy(this.array, this.position + this.arrayOffset, bArr, i, count);
            advance(count);
        } else {
            // The bulk get moves the buffer's position, so it is pointed at the stream position
            // and then put back afterwards.
            int savedPosition = this.buffer.position();
            this.buffer.position(this.position);
            this.buffer.get(bArr, i, count);
            this.buffer.position(savedPosition);
            advance(count);
        }
        return count;
    }

    public ByteBufferInputStream(Iterable<ByteBuffer> iterable) {
        this.buffers = iterable.iterator();
        // A separate iterator does the counting so that buffers, the one used for reading, is not
        // consumed here.
        Iterator<ByteBuffer> it = iterable.iterator();
        this.bufferCount = 0;
        while (it.hasNext()) {
            this.bufferCount++;
            it.next();
        }
        this.bufferIndex = -1;
        // With no buffers at all, bufferIndex becomes 0, which equals a bufferCount of 0, so every
        // read returns -1 at once.
        if (!nextBuffer()) {
            this.buffer = Internal.EMPTY_BYTE_BUFFER;
            this.bufferIndex = 0;
            this.position = 0;
            this.address = 0;
        }
    }

    public final void advance(int i) {
        int newPosition = this.position + i;
        this.position = newPosition;
        // Only an exact hit on the limit switches buffers. That is enough because each read takes
        // no more than the bytes remaining.
        if (newPosition == this.buffer.limit()) {
            nextBuffer();
        }
    }
}
