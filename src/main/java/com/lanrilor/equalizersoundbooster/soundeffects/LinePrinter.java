/*
 * Abstract sink: each subclass decides where printLine sends a line.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Base of the line printers: a subclass says where each printed line goes.
 */
public abstract class LinePrinter {
    public abstract void printLine(String line);
}
