/*
 * Encodes rollout assignments for Firebase encoders through one shared, stateless instance. A
 * RegistryKey is written as five named fields, and any other value adds no fields.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Writes a rollout assignment's fields; other values are written as an empty object.
 */
public final class DefaultPolicy implements ObjectEncoder<Object> {
    public static final DefaultPolicy INSTANCE = new DefaultPolicy();

    private DefaultPolicy() {
    }

    @Override
    public void encode(Object value, ObjectEncoderContext context) throws IOException {
        // Values that are not a RegistryKey pass through without error, so nothing is added to the
        // context for them.
        if (value instanceof RegistryKey) {
            RegistryKey key = (RegistryKey) value;
            // Each add writes under the literal name given, so renaming a key changes the encoded
            // output.
            context.add("rolloutId", key.getRolloutId());
            context.add("parameterKey", key.getParameterKey());
            context.add("parameterValue", key.getParameterValue());
            context.add("variantId", key.getVariantId());
            context.add("templateVersion", key.getTemplateVersion());
        }
    }
}
