/*
 * Stand-in for the client runtime's response reader (the runtime is not served): reads each field
 * of a parsed JSON answer by its response name, giving null for a missing or null field, and hands
 * nested objects and lists to the given readers.
 */
package com.branero.sudonotification.stubs;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ScalarType;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class JsonResponseReader implements ResponseReader {
    private final JsonObject json;

    public JsonResponseReader(JsonObject json) {
        this.json = json;
    }

    /**
     * Gives null for a missing or null field even when the field is not optional. A required field
     * that is absent therefore fails only later, in the generated Data's own null check; the
     * runtime's reader throws at once for a null non-optional field.
     */
    private JsonElement value(ResponseField field) {
        return orNull(json.get(field.responseName()));
    }

    private static JsonElement orNull(JsonElement value) {
        return value == null || value.isJsonNull() ? null : value;
    }

    private static <T> List<T> items(JsonElement value, ListReader<T> listReader) {
        List<T> items = new ArrayList<>();
        for (JsonElement item : value.getAsJsonArray()) {
            items.add(listReader.read(new Item(orNull(item))));
        }
        return items;
    }

    @Override
    public String readString(ResponseField field) {
        JsonElement value = value(field);
        return value == null ? null : value.getAsString();
    }

    @Override public Integer readInt(ResponseField field) { return value(field) == null ? null : value(field).getAsInt(); }

    @Override public Long readLong(ResponseField field) { return value(field) == null ? null : value(field).getAsLong(); }

    @Override public Double readDouble(ResponseField field) { return value(field) == null ? null : value(field).getAsDouble(); }

    @Override
    public Boolean readBoolean(ResponseField field) {
        JsonElement value = value(field);
        return value == null ? null : value.getAsBoolean();
    }

    @Override
    public <T> T readObject(ResponseField field, ObjectReader<T> objectReader) {
        JsonElement value = value(field);
        return value == null ? null : objectReader.read(new JsonResponseReader(value.getAsJsonObject()));
    }

    @Override
    public <T> List<T> readList(ResponseField field, ListReader<T> listReader) {
        JsonElement value = value(field);
        return value == null ? null : items(value, listReader);
    }

    @SuppressWarnings("unchecked")
    @Override public <T> T readCustomType(ResponseField.CustomTypeField field) { return (T) new Gson().fromJson(value(field), field.scalarType().javaType()); }

    @Override public <T> T readConditional(ResponseField field, ConditionalTypeReader<T> conditionalTypeReader) { return value(field) == null ? null : conditionalTypeReader.read(readString(field), this); }

    /**
     * Reads one item of a JSON array; a null item reads as null.
     */
    static final class Item implements ListItemReader {
        private final JsonElement value;

        Item(JsonElement value) {
            this.value = value;
        }

        @Override public String readString() { return value == null ? null : value.getAsString(); }

        @Override public Integer readInt() { return value == null ? null : value.getAsInt(); }

        @Override public Long readLong() { return value == null ? null : value.getAsLong(); }

        @Override public Double readDouble() { return value == null ? null : value.getAsDouble(); }

        @Override public Boolean readBoolean() { return value == null ? null : value.getAsBoolean(); }

        @SuppressWarnings("unchecked")
        @Override public <T> T readCustomType(ScalarType scalarType) { return (T) new Gson().fromJson(value, scalarType.javaType()); }

        @Override
        public <T> T readObject(ObjectReader<T> objectReader) {
            return value == null ? null : objectReader.read(new JsonResponseReader(value.getAsJsonObject()));
        }

        @Override public <T> List<T> readList(ListReader<T> listReader) { return value == null ? null : items(value, listReader); }
    }
}
