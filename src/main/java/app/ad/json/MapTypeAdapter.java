/*
 * Reads any JSON value recursively into plain Java values. Arrays become ArrayList, objects become
 * LinkedHashMap in source key order, and strings, booleans and null pass through as they are.
 * Numbers keep a whole-number form when written without a fraction or exponent. Writing goes the
 * other way through a plain Gson instance, so output follows Gson's default rules rather than this
 * adapter.
 */
package app.ad.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.internal.Streams;
import com.google.gson.JsonElement;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads a JSON object into a {@code Map<String, Object>} keeping whole numbers as Integer or Long
 * (Gson's default turns every number into a Double).
 */
public class MapTypeAdapter extends TypeAdapter<Object> {

    /**
     * A Gson with no custom adapters registered, so write cannot loop back into this adapter.
     */
    private static final Gson PLAIN = new Gson();

    @Override
    public Object read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case BEGIN_ARRAY: {
                List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) list.add(read(in));
                in.endArray();
                return list;
            }
            case BEGIN_OBJECT: {
                Map<String, Object> map = new LinkedHashMap<>();
                in.beginObject();
                while (in.hasNext()) map.put(in.nextName(), read(in));
                in.endObject();
                return map;
            }
            case STRING:
                return in.nextString();
            case NUMBER: {
                String text = in.nextString();
                // A dot or an exponent marks a decimal, so "1.5" and "1e3" both become Double,
                // while "42" stays whole.
                if (text.contains(".") || text.contains("e") || text.contains("E")) {
                    return Double.parseDouble(text);
                }
                // Whole numbers that fit in 32 bits come back as Integer ("42" gives 42), and
                // larger ones such as "3000000000" as Long. A whole number beyond long range makes
                // parseLong throw NumberFormatException.
                long value = Long.parseLong(text);
                if (value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE) return (int) value;
                return value;
            }
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            default:
                throw new IllegalStateException("Unexpected JSON token " + token);
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        JsonElement element = PLAIN.toJsonTree(value);
        Streams.write(element, out);
    }
}
