package com.branero.sudonotification.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.branero.sudonotification.stubs.JsonInputFieldWriter;
import com.google.gson.JsonParser;

import java.io.IOException;

/**
 * Test helper: what a marshaller writes, and expected JSON written with single quotes, both as
 * compact JSON text in field order.
 */
final class Json {
    private Json() {
    }

    static String written(InputFieldMarshaller marshaller) throws IOException {
        return JsonInputFieldWriter.write(marshaller).toString();
    }

    /**
     * Gson reads the single quotes and prints compact double-quoted JSON, so a comparison as text
     * includes field order.
     */
    static String json(String singleQuoted) {
        return JsonParser.parseString(singleQuoted).toString();
    }
}
