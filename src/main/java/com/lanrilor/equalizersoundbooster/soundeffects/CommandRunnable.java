/*
 * Runs one of many small deferred jobs picked by the integer kind, casting the stored primary and
 * secondary objects to whatever that job needs. Kinds 5 to 13 serve file commands carried by an
 * AdMessage: each reads parameters such as "filepath", calls getCoordinator().prepare(), does one
 * filesystem operation, replies with a fresh AdParams whose "success" flag reports the outcome,
 * and then calls FileManager.finish on the request's host. The other kinds send an event message,
 * show a dialog or toast, stop a session, check a heartbeat timer, or hand timeout and
 * cancellation results to Play Billing listeners.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.google.android.gms.internal.play_billing.zzaf;
import com.google.android.gms.internal.play_billing.zzb;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.concurrent.Future;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Fields are final, so a job is fixed at construction; run() casts primary and secondary by kind,
 * so pairing a kind with the wrong object types throws ClassCastException when the job runs.
 */
public final class CommandRunnable implements Runnable {
    /**
     * Values 0 to 20 select a named case; every other value reaches the default branch, which
     * reports a product-details timeout.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public CommandRunnable(int i, Object primary, Object secondary) {
        this.kind = i;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Same result as the first constructor with the arguments in another order; the boolean flag
     * is never read.
     */
    public CommandRunnable(Object secondary, boolean flag, Object primary, int i) {
        this.kind = i;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Always builds a kind-20 job, the purchase-history timeout; the params argument is not
     * stored, so run() only needs the wrapper and the listener.
     */
    public CommandRunnable(BillingClientWrapper billingClientWrapper, ResultListener purchaseHistoryListener, QueryPurchaseHistoryParams params) {
        this.kind = 20;
        this.secondary = billingClientWrapper;
        this.primary = purchaseHistoryListener;
    }

    /**
     * Decides whether outputPath resolves inside the directory named by basePath, for example
     * basePath "/data/ads/" with outputPath "/data/ads/../x" canonicalizes to "/data/x" and is
     * rejected; canonicalization failures surface as IOException to the caller.
     */
    private static boolean isInsideBase(String basePath, String outputPath) throws IOException {
        File base = new File(basePath);
        // A basePath without a trailing separator names a file prefix, so its parent directory
        // becomes the base: "/data/ads/unit" checks against "/data/ads".
        if (!basePath.endsWith("/") && !basePath.endsWith(File.separator)) {
            File parent = base.getParentFile();
            // A bare relative name has no parent; the empty File then canonicalizes to the
            // process's current directory.
            base = parent != null ? parent : new File("");
        }
        String baseDir = base.getCanonicalPath();
        // The trailing separator stops a sibling such as "/data/ads2/x" from passing a prefix test
        // against "/data/ads".
        if (!baseDir.endsWith(File.separator)) {
            baseDir = baseDir + File.separator;
        }
        return new File(outputPath).getCanonicalPath().startsWith(baseDir);
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                // Builds a nested message: the inner AdParams holds session_type, session_id and
                // the event name, and the outer one carries type "iab_hook" with the inner params'
                // string form as "message".
                AdParams adVars = new AdParams();
                OmidEvent omidEvent = (OmidEvent)primary;
                AdParams adVars2 = new AdParams();
                CoroutineLauncher.putInt(omidEvent.sessionType, adVars2, "session_type");
                CoroutineLauncher.putString(adVars2, "session_id", omidEvent.sessionId);
                CoroutineLauncher.putString(adVars2, "event", (String)secondary);
                CoroutineLauncher.putString(adVars, "type", "iab_hook");
                CoroutineLauncher.putString(adVars, "message", adVars2.toString());
                new AdMessage(0, adVars, "CustomMessage.controller_send").send();
                break;
            // Replies to the owner of the DispatchTask2 with the AdParams in secondary and sends
            // the reply at once.
            case 1:
                ((DispatchTask2)primary).owner.reply((AdParams)secondary).send();
                return;
            case 2:
                // Marks the AppManager as dispatching before showing the builder's dialog, and
                // keeps the AlertDialog that show() returns in callbacks.
                AppManager appManager = (AppManager)primary;
                appManager.dispatching = true;
                appManager.callbacks = ((AlertDialog.Builder)secondary).show();
                return;
            // Appends secondary to the binding's items, which is used as a raw ArrayList, so any
            // object type is accepted.
            case 3:
                ((ArrayList)((WaterDropSettingBinding)primary).items).add(secondary);
                return;
            // Stops the session first, then flushes the tracker's logger.
            case 4:
                ((SessionStopper)secondary).stop();
                ((AdDestroyTracker)primary).getLogger().flush();
                return;
            case 5:
                // The host.getClass() call dereferences host, so a null host throws
                // NullPointerException before any file work starts; every file case repeats this
                // check.
                RequestCallback fileCommandContext = (RequestCallback)primary;
                fileCommandContext.host.getClass();
                AdMessage adMessage = (AdMessage)secondary;
                AdParams params = adMessage.params;
                String path = params.getStringOrEmpty("filepath");
                String data = params.getStringOrEmpty("data");
                // Only the exact value "utf8" selects text mode; an empty or any other encoding
                // passes false to writeFile.
                boolean equals = params.getStringOrEmpty("encoding").equals("utf8");
                // prepare() runs before each filesystem operation in every file case.
                StateFlowFactory.getTracker().getCoordinator().prepare();
                AdParams params2 = new AdParams();
                try {
                    FileManager.writeFile(path, data, equals);
                    CoroutineLauncher.putBoolean(params2, "success", true);
                    adMessage.reply(params2).send();
                } catch (IOException e) {
                    // On IOException the same fresh params, the "success" key with false, and the
                    // message go to CommonUtils.configureAndFlush instead of a direct reply.
                    CommonUtils.configureAndFlush(params2, "success", false, adMessage, params2);
                }
                // Reached after both the success reply and the IOException branch, so the host is
                // finished once per command.
                FileManager.finish(fileCommandContext.host);
                return;
            case 6:
                AdMessage adMessage2 = (AdMessage)secondary;
                File file = new File(adMessage2.params.getStringOrEmpty("filepath"));
                RequestCallback fileCommandContext2 = (RequestCallback)primary;
                fileCommandContext2.host.getClass();
                StateFlowFactory.getTracker().getCoordinator().prepare();
                AdParams params3 = new AdParams();
                // The boolean from deleteFile becomes the reported success value.
                if (FileManager.deleteFile(file)) {
                    CommonUtils.configureAndFlush(params3, "success", true, adMessage2, params3);
                } else {
                    CommonUtils.configureAndFlush(params3, "success", false, adMessage2, params3);
                }
                FileManager.finish(fileCommandContext2.host);
                return;
            case 7:
                RequestCallback fileCommandContext3 = (RequestCallback)primary;
                fileCommandContext3.host.getClass();
                AdMessage adMessage3 = (AdMessage)secondary;
                String path3 = adMessage3.params.getStringOrEmpty("filepath");
                StateFlowFactory.getTracker().getCoordinator().prepare();
                AdParams params5 = new AdParams();
                File directory = new File(path3);
                // File.list() returns null when the path is not a directory or cannot be read,
                // which leads to the failure reply below.
                String[] names = directory.list();
                if (names != null) {
                    // Each entry becomes an AdParams with "filename" and "is_folder"; an empty
                    // directory still replies success true with an empty entries array.
                    CallbackHolder jsonArray = new CallbackHolder(16);
                    for (String name : names) {
                        AdParams params6 = new AdParams();
                        CoroutineLauncher.putString(params6, "filename", name);
                        // is_folder is tested on the path StringFormatter.concat builds from the
                        // requested path and the entry name, not on the bare name.
                        String entryPath = StringFormatter.concat(path3, name);
                        if (new File(entryPath).isDirectory()) {
                            CoroutineLauncher.putBoolean(params6, "is_folder", true);
                        } else {
                            CoroutineLauncher.putBoolean(params6, "is_folder", false);
                        }
                        jsonArray.appendToArray(params6);
                    }
                    CoroutineLauncher.putBoolean(params5, "success", true);
                    CoroutineLauncher.putArray(params5, "entries", jsonArray);
                    adMessage3.reply(params5).send();
                } else {
                    CommonUtils.configureAndFlush(params5, "success", false, adMessage3, params5);
                }
                // Casts primary again; this is the same host held by fileCommandContext3.
                FileManager.finish(((RequestCallback)primary).host);
                return;
            case 8:
                RequestCallback fileCommandContext4 = (RequestCallback)primary;
                fileCommandContext4.host.getClass();
                AdMessage adMessage4 = (AdMessage)secondary;
                AdParams params8 = adMessage4.params;
                String path4 = params8.getStringOrEmpty("filepath");
                String encoding = params8.getStringOrEmpty("encoding");
                boolean equals2 = encoding != null && encoding.equals("utf8");
                StateFlowFactory.getTracker().getCoordinator().prepare();
                AdParams paramsD = new AdParams();
                try {
                    // A successful read replies with the whole contents as the "data" string.
                    StringBuilder contents = FileManager.readFile(path4, equals2);
                    CoroutineLauncher.putBoolean(paramsD, "success", true);
                    CoroutineLauncher.putString(paramsD, "data", contents.toString());
                    adMessage4.reply(paramsD).send();
                } catch (IOException e) {
                    CommonUtils.configureAndFlush(paramsD, "success", false, adMessage4, paramsD);
                }
                FileManager.finish(fileCommandContext4.host);
                return;
            case 9:
                RequestCallback fileCommandContext5 = (RequestCallback)primary;
                fileCommandContext5.host.getClass();
                AdMessage adMessage5 = (AdMessage)secondary;
                AdParams params9 = adMessage5.params;
                String path5 = params9.getStringOrEmpty("filepath");
                String newPath = params9.getStringOrEmpty("new_filepath");
                StateFlowFactory.getTracker().getCoordinator().prepare();
                AdParams params10 = new AdParams();
                try {
                    File source = new File(path5);
                    File target = new File(newPath);
                    // renameTo reports failure by returning false, which replies success false;
                    // only a thrown exception takes the configureAndFlush path.
                    if (source.renameTo(target)) {
                        CoroutineLauncher.putBoolean(params10, "success", true);
                        adMessage5.reply(params10).send();
                    } else {
                        CoroutineLauncher.putBoolean(params10, "success", false);
                        adMessage5.reply(params10).send();
                    }
                } catch (Exception e2) {
                    CommonUtils.configureAndFlush(params10, "success", false, adMessage5, params10);
                }
                FileManager.finish(fileCommandContext5.host);
                return;
            case 10:
                RequestCallback fileCommandContext6 = (RequestCallback)primary;
                fileCommandContext6.host.getClass();
                AdMessage adMessage6 = (AdMessage)secondary;
                String path6 = adMessage6.params.getStringOrEmpty("filepath");
                StateFlowFactory.getTracker().getCoordinator().prepare();
                AdParams params11 = new AdParams();
                try {
                    // "result" carries whether the path exists, so a missing file still replies
                    // success true with result false.
                    CoroutineLauncher.putBoolean(params11, "result", new File(path6).exists());
                    CoroutineLauncher.putBoolean(params11, "success", true);
                    adMessage6.reply(params11).send();
                } catch (Exception e3) {
                    // Only an exception sets success false, and result is forced to false
                    // alongside it.
                    CoroutineLauncher.putBoolean(params11, "result", false);
                    CommonUtils.configureAndFlush(params11, "success", false, adMessage6, params11);
                    e3.printStackTrace();
                }
                FileManager.finish(fileCommandContext6.host);
                return;
            case 11:
                RequestCallback fileCommandContext7 = (RequestCallback)primary;
                fileCommandContext7.host.getClass();
                AdMessage adMessage7 = (AdMessage)secondary;
                AdParams params12 = adMessage7.params;
                String path7 = params12.getStringOrEmpty("filepath");
                StateFlowFactory.getTracker().getCoordinator().prepare();
                AdParams paramsD2 = new AdParams();
                try {
                    // offset and size pick a byte range of the file; gunzip and output_filepath
                    // choose how that range is decoded and where it goes.
                    int offset = params12.getIntOrZero("offset");
                    int size = params12.getIntOrZero("size");
                    boolean gunzip = params12.getBoolean("gunzip");
                    String outputPath = params12.getStringOrEmpty("output_filepath");
                    try {
                        // ExifStream wraps the raw file stream, and all later reads go through it,
                        // or through the gzip wrapper around it.
                        InputStream fileInputStream = new FileInputStream(path7);
                        ExifStream exifStream = new ExifStream();
                        InputStream stream = exifStream;
                        exifStream.source = fileInputStream;
                        // skip() may skip fewer bytes than asked, so the loop repeats until offset
                        // reaches zero: asking to skip 5000 where the first call skips 4096 leaves
                        // 904 for the next call.
                        while (offset > 0) {
                            long skipped = fileInputStream.skip(offset);
                            offset = (int)(offset - skipped);
                        }
                        // The limit is set only after skipping, so size counts from the offset
                        // position rather than from the start of the file.
                        exifStream.limit = size;
                        // The gzip wrapper sits on top of the limited stream, so the chosen range
                        // is decompressed and size counts compressed bytes.
                        if (gunzip) {
                            stream = new GZIPInputStream(stream, 1024);
                        }
                        // An empty output_filepath returns the bytes inline; anything else writes
                        // them to that file.
                        if (outputPath.equals("")) {
                            int available = stream.available();
                            byte[] buffer = new byte[1024];
                            // available() only sizes the builder's starting capacity; the loop
                            // below reads until end of stream regardless.
                            StringBuilder builder = new StringBuilder(available);
                            while (true) {
                                int read = stream.read(buffer, 0, 1024);
                                if (read < 0) {
                                    break;
                                } else {
                                    // ISO-8859-1 maps each byte to exactly one char, so data
                                    // round-trips the raw bytes and "size" equals the byte count.
                                    builder.append(new String(buffer, 0, read, "ISO-8859-1"));
                                }
                            }
                            CoroutineLauncher.putInt(builder.length(), paramsD2, "size");
                            CoroutineLauncher.putString(paramsD2, "data", builder.toString());
                        } else {
                            // Copies in 1024-byte chunks and counts what it writes: reads of 1024,
                            // 1024 and 452 bytes give total 2500.
                            FileOutputStream fileOutputStream = new FileOutputStream(outputPath);
                            byte[] buffer = new byte[1024];
                            int total = 0;
                            while (true) {
                                int read = stream.read(buffer, 0, 1024);
                                if (read < 0) {
                                    break;
                                } else {
                                    fileOutputStream.write(buffer, 0, read);
                                    total += read;
                                }
                            }
                            // The output file is closed before the reply so the reported size
                            // matches what is on disk.
                            fileOutputStream.close();
                            CoroutineLauncher.putInt(total, paramsD2, "size");
                        }
                        stream.close();
                        CoroutineLauncher.putBoolean(paramsD2, "success", true);
                        adMessage7.reply(paramsD2).send();
                    } catch (IOException e) {
                        CommonUtils.configureAndFlush(paramsD2, "success", false, adMessage7, paramsD2);
                    }
                } catch (OutOfMemoryError e4) {
                    // Running out of memory while buffering logs the error, releases the tracker
                    // and replies failure, and finish still runs after it.
                    StateFlowFactory.getTracker().getLogger().logMessage(0, 0, "Out of memory error - disabling AdColony.", false);
                    StateFlowFactory.getTracker().release();
                    CommonUtils.configureAndFlush(paramsD2, "success", false, adMessage7, paramsD2);
                }
                FileManager.finish(fileCommandContext7.host);
                return;
            case 12:
                RequestCallback fileCommandContext8 = (RequestCallback)primary;
                FileManager fileManager = fileCommandContext8.host;
                AdMessage adMessage8 = (AdMessage)secondary;
                fileManager.getClass();
                AdParams params14 = adMessage8.params;
                String basePath = params14.getStringOrEmpty("filepath");
                String bundlePath = params14.getStringOrEmpty("bundle_path");
                CallbackHolder fileNames = CoroutineLauncher.getArray(params14, "bundle_filenames");
                StateFlowFactory.getTracker().getCoordinator().prepare();
                AdParams params15 = new AdParams();
                // The label lets a bad entry break out of the whole try block, skipping the
                // remaining entries and the success reply while still reaching FileManager.finish.
                unpack:
                try {
                    File bundleFile = new File(bundlePath);
                    RandomAccessFile randomAccessFile = new RandomAccessFile(bundleFile, "r");
                    // Each entry header's first 32 bytes are read into this buffer to move the
                    // file pointer to the three ints that follow.
                    byte[] header = new byte[32];
                    // The first int of the 8-byte prefix is read and discarded; the second is the
                    // number of entries.
                    randomAccessFile.readInt();
                    int entryCount = randomAccessFile.readInt();
                    // Collects each entry's size in entry order, returned as "file_sizes" on
                    // success.
                    CallbackHolder fileSizes = new CallbackHolder(16);
                    byte[] buffer = new byte[1024];
                    for (int index = 0; index < entryCount; index++) {
                        // Entry headers are 44 bytes each and follow an 8-byte prefix.
                        randomAccessFile.seek((index * 44) + 8);
                        // For example entry 2 starts at 8 + 2 * 44 = 96, after 32 header bytes and
                        // one skipped int come its data offset and size.
                        randomAccessFile.read(header);
                        randomAccessFile.readInt();
                        int dataOffset = randomAccessFile.readInt();
                        int entrySize = randomAccessFile.readInt();
                        // Appends under the lock of the holder's delegate array, since
                        // CallbackHolder exposes that array directly.
                        synchronized (fileSizes.delegate) {
                            ((JSONArray)fileSizes.delegate).put(entrySize);
                        }
                        String outputPath;
                        try {
                            // The output name comes from bundle_filenames at the same index and is
                            // appended to basePath, so the names list must line up with the
                            // bundle's entries.
                            outputPath = basePath + ((JSONArray)fileNames.delegate).get(index);
                        } catch (JSONException e5) {
                            // A missing name at this index logs the index and bundle path, replies
                            // failure and abandons the whole unpack.
                            StateFlowFactory.getTracker().getLogger().logMessage(0, 0, "Couldn't extract file name at index " + index + " unpacking ad unit bundle at " + bundlePath, false);
                            CoroutineLauncher.putBoolean(params15, "success", false);
                            adMessage8.reply(params15).send();
                            break unpack;
                        }
                        // Rejects names that would resolve outside basePath, such as ones climbing
                        // out with "..", before any file is created for that entry.
                        if (!isInsideBase(basePath, outputPath)) {
                            StateFlowFactory.getTracker().getLogger().logMessage(0, 0, "Invalid file name at index " + index + " unpacking ad unit bundle at " + bundlePath, false);
                            randomAccessFile.close();
                            CoroutineLauncher.putBoolean(params15, "success", false);
                            adMessage8.reply(params15).send();
                            break unpack;
                        }
                        // Entry data is read from its own absolute offset, not from after the
                        // header.
                        randomAccessFile.seek(dataOffset);
                        FileOutputStream output = new FileOutputStream(outputPath);
                        // The size is split into full 1024-byte chunks plus a remainder: 2500
                        // bytes gives two full chunks and 452 left over, and a size of 0 copies
                        // nothing.
                        int fullChunks = entrySize / 1024;
                        int remainder = entrySize % 1024;
                        for (int chunk = 0; chunk < fullChunks; chunk++) {
                            randomAccessFile.read(buffer, 0, 1024);
                            output.write(buffer, 0, 1024);
                        }
                        randomAccessFile.read(buffer, 0, remainder);
                        output.write(buffer, 0, remainder);
                        output.close();
                    }
                    // The bundle is deleted only after every entry has been extracted; an aborted
                    // unpack leaves it in place.
                    randomAccessFile.close();
                    bundleFile.delete();
                    CoroutineLauncher.putBoolean(params15, "success", true);
                    CoroutineLauncher.putArray(params15, "file_sizes", fileSizes);
                    adMessage8.reply(params15).send();
                } catch (IOException e6) {
                    // An open or read failure on the bundle logs its path and replies failure.
                    StringFormatter.logError(0, 0, HashHelper.concatStrings("Failed to find or open ad unit bundle at path: ", bundlePath), true);
                    CommonUtils.configureAndFlush(params15, "success", false, adMessage8, params15);
                } catch (OutOfMemoryError e7) {
                    // Running out of memory logs, releases the tracker and replies failure, the
                    // same handling as the range read.
                    StateFlowFactory.getTracker().getLogger().logMessage(0, 0, "Out of memory error - disabling AdColony.", false);
                    StateFlowFactory.getTracker().release();
                    CommonUtils.configureAndFlush(params15, "success", false, adMessage8, params15);
                }
                FileManager.finish(fileCommandContext8.host);
                return;
            case 13:
                RequestCallback fileCommandContext9 = (RequestCallback)primary;
                fileCommandContext9.host.getClass();
                AdMessage adMessage9 = (AdMessage)secondary;
                String fullPath = adMessage9.params.getStringOrEmpty("filepath");
                StateFlowFactory.getTracker().getCoordinator().prepare();
                AdParams params16 = new AdParams();
                try {
                    // mkdir creates only the last path level, so it returns false when the
                    // directory already exists or its parent is missing, and that false is
                    // reported as success false.
                    if (new File(fullPath).mkdir()) {
                        CoroutineLauncher.putBoolean(params16, "success", true);
                        adMessage9.reply(params16).send();
                    } else {
                        CoroutineLauncher.putBoolean(params16, "success", false);
                        adMessage9.reply(params16).send();
                    }
                } catch (Exception e8) {
                    CommonUtils.configureAndFlush(params16, "success", false, adMessage9, params16);
                }
                FileManager.finish(fileCommandContext9.host);
                return;
            case 14:
                // Clears the pending timer reference first; nothing else runs unless
                // StateFlowFactory reports an active tracker.
                MapCacheSnapshotter mapCacheSnapshotter = (MapCacheSnapshotter) primary;
                mapCacheSnapshotter.timer = null;
                if (StateFlowFactory.isActive()) {
                    AdDestroyTracker tracker = StateFlowFactory.getTracker();
                    CountdownTimer message = (CountdownTimer)secondary;
                    // A timeout is declared only when the countdown has reached zero while
                    // heartbeats are enabled; otherwise a paused tracker fires at once and a
                    // running one reposts offRunnable after intervalMs.
                    if (message.getRemaining() != 0 || !tracker.heartbeat.enabled) {
                        if (tracker.paused) {
                            mapCacheSnapshotter.fire();
                        } else {
                            AndroidUtils.postDelayedOnMainThread((TimedOffRunnable)mapCacheSnapshotter.offRunnable, tracker.intervalMs);
                        }
                    } else {
                        // On timeout the session is reset before logging, then fire() runs just as
                        // in the paused case.
                        tracker.resetSession();
                        // The log reads like "Controller heartbeat timeout occurred. Timeout set
                        // to: 30000 ms. Interval set to: 10000 ms. Heartbeat last reply: null"
                        // when no reply was recorded.
                        StringBuilder builder = new StringBuilder("Controller heartbeat timeout occurred. ");
                        builder.append("Timeout set to: " + message.mCountdownInterval + " ms. ");
                        builder.append("Interval set to: " + tracker.intervalMs + " ms. ");
                        builder.append("Heartbeat last reply: ");
                        CallbackHolder lastReply = (CallbackHolder) mapCacheSnapshotter.lastReply;
                        if (lastReply != null) {
                            builder.append(((AdParams)lastReply.delegate).toString());
                        } else {
                            builder.append("null");
                        }
                        String message2 = builder.toString();
                        StateFlowFactory.getTracker().getLogger().logMessage(0, 0, message2, true);
                        mapCacheSnapshotter.fire();
                    }
                }
                return;
            case 15:
                // Duration 0 is Toast.LENGTH_SHORT; the context and text come straight from
                // primary and secondary.
                Toast.makeText((Context)primary, (String)secondary, 0).show();
                break;
            case 16:
                BillingClientWrapper billingClientWrapper5 = (BillingClientWrapper)secondary;
                BillingResult billingResult8 = (BillingResult)primary;
                // Passes the billing result with a null purchase list to the registered
                // purchases-updated listener; without one, only a warning is logged.
                if (((PurchaseUpdateReceiver)billingClientWrapper5.listenerHolder.target).listener != null) {
                    ((PurchaseUpdateReceiver)billingClientWrapper5.listenerHolder.target).listener.onPurchasesUpdated(billingResult8, null);
                } else {
                    BillingDataHolder billingDataHolder4 = billingClientWrapper5.listenerHolder;
                    billingDataHolder4.getClass();
                    int flags = 0;
                    ((PurchaseUpdateReceiver)billingDataHolder4.target).getClass();
                    zzb.zzk("BillingClient", "No valid listener is set in BroadcastManager");
                }
                break;
            case 17:
                BillingClientWrapper billingClientWrapper = (BillingClientWrapper)secondary;
                BillingDataHolder billingDataHolder = billingClientWrapper.dataHolder;
                // Kinds 17, 19, 20 and default share one pattern: log a failure event built from
                // the shared timeout result, then hand that same result to the waiting listener.
                BillingResult billingResult = BillingResults.timeoutResult;
                billingDataHolder.logBillingEvent(BillingLogs.failure(24, 3, billingResult));
                ((AcknowledgePurchaseResponseListener)primary).onAcknowledgePurchaseResponse(billingResult);
                return;
            case 18:
                // Only a future still running is cancelled, with interruption allowed; a finished
                // or already cancelled task is left alone and no fallback runs.
                if (!((Future) secondary).isDone() && !((Future) secondary).isCancelled()) {
                    ((Future) secondary).cancel(true);
                    zzb.zzk("BillingClient", "Async task is taking too long, cancel it!");
                    // The optional fallback in primary runs right after cancelling, on this same
                    // thread.
                    Runnable runnable = (Runnable) primary;
                    if (runnable != null) {
                        runnable.run();
                        return;
                    }
                    return;
                }
                return;
            case 19:
                BillingClientWrapper billingClientWrapper2 = (BillingClientWrapper)secondary;
                BillingDataHolder billingDataHolder2 = billingClientWrapper2.dataHolder;
                BillingResult billingResult2 = BillingResults.timeoutResult;
                billingDataHolder2.logBillingEvent(BillingLogs.failure(24, 9, billingResult2));
                // Query-purchases listeners receive the timeout result together with the list
                // zzaf.zzk() returns.
                zzaf immutableList = zzaf.zzk();
                ((PurchasesResponseListener)primary).onQueryPurchasesResponse(billingResult2, immutableList);
                return;
            case 20:
                BillingClientWrapper billingClientWrapper3 = (BillingClientWrapper)secondary;
                BillingDataHolder billingDataHolder3 = billingClientWrapper3.dataHolder;
                BillingResult billingResult3 = BillingResults.timeoutResult;
                billingDataHolder3.logBillingEvent(BillingLogs.failure(24, 4, billingResult3));
                ((ResultListener)primary).onResult(billingResult3);
                return;
            default:
                BillingClientWrapper billingClientWrapper4 = (BillingClientWrapper)secondary;
                BillingDataHolder billingDataHolder5 = billingClientWrapper4.dataHolder;
                BillingResult billingResult7 = BillingResults.timeoutResult;
                billingDataHolder5.logBillingEvent(BillingLogs.failure(24, 7, billingResult7));
                // A new empty list is passed, so product-details listeners never receive null on
                // timeout.
                ArrayList productDetailsList = new ArrayList<>();
                ((ProductDetailsListener)primary).onProductDetailsResponse(billingResult7, productDetailsList);
                return;
        }
    }
}
