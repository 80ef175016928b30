/*
 * Serializes commands across threads using one monitor, the manager itself: busy marks that a
 * command is running, and queue holds the ones posted after it. Each command runs on the thread
 * that posted it, outside the lock, and finish hands the next command to post on the finishing
 * thread. The static helpers read and write whole text files in UTF-8 or ISO-8859-1 and delete
 * folder trees recursively.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;

/**
 * File commands run one at a time: post runs a command now or queues it behind the running one,
 * and each command calls finish when done, which starts the next queued command.
 */
public final class FileManager {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public boolean busy;

    public static void post(FileManager manager, Runnable command) {
        synchronized (manager) {
            // While busy is set, commands wait in FIFO order, and every later command waits until
            // the running one calls finish.
            if (manager.busy) {
                manager.queue.add(command);
                return;
            }
            manager.busy = true;
        }
        // The command runs outside the lock, so other threads can post while it works, and the
        // running command may itself call post or finish.
        command.run();
    }

    public static void finish(FileManager manager) {
        Runnable next;
        synchronized (manager) {
            manager.busy = false;
            // busy is cleared before polling, and the polled command goes through post again,
            // which sets busy back.
            next = manager.queue.poll();
        }
        if (next != null) {
            post(manager, next);
        }
    }

    /**
     * Text that is not utf8 is stored one byte per character (ISO-8859-1), as readFile reads it.
     */
    public static void writeFile(String path, String data, boolean utf8) throws IOException {
        // FileOutputStream truncates any existing file, and try-with-resources closes the writer
        // even if write throws.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(path), charset(utf8))) {
            writer.write(data);
        }
    }

    public static StringBuilder readFile(String path, boolean utf8) throws IOException {
        StringBuilder contents = new StringBuilder();
        char[] buffer = new char[1024];
        try (Reader reader = new InputStreamReader(new FileInputStream(path), charset(utf8))) {
            int read;
            // read returns -1 only at end of file, and each chunk holds at most 1024 chars.
            while ((read = reader.read(buffer)) >= 0) {
                contents.append(buffer, 0, read);
            }
        }
        return contents;
    }

    /**
     * A folder is emptied first, so it is deleted with everything in it.
     */
    public static boolean deleteFile(File file) {
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        // The result reports only on this file or folder: a child that fails to delete makes the
        // folder's own delete return false.
        return file.delete();
    }

    private static Charset charset(boolean utf8) {
        return utf8 ? StandardCharsets.UTF_8 : StandardCharsets.ISO_8859_1;
    }
}
