/*
 * Line sink for LinePrinter that writes each line to the stream it holds. The stream type is
 * picked by the kind passed at construction.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.io.PrintStream;
import java.io.PrintWriter;

/** Prints lines to a wrapped PrintStream (kind 0) or PrintWriter. */
public final class StreamPrinter extends LinePrinter {
    public final int kind;
    public final Object stream;

    public StreamPrinter(Object obj, int i) {
        super();
        this.kind = i;
        this.stream = obj;
    }

    @Override
    public final void printLine(String s) {
        // Any kind other than 0 treats the target as a PrintWriter, and a mismatched stream throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                PrintStream ps = (PrintStream)this.stream;
                // The Object cast selects println(Object), which prints "null" for a null line.
                ps.println((Object) s);
                break;
            default:
                PrintWriter pw = (PrintWriter)this.stream;
                pw.println((Object) s);
                break;
        }
    }
}
