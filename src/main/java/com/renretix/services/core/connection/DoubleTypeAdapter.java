/*
 * Converts JSON values to Double for Gson and writes numbers back unchanged. read returns null for
 * a JSON null, an empty string, or the text "null" in any letter case, and otherwise parses the
 * token's text as a double. A parse failure surfaces as JsonSyntaxException, so Gson reports it
 * like any other malformed input.
 */
package com.renretix.services.core.connection;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Since Double can be deserialized as "null" string, using custom deserializer.
 */
public class DoubleTypeAdapter extends TypeAdapter<Number> {

    private static final String NULL_STRING = "null";

    @Override
    public Number read(JsonReader in) throws IOException {

        //JSON null value
        if (in.peek() == JsonToken.NULL) {
            // The null token must be consumed, not just peeked, or the reader would stay on it and
            // the next read would fail.
            in.nextNull();
            return null;
        }

        try {
            // nextString also accepts unquoted number tokens, so both 2.5 and "2.5" reach
            // parseDouble as the text 2.5.
            String result = in.nextString();

            if ("".equals(result)) {
                return null;
            }

            // "NULL" or "Null" also give null, while "abc" fails parseDouble and becomes a
            // JsonSyntaxException.
            if (NULL_STRING.equalsIgnoreCase(result)) {
                return null;
            }

            return Double.parseDouble(result);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public void write(JsonWriter out, Number value) throws IOException {
        out.value(value);
    }

}
