/*
 * Stand-in for the client runtime's call path (the runtime is not served): writes an operation's
 * request as JSON, has the NotificationService answer it, and maps the answer through the
 * operation's responseFieldMapper().
 */
package com.branero.sudonotification.stubs;

import com.apollographql.apollo.api.Operation;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

public final class NotificationClient {
    private final NotificationService service;

    public NotificationClient(NotificationService service) {
        this.service = service;
    }

    public <D extends Operation.Data, T> T execute(Operation<D, T, ?> operation) throws IOException {
        JsonObject request = new JsonObject();
        request.addProperty("query", operation.queryDocument());
        request.addProperty("operationName", operation.name().name());
        request.add("variables", JsonInputFieldWriter.write(operation.variables().marshaller()));
        // Reads the answer as bare data; a GraphQL response nests it under "data".
        JsonObject answer = JsonParser.parseString(service.answer(request.toString())).getAsJsonObject();
        return operation.wrapData(operation.responseFieldMapper().map(new JsonResponseReader(answer)));
    }
}
