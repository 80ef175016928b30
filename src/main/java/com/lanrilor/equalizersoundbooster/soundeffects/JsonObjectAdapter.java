/*
 * Gson adapter that turns any JSON value into plain Java objects and writes objects back by
 * delegating to the adapter for their runtime class. Reading recurses: arrays become ArrayLists,
 * objects become AvlTreeMaps keyed by member name, numbers become Doubles, and strings, booleans
 * and null map directly. Checked IOExceptions from the stream are rethrown unchecked through
 * sneakyThrow, so neither method declares them.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

public final class JsonObjectAdapter extends TypeAdapter {
    public static final AdapterFactory FACTORY = new AdapterFactory(2);
    public final JsonParser gson;

    public JsonObjectAdapter(JsonParser jsonParser) {
        this.gson = jsonParser;
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        try {
            // Dispatches on the next token. Only value-start tokens are handled, so a NAME,
            // END_ARRAY, END_OBJECT or END_DOCUMENT token reaching here falls to the
            // IllegalStateException.
            switch (jsonReader.peek()) {
                case BEGIN_ARRAY:
                    ArrayList arrayList = new ArrayList();
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        arrayList.add(read(jsonReader));
                    }
                    jsonReader.endArray();
                    return arrayList;
                case BEGIN_OBJECT:
                    AvlTreeMap avlTreeMap = new AvlTreeMap();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        avlTreeMap.put(jsonReader.nextName(), read(jsonReader));
                    }
                    jsonReader.endObject();
                    return avlTreeMap;
                case STRING:
                    return jsonReader.nextString();
                case NUMBER:
                    // Every number, integral or not, is read as a double, so 3 comes back as 3.0.
                    return Double.valueOf(jsonReader.nextDouble());
                case BOOLEAN:
                    return Boolean.valueOf(jsonReader.nextBoolean());
                case NULL:
                    jsonReader.nextNull();
                    return null;
                default:
                    throw new IllegalStateException();
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        try {
            if (obj == null) {
                jsonWriter.nullValue();
                return;
            }
            // When the runtime class resolves to another JsonObjectAdapter, delegating would only
            // loop back here with the same object, so an empty object {} is written instead.
            TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(obj.getClass()));
            if (!(adapter instanceof JsonObjectAdapter)) {
                adapter.write(jsonWriter, obj);
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.endObject();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
