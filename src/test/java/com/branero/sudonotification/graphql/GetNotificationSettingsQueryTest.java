/*
 * Tests the settings query from both ends. Its variables must be the input's two ids. Filters
 * stored through the update mutation must read back as typed filters through a shared in-memory
 * service. The Data written out by the response writer and mapped back must equal itself.
 * Malformed answers fail the mapping, and a query without input is refused.
 */
package com.branero.sudonotification.graphql;

import static com.branero.sudonotification.graphql.Json.json;
import static com.branero.sudonotification.graphql.Json.written;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.branero.sudonotification.graphql.type.Filter;
import com.branero.sudonotification.graphql.type.FilterAction;
import com.branero.sudonotification.graphql.type.GetSettingsInput;
import com.branero.sudonotification.graphql.type.UpdateSettingsInput;
import com.branero.sudonotification.stubs.JsonResponseReader;
import com.branero.sudonotification.stubs.JsonResponseWriter;
import com.branero.sudonotification.stubs.NotificationClient;
import com.branero.sudonotification.stubs.NotificationService;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

class GetNotificationSettingsQueryTest {
    private final GetNotificationSettingsQuery query = GetNotificationSettingsQuery.builder()
            .input(GetSettingsInput.builder().bundleId("app").deviceId("dev").build()).build();

    /**
     * Parses the answer text with Gson and runs the generated Data mapper over a JSON reader,
     * which is the path an answer takes into typed Data.
     */
    private static GetNotificationSettingsQuery.Data map(String answer) {
        return new GetNotificationSettingsQuery.Data.Mapper()
                .map(new JsonResponseReader(JsonParser.parseString(answer).getAsJsonObject()));
    }

    @Test
    void storedFiltersReadBackAndSurviveTheCache() throws Exception {
        assertEquals(json("{'input':{'bundleId':'app','deviceId':'dev'}}"), written(query.variables().marshaller()));

        NotificationClient client = new NotificationClient(new NotificationService());
        client.execute(UpdateNotificationSettingsMutation.builder().input(UpdateSettingsInput.builder()
                .bundleId("app").deviceId("dev").services(Collections.emptyList())
                .filter(Arrays.asList(
                        Filter.builder().serviceName("mail").actionType(FilterAction.ENABLE).rule("r1").build(),
                        Filter.builder().serviceName("call").actionType(FilterAction.DISABLE).rule("r2")
                                .enableMeta("meta").build()))
                .build()).build());
        GetNotificationSettingsQuery.Data data = client.execute(query);

        // Each filter's first value is the __typename "NotificationFilter". The "mail" filter
        // never set enableMeta, so it reads back as null.
        assertEquals(Arrays.asList(
                new GetNotificationSettingsQuery.Filter("NotificationFilter", "mail", FilterAction.ENABLE, "r1", null),
                new GetNotificationSettingsQuery.Filter("NotificationFilter", "call", FilterAction.DISABLE, "r2", "meta")),
                data.getNotificationSettings().filter());
        // The round trip only equals the original Data if the marshaller and the mapper use the
        // same response names for every field.
        assertEquals(data, map(JsonResponseWriter.write(data.marshaller()).toString()));
    }

    @Test
    void badAnswersFailTheMapping() {
        // "MUTE" is not one of the FilterAction values, so mapping the filter item throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> map(json("{'getNotificationSettings':{'__typename':'S',"
                + "'filter':[{'__typename':'F','serviceName':'s','actionType':'MUTE','rule':'r'}]}}")));
        // A missing filter list reads as null and is rejected when the Data is built, with the
        // message naming the field.
        NullPointerException noList = assertThrows(NullPointerException.class,
                () -> map(json("{'getNotificationSettings':{'__typename':'S'}}")));
        assertEquals("filter == null", noList.getMessage());
    }

    @Test
    void missingInputIsRejected() {
        // The builder and the constructor reject a null input in the same way.
        assertEquals("input == null", assertThrows(NullPointerException.class,
                () -> GetNotificationSettingsQuery.builder().build()).getMessage());
        assertEquals("input == null", assertThrows(NullPointerException.class,
                () -> new GetNotificationSettingsQuery(null)).getMessage());
    }
}
