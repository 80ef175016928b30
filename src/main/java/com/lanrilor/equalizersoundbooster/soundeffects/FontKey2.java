/*
 * Mutable key of family, style and variant list whose equality and hash cover all three fields and
 * accept nulls.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.List;
import java.util.Objects;

public final class FontKey2 {

    public String family;
    public String style;
    public List variants;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontKey2)) {
            return false;
        }
        FontKey2 key = (FontKey2) obj;
        return Objects.equals(family, key.family)
                && Objects.equals(style, key.style)
                && Objects.equals(variants, key.variants);
    }

    @Override
    public final int hashCode() {
        // The fields are public and mutable, so changing one after the key is stored in a hash map
        // changes its hash and the entry is no longer found.
        return Objects.hash(family, style, variants);
    }
}
