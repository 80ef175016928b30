/*
 * Holder for a product's id, name and integer type, set once in the constructor.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class ProductEntry {
    public final String id;
    public final String name;
    public final int type;

    public ProductEntry(String str, String str2, int i) {
        this.id = str;
        this.name = str2;
        this.type = i;
    }
}
