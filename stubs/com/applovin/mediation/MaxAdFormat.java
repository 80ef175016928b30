// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): a MAX ad format.
package com.applovin.mediation;

public final class MaxAdFormat {
    private final String label;

    public MaxAdFormat(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
