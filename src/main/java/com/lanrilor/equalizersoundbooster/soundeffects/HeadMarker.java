/*
 * A display node whose string form is the fixed text "<Head>".
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class HeadMarker extends BaseDisplayNode {
    @Override
    public final String toString() {
        return "<Head>";
    }
}
