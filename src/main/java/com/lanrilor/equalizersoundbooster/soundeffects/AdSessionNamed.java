/*
 * Final subclass of AdSessionHolder whose only member passes the name to the parent.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class AdSessionNamed extends AdSessionHolder {
    public AdSessionNamed(String name) {
        super(name);
    }
}
