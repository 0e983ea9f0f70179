/*
 * Tests the provider mutation with a full input and with none. The variables are checked as JSON,
 * with enums written by constant name, and so is the in-memory service's answer. That answer is
 * true for the full input and false when the input is null.
 */
package com.branero.sudonotification.graphql;

import static com.branero.sudonotification.graphql.Json.json;
import static com.branero.sudonotification.graphql.Json.written;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.branero.sudonotification.graphql.type.UseNotificationProviderInput;
import com.branero.sudonotification.graphql.type.notificationType;
import com.branero.sudonotification.graphql.type.platformProviderType;
import com.branero.sudonotification.stubs.NotificationClient;
import com.branero.sudonotification.stubs.NotificationService;

import org.junit.jupiter.api.Test;

class UseNotificationProviderMutationTest {
    /**
     * JUnit 5 makes a new test instance for each test method by default, so each test gets its own
     * client and service.
     */
    private final NotificationClient client = new NotificationClient(new NotificationService());

    @Test
    void aFullInputIsWrittenWithItsEnumsByName() throws Exception {
        UseNotificationProviderMutation mutation = UseNotificationProviderMutation.builder()
                .input(UseNotificationProviderInput.builder().bundleId("app").platform(platformProviderType.APNS_VOIP)
                        .notificationType(notificationType.VOIP).providerArn("arn").build())
                .build();

        assertEquals(json("{'input':{'bundleId':'app','platform':'APNS_VOIP','notificationType':'VOIP',"
                + "'providerArn':'arn'}}"), written(mutation.variables().marshaller()));
        assertEquals(true, client.execute(mutation).useNotificationProvider());
    }

    @Test
    void aNullInputIsSentAsNullAndRefused() throws Exception {
        UseNotificationProviderMutation mutation = UseNotificationProviderMutation.builder().build();

        // A builder never given an input still writes the input key, with the value null.
        assertEquals(json("{'input':null}"), written(mutation.variables().marshaller()));
        // The in-memory service refuses the null input and answers false instead of failing.
        assertEquals(false, client.execute(mutation).useNotificationProvider());
    }
}
