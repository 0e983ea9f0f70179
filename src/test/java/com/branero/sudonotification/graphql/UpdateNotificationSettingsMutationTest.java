/*
 * Tests the settings mutation's variables. Filters and services must be written as nested JSON
 * arrays in the given order, and an optional field set to null is written, unlike one left unset.
 * The in-memory service must answer true, and a missing deviceId must fail the build.
 */
package com.branero.sudonotification.graphql;

import static com.branero.sudonotification.graphql.Json.json;
import static com.branero.sudonotification.graphql.Json.written;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.branero.sudonotification.graphql.type.Filter;
import com.branero.sudonotification.graphql.type.FilterAction;
import com.branero.sudonotification.graphql.type.NotifiableServiceSchema;
import com.branero.sudonotification.graphql.type.SchemaEntry;
import com.branero.sudonotification.graphql.type.UpdateSettingsInput;
import com.branero.sudonotification.stubs.NotificationClient;
import com.branero.sudonotification.stubs.NotificationService;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

class UpdateNotificationSettingsMutationTest {
    @Test
    void listsAreWrittenNestedAndInOrder() throws Exception {
        UpdateNotificationSettingsMutation mutation = UpdateNotificationSettingsMutation.builder()
                .input(UpdateSettingsInput.builder().bundleId("app").deviceId("dev")
                        .filter(Arrays.asList(
                                Filter.builder().serviceName("b").actionType(FilterAction.DISABLE).rule("r2").build(),
                                Filter.builder().serviceName("a").actionType(FilterAction.ENABLE).rule("r1")
                                        .enableMeta(null).build()))
                        .services(Collections.singletonList(NotifiableServiceSchema.builder().serviceName("a")
                                .schema(Collections.singletonList(SchemaEntry.builder().description("d")
                                        .fieldName("f").type("string").build()))
                                .build()))
                        .build())
                .build();

        // Filter "b" stays ahead of "a" as given. "a" writes enableMeta as null because it was set
        // to null, while "b" leaves it out. services nests its schema entries one level deeper.
        assertEquals(json("{'input':{'bundleId':'app','deviceId':'dev','filter':["
                + "{'serviceName':'b','actionType':'DISABLE','rule':'r2'},"
                + "{'serviceName':'a','actionType':'ENABLE','rule':'r1','enableMeta':null}],"
                + "'services':[{'serviceName':'a','schema':[{'description':'d','fieldName':'f','type':'string'}]}]}}"),
                written(mutation.variables().marshaller()));
        assertEquals(true, new NotificationClient(new NotificationService()).execute(mutation)
                .updateNotificationSettings());
    }

    @Test
    void schemaIsAbsentNullOrAList() throws Exception {
        // schema has three distinct forms: never set gives no field, set to null gives null, and
        // set to an empty list gives [].
        assertEquals(json("{'serviceName':'s'}"),
                written(NotifiableServiceSchema.builder().serviceName("s").build().marshaller()));
        assertEquals(json("{'serviceName':'s','schema':null}"),
                written(NotifiableServiceSchema.builder().serviceName("s").schema(null).build().marshaller()));
        assertEquals(json("{'serviceName':'s','schema':[]}"), written(NotifiableServiceSchema.builder()
                .serviceName("s").schema(Collections.<SchemaEntry>emptyList()).build().marshaller()));
    }

    @Test
    void buildWithoutDeviceIdThrows() {
        // bundleId, filter and services are all set, so deviceId is the only field named as
        // missing.
        assertEquals("deviceId == null", assertThrows(NullPointerException.class,
                () -> UpdateSettingsInput.builder().bundleId("app").filter(Collections.<Filter>emptyList())
                        .services(Collections.<NotifiableServiceSchema>emptyList()).build()).getMessage());
    }
}
