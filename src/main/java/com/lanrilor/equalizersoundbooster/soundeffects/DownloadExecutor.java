/*
 * Runs download callbacks on a thread pool whose core size grows one thread per call while the
 * queue backs up, and drops back to the minimum once the queue is empty. If the pool rejects a
 * task, the event is reported and a reply is built from the callback's fields. Replies are packed
 * into a key-value object with headers flattened to strings.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

public final class DownloadExecutor implements DownloadListener {
    public ThreadPoolExecutor executor;
    public LinkedBlockingQueue taskQueue;
    public int minPoolSize;
    public double scaleFactor;
    public int maxPoolSize;

    public final void execute(ResponseCallback responseCallback) {
        ThreadPoolExecutor e = executor;
        int activeCount = e.getCorePoolSize();
        int queued = taskQueue.size();
        // Despite its name, activeCount holds the core pool size, not the number of running
        // threads. Example: minPoolSize 2, scaleFactor 0.5, core size 3 and 5 queued gives 2.5 >
        // 2, so the core size becomes 4 if 3 is below maxPoolSize.
        boolean needsScaleUp = queued * scaleFactor > (double) (activeCount - minPoolSize + 1) && activeCount < maxPoolSize;
        if (needsScaleUp) {
            e.setCorePoolSize(activeCount + 1);
        } else if ((queued == 0) && activeCount > minPoolSize) {
            e.setCorePoolSize(minPoolSize);
        }
        try {
            e.execute(responseCallback);
        } catch (RejectedExecutionException e2) {
            String task = "execute download for url " + responseCallback.url;
            StringBuilder sb = new StringBuilder("RejectedExecutionException: ThreadPoolExecutor unable to ");
            sb.append(task);
            StringFormatter.reportEvent(0, 0, sb.toString(), true);
            deliverResponse(responseCallback, responseCallback.message, null);
        }
    }

    @Override
    public final void deliverResponse(ResponseCallback r, AdMessage adMessage, Map responseHeaders) {
        AdParams json = new AdParams();
        CoroutineLauncher.putString(json, "url", r.url);
        CoroutineLauncher.putBoolean(json, "success", r.success);
        CoroutineLauncher.putInt(r.status, json, "status");
        CoroutineLauncher.putString(json, "body", r.body);
        CoroutineLauncher.putInt(r.size, json, "size");
        if (responseHeaders != null) {
            AdParams headers = new AdParams();
            Iterator it = responseHeaders.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry e = (Map.Entry) it.next();
                List l = (List) e.getValue();
                // List.toString gives "[a, b]", and the substring drops the brackets to leave "a,
                // b"; entries with a null key are skipped.
                String str = l.toString();
                if (e.getKey() != null) {
                    CoroutineLauncher.putString(headers, (String) e.getKey(), str.substring(1, str.length() - 1));
                }
            }
            CoroutineLauncher.putObject(json, "headers", headers);
        }
        adMessage.reply(json).send();
    }
}
