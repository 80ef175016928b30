/*
 * Static helpers over Android's AudioAttributes.Builder: create a builder, set its content type
 * and usage, then build it. Each setter returns the builder the platform hands back, so the calls
 * can be nested in that order.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper {
    public AudioAttributesHelper() {
    }

    public static AudioAttributes buildAudioAttributes(AudioAttributes.Builder builder) {
        return builder.build();
    }

    public static AudioAttributes.Builder createAudioAttributesBuilder() {
        return new AudioAttributes.Builder();
    }

    public static AudioAttributes.Builder withContentType(AudioAttributes.Builder builder, int contentType) {
        return builder.setContentType(contentType);
    }

    public static AudioAttributes.Builder withUsage(AudioAttributes.Builder builder, int usage) {
        return builder.setUsage(usage);
    }
}
