/*
 * Gson TypeAdapter that stores Boolean values as the JSON numbers 1 and 0. write turns true into
 * 1, false into 0 and null into JSON null, while read maps any nonzero integer to true.
 */
package com.example.mylibrary.gsonAdapter;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class BooleanJsonAdapter
        extends TypeAdapter<Boolean> {

    @Override
    public void write(
            JsonWriter out,
            Boolean value)
            throws IOException {

        if (value == null) {
            out.nullValue();
            return;
        }
        out.value((value ? 1 : 0));
    }

    @Override
    public Boolean read(
            JsonReader in)
            throws IOException {

        // A JSON null reads back as false, not null, so a null Boolean written out returns as
        // false.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return false;
        } else {
            try {
                int boolValue = in.nextInt();
                return (boolValue != 0);
            } catch (Exception e) {
                // A token that nextInt cannot read, such as a literal true, surfaces as
                // JsonSyntaxException.
                throw new JsonSyntaxException(e);
            }
        }
    }
}
