/*
 * Holds the details of one font file: path, weight, PostScript name, collection index, variation
 * value and italic flag, each set once by the constructor and never changed.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class FontFile {
    public final String path;
    public final int weight;
    public final String postScriptName;
    public final int ttcIndex;
    public final int variation;
    public final boolean italic;

    public FontFile(String path, int weight, String postScriptName, int ttcIndex, int variation, boolean italic) {
        this.path = path;
        this.weight = weight;
        this.italic = italic;
        this.postScriptName = postScriptName;
        this.ttcIndex = ttcIndex;
        this.variation = variation;
    }
}
