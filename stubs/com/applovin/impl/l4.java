// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): a named value (e.g. a timed entry's name and milliseconds).
package com.applovin.impl;

public class l4 {
    public final String name;
    public final Object value;

    private l4(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public static l4 a(String name, Object value) {
        return new l4(name, value);
    }
}
