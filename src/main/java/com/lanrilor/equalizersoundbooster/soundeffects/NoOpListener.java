/*
 * Offers a shared transition listener whose callback ignores every event, alongside a shared
 * FeatureExtractor instance.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class NoOpListener implements TransitionEventListener {
    public static final NoOpListener instance = new NoOpListener();
    public static final FeatureExtractor spec = new FeatureExtractor(11);

    @Override
    public final void onTransitionEvent(TransitionEvent event) {
    }
}
