/*
 * Plays two roles picked by kind. As kind 0 it is a growable bit set: bits holds positions 0 to
 * 63, and high links to another SegmentBitSet for the rest, each link taking 64 off the index. As
 * kind 2 it is the callback for one ranged download, with high the VideoPreloader and bits the
 * start offset. Its two Kjv overrides report failure or stream the body into the temp file, then
 * release the job through JobRegistry.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.bytedance.sdk.component.Yhp.Kjv.AXE;
import com.bytedance.sdk.component.Yhp.Kjv.GNk;
import com.bytedance.sdk.component.Yhp.Kjv.Yhp;
import com.bytedance.sdk.component.Yhp.Kjv.hMq;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;

import kotlinx.coroutines.internal.Segment;

import org.json.JSONException;

public final class SegmentBitSet implements GNk {
      public long bits;
      /**
       * Next bit-set link, or the wrapped object for other kinds; the bit methods cast it, so they
       * suit only kind 0.
       */
      public Object high;

      public final int kind;

  public SegmentBitSet(Segment holder) {
    this.kind = 1;

    this.high = holder;
    this.bits = 0;
  }

  public SegmentBitSet() {
    this.kind = 0;

    this.bits = 0;
  }

  public SegmentBitSet(VideoPreloader preloader, long start)
  {
    this.kind = 2;

    this.high = preloader;
    this.bits = start;
  }

  /**
   * A missing seconds entry throws JSONException; the read holds the JSON object's lock.
   */
  public SegmentBitSet(AdParams config) throws JSONException {
    this.kind = 3;

    long seconds;
    synchronized (config.json) {
      seconds = config.json.getLong("seconds");
    }
    bits = seconds;

    high = config.getString("column");
  }

      /**
       * Positions from 64 up pass down with 64 subtracted, creating links as needed: 130 lands at
       * position 2 of the third link.
       */
      public void set(int n) {
          if (n < 64)
              bits |= (1L << n);
          else {
              ensureHigh();

              ((SegmentBitSet) high).set(n - 64);
          }
      }

  @Override
  public void Kjv(Yhp call, IOException e) {
    final VideoPreloader pl = (VideoPreloader) high;
    VideoPreloader.notifyError(pl, pl.config, 601, e.getMessage());
    JobRegistry.release(pl.config);
  }

      /**
       * Shifts the bits at index and above up one place and writes value there. The bit pushed out
       * of position 63 becomes position 0 of the next link, which is created only when that bit is
       * 1. Example: 0b1011 with insertBit(1, false) becomes 0b10101.
       */
      public void insertBit(int index, boolean value) {
          if (index >= 64) {
              ensureHigh();

              ((SegmentBitSet) high).insertBit(index - 64, value);
          }
          else {
              final boolean bit = (bits & (1L << 63)) != 0;

              final long mask = (1L << index) - 1;
              final long left = bits & mask;
              final long right = (bits & ~mask) << 1;

              bits = left | right;

              if (value)
                  set(index);
              else
                  clear(index);

              if (high != null || bit) {
                  ensureHigh();

                  ((SegmentBitSet) high).insertBit(0, bit);
              }
          }
      }

      /**
       * Counts set bits below position n through the chain: 0b1011 with rank(2) masks by 0b11 and
       * returns 2.
       */
      public int rank(int n) {
          if (high == null) {
              return n >= 64 ? Long.bitCount(bits) : Long.bitCount(bits & (1L << n) - 1);
          }
          else {
              if (n < 64)
                  return Long.bitCount(bits & (1L << n) - 1);
              else
                  return Long.bitCount(bits) + ((SegmentBitSet) high).rank(n - 64);
          }
      }

      public void ensureHigh() {
          if (high == null)
              high = new SegmentBitSet();
      }

      /**
       * Deletes the bit at index, returns its old value and shifts the higher bits down, pulling
       * the next link's bit 0 into position 63. Example: 0b10110 with removeBit(2) returns true
       * and leaves 0b1010.
       */
      public boolean removeBit(int index) {
          if (index >= 64) {
              ensureHigh();

              return ((SegmentBitSet) high).removeBit(index - 64);
          }
          else {
              final boolean r = (bits & (1L << index)) != 0;

              // Cleared first so the rotation cannot wrap this bit into position 63.
              bits = bits & ~(1L << index);

              final long mask = (1L << index) - 1;

              final long left = Long.rotateRight(bits & ~mask, 1);
              final long right = bits & mask;

              bits = left | right;

              if (high != null) {
                  if (((SegmentBitSet) high).get(0))
                      set(63);

                  ((SegmentBitSet) high).removeBit(0);
              }

              return r;
          }
      }

      public void clear(int n) {
          if (n >= 64) {
              if (high != null) {
                  ((SegmentBitSet) high).clear(n - 64);
              }
          }
          else {
              bits = bits & ~(1L << n);
          }
      }

      /**
       * At 64 or beyond this allocates an empty link if none exists, which clear never does.
       */
      public boolean get(int n) {
          if (n >= 64) {
              ensureHigh();

              return ((SegmentBitSet) high).get(n - 64);
          }
          else {
              return (bits & (1L << n)) != 0;
          }
      }

      public void clearAll() {
          bits = 0;

          if (high != null)
              ((SegmentBitSet) high).clearAll();
      }

      @Override
      public String toString()
      {
          switch (kind)
          {
              case 0:
                  // The higher link prints first, joined by xx, so the significant bits read
                  // leftmost.
                  return high == null ? Long.toBinaryString(bits) : high.toString()+"xx"+Long.toBinaryString(bits);
              default:
                  return super.toString();
          }
      }

  /**
   * Streams the body into the temp file from offset bits. A null response reports 601; a false
   * mc() or a missing body reports its GNk() code. Cancellation notifies listeners and stops, and
   * an exception deletes both files. The finally block closes everything and releases the job.
   */
  @Override
  public void Kjv(Yhp call, hMq response) {
    long offs = bits;
    InputStream is = null;
    RandomAccessFile out = null;
    AXE body = null;
    try {
      if (response == null) {
        final VideoPreloader pl = (VideoPreloader) high;
        VideoPreloader.notifyError(pl, pl.config, 601, "Network link failed.");
        return;
      }

      boolean success = response.mc();
      if (! success) {
        final VideoPreloader pl = (VideoPreloader) high;
        VideoPreloader.notifyError(pl, pl.config, response.GNk(), response.kU());
        return;
      }

      body = response.enB();
      long total = success && body != null
              ? offs + body.Kjv()
              : 0;
      is = success && body != null ? body.GNk() : null;

      if (is != null) {
        final VideoPreloader pl = (VideoPreloader) high;
        out = new RandomAccessFile(pl.tempFile, "rw");

        byte[] buf = new byte[8192];// 8KB buff
        int len, written = 0;
        long current = 0;
        while ((len = is.read(buf, written, buf.length-written)) != -1) {
          final VideoPreloader pl0 = (VideoPreloader) high;
          if (pl0.cancelled) {
              final int code = response.GNk();
              synchronized (PreloadListener.class) {
                  ArrayList list = pl0.listeners;
                  int size = list.size();
                  for (int n = 0; n < size; n++) {
                      PreloadListener listener = (PreloadListener) list.get(n);
                      if (listener != null) {
                          listener.Yhp(pl0.config, code);
                      }
                  }
              }
              return;
          }
          written += len;
          // Flush at each multiple of 8192 bytes received, or when current equals total minus the
          // start offset: reads of 3000 then 5192 write all 8192 bytes at offs.
          if (((current = current + len) % 8192) == 0 || current == total - bits) {
            int pos = Long.valueOf(offs).intValue();
            pl0.config.Yy();
            // A failed write of a chunk fails the whole download.
            out.seek(pos);
            out.write(buf, 0, written);

            offs += written;
            written = 0;
          }
        }

        if (written > 0) {
          out.seek(offs);
          out.write(buf, 0, written);
          offs += written;
          written = 0;
        }
        // A negative body.Kjv() gives no expected end, so the bytes written define total.
        if (body.Kjv() < 0) {
          total = offs;
        }

        // Completion needs RDh() and a temp file exactly as long as total.
        if (((VideoPreloader) high).config.RDh()) {
          if (total == ((VideoPreloader) high).tempFile.length()) {
            VideoPreloader.finishDownload((VideoPreloader) high);
          }
        }
        ((VideoPreloader) high).notifyListeners(((VideoPreloader) high).config, response.GNk());
      }
      else {
        final VideoPreloader pl = (VideoPreloader) high;

        VideoPreloader.notifyError(pl, pl.config, response.GNk(), response.kU());
      }

    }
    catch (Throwable th) {
      final VideoPreloader pl0 = (VideoPreloader) high;
      try {
        pl0.finalFile.delete();
        pl0.tempFile.delete();
      } catch (Throwable ignored) {
      }
      VideoPreloader.notifyError(pl0, pl0.config,
              response != null ? response.GNk() : 601, th.getMessage());

    } finally {
      final VideoPreloader pl0 = (VideoPreloader) high;
      VideoPreloader.closeQuietly(pl0, out);
      VideoPreloader.closeQuietly(pl0, is);
      VideoPreloader.closeQuietly(pl0, body);

      VideoPreloader.closeQuietly(pl0, response);
      pl0.config.Ff();
      pl0.config.GNk();
      JobRegistry.release(pl0.config);
    }
  }
}
