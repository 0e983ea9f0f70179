/*
 * Example: runs the library's operations for one app and device through the stubs/ client runtime
 * and in-memory notification service, printing each request's variables and each answer's Data.
 */
package com.branero.sudonotification.example;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.Operation;
import com.branero.sudonotification.graphql.GetNotificationSettingsQuery;
import com.branero.sudonotification.graphql.UpdateDeviceInfoMutation;
import com.branero.sudonotification.graphql.UpdateNotificationSettingsMutation;
import com.branero.sudonotification.graphql.UseNotificationProviderMutation;
import com.branero.sudonotification.graphql.type.CustomType;
import com.branero.sudonotification.graphql.type.DeleteAppFromDeviceInput;
import com.branero.sudonotification.graphql.type.Filter;
import com.branero.sudonotification.graphql.type.FilterAction;
import com.branero.sudonotification.graphql.type.GetSettingsInput;
import com.branero.sudonotification.graphql.type.NotifiableServiceSchema;
import com.branero.sudonotification.graphql.type.NotificationProviderInput;
import com.branero.sudonotification.graphql.type.RegisterAppOnDeviceInput;
import com.branero.sudonotification.graphql.type.SchemaEntry;
import com.branero.sudonotification.graphql.type.UpdateInfoInput;
import com.branero.sudonotification.graphql.type.UpdateSettingsInput;
import com.branero.sudonotification.graphql.type.UseNotificationProviderInput;
import com.branero.sudonotification.graphql.type.buildType;
import com.branero.sudonotification.graphql.type.clientEnvType;
import com.branero.sudonotification.graphql.type.notificationType;
import com.branero.sudonotification.graphql.type.platformProviderType;
import com.branero.sudonotification.stubs.JsonInputFieldWriter;
import com.branero.sudonotification.stubs.NotificationClient;
import com.branero.sudonotification.stubs.NotificationService;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

/**
 * Runs every operation in a fixed order against one client, so each step sees what the steps
 * before it stored in the same in-memory service.
 */
public final class NotificationExample {
    /**
     * Exactly two arguments are required: the bundle id and the device id. Any other count prints
     * the usage line and exits with status 2 before a client is made.
     */
    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: NotificationExample <bundleId> <deviceId>");
            System.exit(2);
        }
        String bundleId = args[0];
        String deviceId = args[1];
        NotificationClient client = new NotificationClient(new NotificationService());

        // Describes one field of the email service's schema. It is attached to that service
        // through the services list below.
        SchemaEntry sender = SchemaEntry.builder().description("Address the message came from")
                .fieldName("meta.sender").type("string").build();
        // Must run before the settings query at 61, because the query only reads back what this
        // mutation stored for the same bundle and device. The first filter leaves enableMeta
        // unset, so that field is left out of the variables, while the second sets it.
        run(client, UpdateNotificationSettingsMutation.builder().input(UpdateSettingsInput.builder()
                .bundleId(bundleId).deviceId(deviceId)
                .filter(Arrays.asList(
                        Filter.builder().serviceName("emailService").actionType(FilterAction.ENABLE)
                                .rule("{\"==\":[{\"var\":\"meta.folder\"},\"inbox\"]}").build(),
                        Filter.builder().serviceName("telephonyService").actionType(FilterAction.DISABLE)
                                .rule("{\"==\":[{\"var\":\"meta.type\"},\"call\"]}").enableMeta("missedOnly").build()))
                .services(Collections.singletonList(NotifiableServiceSchema.builder().serviceName("emailService")
                        .schema(Collections.singletonList(sender)).build()))
                .build()).build());

        // run returns the operation's typed Data. Here that gives direct access to the stored
        // filter list, which is printed one filter per line using each filter's toString.
        GetNotificationSettingsQuery.Data settings = run(client, GetNotificationSettingsQuery.builder()
                .input(GetSettingsInput.builder().bundleId(bundleId).deviceId(deviceId).build()).build());
        for (GetNotificationSettingsQuery.Filter filter : settings.getNotificationSettings().filter()) {
            System.out.println("  stored " + filter);
        }

        // build(buildType.RELEASE) is the setter for the input's build field and differs from the
        // no-argument build() that finishes the input. Fields never set, such as the tokens, are
        // left out of the variables.
        run(client, UpdateDeviceInfoMutation.builder().input(UpdateInfoInput.builder()
                .bundleId(bundleId).deviceId(deviceId).build(buildType.RELEASE).locale("en-US").build()).build());
        // The provider ARN is derived from the bundle id, so bundle "app" gives
        // "provider/app/gcm".
        run(client, UseNotificationProviderMutation.builder().input(UseNotificationProviderInput.builder()
                .bundleId(bundleId).platform(platformProviderType.GCM).notificationType(notificationType.STANDARD)
                .providerArn("provider/" + bundleId + "/gcm").build()).build());

        // No operation here sends these three inputs, so they are only marshalled and printed. For
        // the same reason they never reach the service.
        print(RegisterAppOnDeviceInput.builder().bundleId(bundleId).deviceId(deviceId)
                .clientEnv(clientEnvType.ANDROID).standardToken("token-1").build(buildType.DEBUG).build());
        print(DeleteAppFromDeviceInput.builder().bundleId(bundleId).deviceId(deviceId).build());
        print(NotificationProviderInput.builder().bundleId(bundleId).platform(platformProviderType.APNS)
                .notificationType(notificationType.BOTH).principal("team-1").build());

        // Prints each custom scalar's GraphQL name next to its Java class's simple name, for
        // example "AWSTimestamp=Long" and "ID=String".
        StringBuilder scalars = new StringBuilder("CustomType scalars:");
        for (CustomType scalar : CustomType.values()) {
            scalars.append(' ').append(scalar.typeName()).append('=').append(scalar.javaType().getSimpleName());
        }
        System.out.println(scalars);
    }

    /**
     * Prints the variables as the marshaller writes them and then executes the operation. It
     * prints and returns the Data as T, so callers get the operation's own type without a cast. An
     * IOException from marshalling or executing ends main.
     */
    private static <D extends Operation.Data, T> T run(NotificationClient client, Operation<D, T, ?> operation)
            throws IOException {
        String name = operation.name().name();
        System.out.println(name + " variables: " + JsonInputFieldWriter.write(operation.variables().marshaller()));
        T data = client.execute(operation);
        System.out.println(name + " data: " + data);
        return data;
    }

    /**
     * Prints an input object outside any operation, labelled with its class's simple name.
     */
    private static void print(InputType input) throws IOException {
        System.out.println(input.getClass().getSimpleName() + ": " + JsonInputFieldWriter.write(input.marshaller()));
    }
}
