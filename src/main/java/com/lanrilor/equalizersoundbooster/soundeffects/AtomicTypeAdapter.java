/*
 * Wraps a Gson delegate adapter and, depending on the integer kind, converts between JSON and
 * AtomicLong, AtomicLongArray, a null-aware pass-through value, or java.sql.Timestamp. Reads pull
 * plain numbers or dates through the delegate and wrap them. Writes unwrap the value and hand it
 * back to the delegate. Stream IOExceptions are rethrown unchanged rather than wrapped.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public final class AtomicTypeAdapter extends TypeAdapter {

    /**
     * Selects the conversion: 0 is AtomicLong, 1 is AtomicLongArray, 2 is the null-aware
     * pass-through, and any other value is Timestamp.
     */
    public final int kind;
    public final TypeAdapter delegate;

    public AtomicTypeAdapter(TypeAdapter delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public Object read(JsonReader reader) {
        try {
            switch (kind) {
                case 0: {
                    // The delegate must return a Number here; its value is narrowed to long before
                    // wrapping.
                    Number value = (Number) delegate.read(reader);
                    return new AtomicLong(value.longValue());
                }
                case 1: {
                    // Elements are buffered in a list because an AtomicLongArray has a fixed
                    // length that is only known at the closing bracket; for example [3,5] yields a
                    // length-2 array holding 3 and 5.
                    ArrayList<Long> longs = new ArrayList<>();

                    reader.beginArray();
                    while (reader.hasNext()) {
                        long atomicLong = ((Number) delegate.read(reader)).longValue();
                        longs.add(atomicLong);
                    }
                    reader.endArray();

                    int size = longs.size();
                    AtomicLongArray array = new AtomicLongArray(size);
                    for (int i = 0; i < size; ++i) {
                        array.set(i, longs.get(i));
                    }
                    return array;
                }
                case 2: {
                    Object value;
                    // A JSON null is consumed here, so the delegate only ever sees non-null values
                    // in this case.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull();
                        value = null;
                    } else {
                        value = delegate.read(reader);
                    }
                    return value;
                }
                default: {
                    Date date = (Date) delegate.read(reader);
                    // A null date from the delegate stays null; otherwise its milliseconds are
                    // copied into a new Timestamp.
                    return date != null ? new Timestamp(date.getTime()) : null;
                }
            }
        } catch (IOException e) {
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, Object obj) {
        try {
            switch (kind) {
                case 0: {
                    Long longValue = ((AtomicLong) obj).get();
                    delegate.write(jsonWriter, longValue);
                    break;
                }
                case 1: {
                    AtomicLongArray array = (AtomicLongArray) obj;
                    jsonWriter.beginArray();
                    // Each element is read by index and written through the delegate inside one
                    // JSON array, mirroring read case 1.
                    int length = array.length();
                    for (int i = 0; i < length; ++i) {
                        Long element = array.get(i);
                        delegate.write(jsonWriter, element);
                    }
                    jsonWriter.endArray();
                    break;
                }
                case 2: {
                    // Mirrors read case 2: null is written directly and never reaches the
                    // delegate.
                    if (obj == null) {
                        jsonWriter.nullValue();
                    } else {
                        delegate.write(jsonWriter, obj);
                    }
                    break;
                }
                default: {
                    // Timestamp extends Date, so the value goes to the same delegate that produces
                    // Dates on read.
                    Timestamp timestamp = (Timestamp) obj;
                    delegate.write(jsonWriter, timestamp);
                    break;
                }
            }
        } catch (IOException e) {
            throw rethrowUnchecked(e);
        }
    }

    // The base signatures declare no checked exceptions, so stream errors are rethrown unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
