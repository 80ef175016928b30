/*
 * Person record whose identity is its key when one is set; otherwise identity is its name text,
 * uri and importance and bot flags. The icon takes part in neither equality nor hashing.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.core.graphics.drawable.IconCompat;

import java.util.Objects;

public final class PersonCompat {
    public CharSequence name;
    public String key;
    public IconCompat icon;
    public boolean isBot;
    public boolean isImportant;
    public String uri;

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof PersonCompat)) {
            return false;
        }
        PersonCompat pp = (PersonCompat) obj;
        String str = this.key;
        String str2 = pp.key;
        // Keys decide equality unless both are null, so two persons are unequal when only one has
        // a key. Names compare by their text, so a String and a styled CharSequence with the same
        // characters match.
        if (str == null && str2 == null) {
            return Objects.equals(Objects.toString(this.name), Objects.toString(pp.name)) && Objects.equals(this.uri, pp.uri) && Boolean.valueOf(this.isImportant).equals(pp.isImportant) && Boolean.valueOf(this.isBot).equals(pp.isBot);
        } else {
            return Objects.equals(str, str2);
        }
    }

    @Override
    public final int hashCode() {
        String str = this.key;
        // When a key is set, it alone gives the hash, as it alone decides equals.
        if (str != null) {
            return str.hashCode();
        }
        return Objects.hash(this.name, this.uri, Boolean.valueOf(this.isImportant), Boolean.valueOf(this.isBot));
    }
}
