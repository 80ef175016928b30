/*
 * Value key that pairs a Resources object with a Theme that may be null, for equality and
 * hash-based lookup.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.res.Resources;

import java.util.Objects;

public final class ResourcesThemeKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ResourcesThemeKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || ResourcesThemeKey.class != other.getClass()) {
            return false;
        }
        ResourcesThemeKey resourcesThemeKey = (ResourcesThemeKey) other;
        // This key's resources must be non-null; either theme may be null, and two null themes are
        // equal.
        return this.resources.equals(resourcesThemeKey.resources) && Objects.equals(this.theme, resourcesThemeKey.theme);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal keys hash alike.
        return Objects.hash(new Object[]{this.resources, this.theme});
    }
}
