/*
 * Checks, for all four operations, that operationId() is the SHA-256 of the operation's query
 * document encoded as UTF-8, written as lowercase hex. Each failure message names the operation.
 */
package com.branero.sudonotification.graphql;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.apollographql.apollo.api.Operation;
import com.branero.sudonotification.graphql.type.GetSettingsInput;
import com.branero.sudonotification.graphql.type.UpdateInfoInput;
import com.branero.sudonotification.graphql.type.UpdateSettingsInput;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Collections;

import org.junit.jupiter.api.Test;

class OperationIdTest {
    private static void assertIdIsSha256OfDocument(Operation<?, ?, ?> operation) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256")
                .digest(operation.queryDocument().getBytes(StandardCharsets.UTF_8));
        // BigInteger with signum 1 reads the digest as positive, and "%064x" pads it with leading
        // zeros to 64 digits. A digest whose first byte is 0x0a therefore still starts with "0a".
        assertEquals(String.format("%064x", new BigInteger(1, digest)), operation.operationId(),
                operation.name().name());
    }

    @Test
    void eachOperationIdIsTheSha256OfItsDocument() throws Exception {
        assertIdIsSha256OfDocument(new GetNotificationSettingsQuery(
                GetSettingsInput.builder().bundleId("a").deviceId("d").build()));
        assertIdIsSha256OfDocument(new UpdateNotificationSettingsMutation(UpdateSettingsInput.builder()
                .bundleId("a").deviceId("d").filter(Collections.emptyList()).services(Collections.emptyList()).build()));
        assertIdIsSha256OfDocument(new UpdateDeviceInfoMutation(
                UpdateInfoInput.builder().bundleId("a").deviceId("d").build()));
        // A null input is accepted, because the id depends only on the document and not on the
        // variables.
        assertIdIsSha256OfDocument(new UseNotificationProviderMutation(null));
    }
}
