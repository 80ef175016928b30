/*
 * Downloads a video into a temporary cache file and reports outcomes to registered
 * PreloadListeners. startPreload reports success at once when the final file exists or the temp
 * file already holds enough bytes; otherwise it resumes from the temp file's length with an HTTP
 * Range request whose response goes to a SegmentBitSet. finishDownload renames the temp file to
 * the final one, and the downloading flag turns later startPreload calls into listener
 * registrations.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;

import com.bytedance.sdk.component.Yhp.Kjv.hLn;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class VideoPreloader {
   public final Context context;
   public final ArrayList listeners;
   public final PreloadConfig config;
   public volatile boolean cancelled;
   public File tempFile;
   public File finalFile;
   public volatile boolean downloading;

   public VideoPreloader(Context context, PreloadConfig config) {
      ArrayList listenerList = new ArrayList();
      this.cancelled = false;
      this.tempFile = null;
      this.finalFile = null;
      this.listeners = listenerList;
      this.downloading = false;
      this.context = context;
      this.config = config;
      // Both paths come from the same two config values.
      this.tempFile = VideoCacheFiles.getTempFile(config.Yhp(), config.Yy());
      this.finalFile = VideoCacheFiles.getCacheFile(config.Yhp(), config.Yy());
   }

   public static void closeQuietly(VideoPreloader preloader, Closeable closeable) {
      if(closeable != null) {
         try {
            closeable.close();
         } catch (Exception e) {
            ;
         }
      }

   }

   public final void startPreload(PreloadListener listener) {
      if(!this.downloading) {
         this.listeners.add(listener);
         File file = this.finalFile;
         if(!file.exists()) {
            PreloadConfig preloadConfig = this.config;
            // When RDh() returns true, the size checks are skipped and a download always starts.
            boolean unlimited = preloadConfig.RDh();
            if(!unlimited) {
               file = this.tempFile;
               boolean reachedSize = file.length() >= preloadConfig.GNk();
               // Enough means at least GNk() bytes, or at least Kjv() bytes when Kjv() is
               // positive; with GNk() 500000 and Kjv() 200000, a 250000-byte temp file already
               // counts.
               if(reachedSize || preloadConfig.Kjv() > 0 && file.length() >= preloadConfig.Kjv()) {
                  this.config.fWG(1);
                  this.notifyListeners(this.config, 200);
                  JobRegistry.release(this.config);
                  return;
               }
            }

            // Set before sending, so later calls only join the listener list.
            this.downloading = true;
            this.config.fWG(0);
            hLn.Kjv builder;
            if(AppHolder.getClient() != null) {
               builder = AppHolder.getClient().Yhp();
            } else {
               builder = new hLn.Kjv("v_preload");
            }

            TimeUnit unit = TimeUnit.MILLISECONDS;
            // Three config timeouts, all in milliseconds, are applied before the client is built.
            builder.Kjv(this.config.AXE(), unit).Yhp(this.config.bea(), unit).GNk(this.config.KeJ(), unit);
            hLn client = builder.Kjv();
            com.bytedance.sdk.component.Yhp.Kjv.Ff.Kjv request = new com.bytedance.sdk.component.Yhp.Kjv.Ff.Kjv();
            long offset = this.tempFile.length();
            preloadConfig = this.config;
            int end = preloadConfig.GNk();
            boolean configFlag = preloadConfig.RDh();
            int limit = preloadConfig.Kjv();
            // An open-ended range is requested unless a positive limit below Pdn() caps it.
            boolean openEnded = true;
            // With limit 300000, Pdn() 1000000 and RDh() false, the header becomes
            // bytes=offset-300000; with limit 0 and RDh() false, end stays GNk(); a limit at or
            // above Pdn() keeps the range open.
            if(limit > 0) {
               if(limit < preloadConfig.Pdn()) {
                  openEnded = configFlag;
                  end = limit;
               }
            } else {
               openEnded = configFlag;
            }

            request.Kjv("videoPreload").Kjv(6);
            if(openEnded) {
               request.Kjv("RANGE", "bytes=" + offset + "-").Yhp(this.config.Ff()).Kjv().Yhp();
            } else {
               // Range ends are inclusive, so byte end itself is requested too.
               request.Kjv("RANGE", "bytes=" + offset + "-" + end).Yhp(this.config.Ff()).Kjv().Yhp();
            }

            // The response handler gets this preloader and the offset it resumed from.
            client.Kjv(request.Yhp()).Kjv(new SegmentBitSet(this, offset));
         } else {
            // Final file already present: success is reported with no network request.
            this.config.fWG(1);
            this.notifyListeners(this.config, 200);
            JobRegistry.release(this.config);
         }
      } else {
         // A download is running, so the caller is only added to the list that both notify methods
         // walk.
         synchronized(PreloadListener.class) {
            this.listeners.add(listener);
         }
      }
   }

   public static void finishDownload(VideoPreloader preloader) {
      File source = preloader.tempFile;
      File target = preloader.finalFile;

      try {
         // renameTo signals failure by returning false, so that case becomes an IOException, which
         // the catch below absorbs.
         boolean renamed = source.renameTo(target);
         if(!renamed) {
            throw new IOException("Error renaming file " + source + " to " + target + " for completion!");
         }
      } catch (Throwable e) {
         e.getMessage();
      }

   }

   /**
    * Passes a failure code and message to each non-null listener, under the same class-wide lock.
    */
   public static void notifyError(VideoPreloader preloader, PreloadConfig preloadConfig, int code, String message) {
      synchronized(PreloadListener.class) {
         ArrayList listenerList = preloader.listeners;
         int size = listenerList.size();
         for(int i = 0; i < size; ++i) {
            PreloadListener listener = (PreloadListener)listenerList.get(i);
            if(listener != null) {
               listener.Kjv(preloadConfig, code, message);
            }
         }
      }
   }

   public final void notifyListeners(PreloadConfig preloadConfig, int code) {
      synchronized(PreloadListener.class) {
         ArrayList listenerList = this.listeners;
         int size = listenerList.size();
         for(int i = 0; i < size; ++i) {
            PreloadListener listener = (PreloadListener)listenerList.get(i);
            if(listener != null) {
               listener.Kjv(preloadConfig, code);
            }
         }
      }
   }
}
