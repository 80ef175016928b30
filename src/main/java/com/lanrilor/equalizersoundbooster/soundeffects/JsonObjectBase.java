/*
 * Base class whose toString turns the subclass into JSON text by passing it to JsonDumper.write
 * through a Gson JsonWriter that writes into a StringWriter.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonObjectBase {

    @Override
    public final String toString() {
        try {
            if (false) {
                throw (IOException) null;
            }
            StringWriter stringWriter = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            // Lenient mode lets JsonWriter accept values that strict mode rejects, such as NaN or
            // infinite numbers.
            jsonWriter.setLenient(true);
            JsonDumper.write(jsonWriter, this);
            return stringWriter.toString();
        } catch (IOException e) {
            // toString cannot declare checked exceptions, so any IOException from writing is
            // rethrown as an unchecked AssertionError.
            throw new AssertionError(e);
        }
    }
}
