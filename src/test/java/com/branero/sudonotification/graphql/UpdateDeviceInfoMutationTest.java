/*
 * Checks that an update-info input writes only the fields that were set. A field set to null is
 * still written, and the in-memory service answers the mutation with true.
 */
package com.branero.sudonotification.graphql;

import static com.branero.sudonotification.graphql.Json.json;
import static com.branero.sudonotification.graphql.Json.written;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.branero.sudonotification.graphql.type.UpdateInfoInput;
import com.branero.sudonotification.graphql.type.buildType;
import com.branero.sudonotification.stubs.NotificationClient;
import com.branero.sudonotification.stubs.NotificationService;

import org.junit.jupiter.api.Test;

class UpdateDeviceInfoMutationTest {
    @Test
    void onlyTheFieldsSetAreWritten() throws Exception {
        UpdateDeviceInfoMutation mutation = UpdateDeviceInfoMutation.builder().input(UpdateInfoInput.builder()
                .bundleId("app").deviceId("dev").build(buildType.DEBUG).voipToken(null).build()).build();

        // voipToken was set to null and appears as null. locale, version and the token never set
        // are absent.
        assertEquals(json("{'input':{'bundleId':'app','deviceId':'dev','build':'DEBUG','voipToken':null}}"),
                written(mutation.variables().marshaller()));
        assertEquals(true, new NotificationClient(new NotificationService()).execute(mutation).updateDeviceInfo());
    }
}
