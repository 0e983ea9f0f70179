/*
 * Stand-in for the client runtime's response writer (the runtime is not served), used when it
 * caches an answer: writes an operation's Data back into a JSON object by response name.
 */
package com.branero.sudonotification.stubs;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.ScalarType;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.List;

public final class JsonResponseWriter implements ResponseWriter {
    private final JsonObject json = new JsonObject();

    /**
     * Runs the marshaller through a new writer and returns the JSON object it wrote.
     */
    public static JsonObject write(ResponseFieldMarshaller marshaller) {
        JsonResponseWriter writer = new JsonResponseWriter();
        marshaller.marshal(writer);
        return writer.json;
    }

    @Override
    public void writeString(ResponseField field, String value) {
        json.addProperty(field.responseName(), value);
    }

    @Override public void writeInt(ResponseField field, Integer value) { json.addProperty(field.responseName(), value); }

    @Override public void writeLong(ResponseField field, Long value) { json.addProperty(field.responseName(), value); }

    @Override public void writeDouble(ResponseField field, Double value) { json.addProperty(field.responseName(), value); }

    @Override
    public void writeBoolean(ResponseField field, Boolean value) {
        json.addProperty(field.responseName(), value);
    }

    /**
     * Custom scalars are encoded by Gson's default mapping here, unlike the runtime, which encodes
     * them with the adapter registered for the field's scalar type.
     */
    @Override public void writeCustom(ResponseField.CustomTypeField field, Object value) { json.add(field.responseName(), new Gson().toJsonTree(value)); }

    @Override
    public void writeObject(ResponseField field, ResponseFieldMarshaller marshaller) {
        json.add(field.responseName(), marshaller == null ? JsonNull.INSTANCE : write(marshaller));
    }

    @Override
    public void writeList(ResponseField field, List values, ListWriter listWriter) {
        if (values == null) {
            json.add(field.responseName(), JsonNull.INSTANCE);
            return;
        }
        JsonArray items = new JsonArray();
        for (Object value : values) {
            listWriter.write(value, new Items(items));
        }
        json.add(field.responseName(), items);
    }

    /**
     * Appends each item a ListWriter writes to one JSON array.
     */
    static final class Items implements ListItemWriter {
        private final JsonArray items;

        Items(JsonArray items) {
            this.items = items;
        }

        @Override public void writeString(Object value) { items.add(new Gson().toJsonTree(value)); }

        @Override public void writeInt(Object value) { items.add(new Gson().toJsonTree(value)); }

        @Override public void writeLong(Object value) { items.add(new Gson().toJsonTree(value)); }

        @Override public void writeDouble(Object value) { items.add(new Gson().toJsonTree(value)); }

        @Override public void writeBoolean(Object value) { items.add(new Gson().toJsonTree(value)); }

        @Override public void writeCustom(ScalarType scalarType, Object value) { items.add(new Gson().toJsonTree(value)); }

        @Override
        public void writeObject(ResponseFieldMarshaller marshaller) {
            items.add(marshaller == null ? JsonNull.INSTANCE : write(marshaller));
        }
    }
}
