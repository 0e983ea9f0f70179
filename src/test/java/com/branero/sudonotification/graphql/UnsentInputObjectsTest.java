/*
 * Checks each input object on its own. Every set field must be written under its name with enums
 * by constant name. Build must throw a NullPointerException whose message names a missing required
 * field, in the form "<field> == null".
 */
package com.branero.sudonotification.graphql;

import static com.branero.sudonotification.graphql.Json.json;
import static com.branero.sudonotification.graphql.Json.written;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.branero.sudonotification.graphql.type.DeleteAppFromDeviceInput;
import com.branero.sudonotification.graphql.type.NotificationProviderInput;
import com.branero.sudonotification.graphql.type.RegisterAppOnDeviceInput;
import com.branero.sudonotification.graphql.type.buildType;
import com.branero.sudonotification.graphql.type.clientEnvType;
import com.branero.sudonotification.graphql.type.notificationType;
import com.branero.sudonotification.graphql.type.platformProviderType;

import org.junit.jupiter.api.Test;

/**
 * The input objects that no operation here sends.
 */
class UnsentInputObjectsTest {
    @Test
    void eachWritesTheFieldsItNames() throws Exception {
        // The setters are called in reverse order, yet the JSON follows the order the marshaller
        // writes. voipToken, set explicitly to null, is written as null rather than left out.
        assertEquals(json("{'bundleId':'app','deviceId':'dev','clientEnv':'WEBHOOK','standardToken':'t',"
                + "'voipToken':null,'build':'RELEASE','locale':'fr','version':'2'}"),
                written(RegisterAppOnDeviceInput.builder().version("2").locale("fr").build(buildType.RELEASE)
                        .voipToken(null).standardToken("t").clientEnv(clientEnvType.WEBHOOK).deviceId("dev")
                        .bundleId("app").build().marshaller()));
        assertEquals(json("{'bundleId':'app','deviceId':'dev'}"),
                written(DeleteAppFromDeviceInput.builder().bundleId("app").deviceId("dev").build().marshaller()));
        // principal is never set, so it is absent from the JSON.
        assertEquals(json("{'bundleId':'app','appName':'Mail','platform':'GCM','notificationType':'BOTH',"
                + "'credentials':'c'}"),
                written(NotificationProviderInput.builder().bundleId("app").appName("Mail")
                        .platform(platformProviderType.GCM).notificationType(notificationType.BOTH)
                        .credentials("c").build().marshaller()));
    }

    @Test
    void buildRejectsAMissingRequiredField() {
        // With bundleId and deviceId set, clientEnv is the missing field named in the message.
        assertEquals("clientEnv == null", assertThrows(NullPointerException.class,
                () -> RegisterAppOnDeviceInput.builder().bundleId("app").deviceId("dev").build()).getMessage());
        assertEquals("bundleId == null", assertThrows(NullPointerException.class,
                () -> DeleteAppFromDeviceInput.builder().deviceId("dev").build()).getMessage());
        // With platform set to TEST, the missing notificationType is the field named in the
        // message.
        assertEquals("notificationType == null", assertThrows(NullPointerException.class,
                () -> NotificationProviderInput.builder().bundleId("app").platform(platformProviderType.TEST)
                        .build()).getMessage());
    }
}
