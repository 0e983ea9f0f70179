/*
 * Stand-in for the client runtime's variables writer (the runtime is not served): an
 * InputFieldWriter that writes an input object's fields into a JSON object, in the order its
 * marshaller writes them. A field the marshaller leaves out stays absent; a null is written as null.
 */
package com.branero.sudonotification.stubs;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.ScalarType;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.IOException;

public final class JsonInputFieldWriter implements InputFieldWriter {
    private final JsonObject json = new JsonObject();

    /**
     * Runs the marshaller through a new writer and returns the JSON object it wrote.
     */
    public static JsonObject write(InputFieldMarshaller marshaller) throws IOException {
        JsonInputFieldWriter writer = new JsonInputFieldWriter();
        marshaller.marshal(writer);
        return writer.json;
    }

    @Override
    public void writeString(String fieldName, String value) {
        json.addProperty(fieldName, value);
    }

    @Override public void writeInt(String fieldName, Integer value) { json.addProperty(fieldName, value); }

    @Override public void writeLong(String fieldName, Long value) { json.addProperty(fieldName, value); }

    @Override public void writeDouble(String fieldName, Double value) { json.addProperty(fieldName, value); }

    @Override public void writeBoolean(String fieldName, Boolean value) { json.addProperty(fieldName, value); }

    /**
     * This ignores scalarType and lets Gson encode the value, unlike the Apollo runtime, which
     * encodes through the adapter registered for that scalar type.
     */
    @Override public void writeCustom(String fieldName, ScalarType scalarType, Object value) { json.add(fieldName, new Gson().toJsonTree(value)); }

    @Override
    public void writeObject(String fieldName, InputFieldMarshaller marshaller) throws IOException {
        json.add(fieldName, marshaller == null ? JsonNull.INSTANCE : write(marshaller));
    }

    @Override
    public void writeList(String fieldName, ListWriter listWriter) throws IOException {
        if (listWriter == null) {
            json.add(fieldName, JsonNull.INSTANCE);
            return;
        }
        JsonArray items = new JsonArray();
        listWriter.write(new Items(items));
        json.add(fieldName, items);
    }

    /**
     * Appends each item a ListWriter writes to one JSON array.
     */
    static final class Items implements ListItemWriter {
        private final JsonArray items;

        Items(JsonArray items) {
            this.items = items;
        }

        @Override public void writeString(String value) { items.add(value); }

        @Override public void writeInt(Integer value) { items.add(value); }

        @Override public void writeLong(Long value) { items.add(value); }

        @Override public void writeDouble(Double value) { items.add(value); }

        @Override public void writeBoolean(Boolean value) { items.add(value); }

        @Override public void writeCustom(ScalarType scalarType, Object value) { items.add(new Gson().toJsonTree(value)); }

        @Override
        public void writeObject(InputFieldMarshaller marshaller) throws IOException {
            items.add(marshaller == null ? JsonNull.INSTANCE : write(marshaller));
        }
    }
}
