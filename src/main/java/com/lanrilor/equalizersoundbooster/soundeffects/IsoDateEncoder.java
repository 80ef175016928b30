/*
 * Encodes a Date as a string through a Firebase ValueEncoderContext, using one shared formatter
 * built once in the static block.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class IsoDateEncoder implements Encoder {
    public static final SimpleDateFormat isoFormat;

    @Override
    public final void encode(Object object, Object output) throws IOException {
        Date date = (Date)object;
        com.google.firebase.encoders.ValueEncoderContext writer = (com.google.firebase.encoders.ValueEncoderContext)output;
        SimpleDateFormat format = isoFormat;
        String formatted = format.format(date);
        writer.add(formatted);
    }

    static {
        // Locale.US keeps the digits and separators in ASCII whatever the device locale is.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        isoFormat = format;
        TimeZone utc = TimeZone.getTimeZone("UTC");
        // The formatter is set to UTC so the literal Z in the pattern matches the written time,
        // e.g. the epoch becomes 1970-01-01T00:00:00.000Z.
        format.setTimeZone(utc);
    }
}
