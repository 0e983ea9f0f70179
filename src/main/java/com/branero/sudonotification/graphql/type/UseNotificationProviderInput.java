/*
 * Immutable GraphQL input that names an app bundle, its platform provider, the notification type
 * and a provider ARN, with an optional app name. Builder setters collect the values, and build()
 * null-checks the four required ones; appName defaults to Input.absent(). marshaller() writes
 * bundleId, then appName only when it is defined, and then the two enums as their constant names
 * followed by providerArn.
 */
package com.branero.sudonotification.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Use Notification Provider Input
 */
public final class UseNotificationProviderInput implements InputType {
    private final @Nonnull String bundleId;

    /**
     * The only optional field; it is sent only when its setter was called, as null if given null.
     */
    private final Input<String> appName;

    /**
     * Sent as its constant name, so renaming an enum constant changes the string the server
     * receives.
     */
    private final @Nonnull platformProviderType platform;

    private final @Nonnull notificationType notificationType;

    private final @Nonnull String providerArn;

    UseNotificationProviderInput(@Nonnull String bundleId, Input<String> appName,
            @Nonnull platformProviderType platform, @Nonnull notificationType notificationType,
            @Nonnull String providerArn) {
        this.bundleId = bundleId;
        this.appName = appName;
        this.platform = platform;
        this.notificationType = notificationType;
        this.providerArn = providerArn;
    }

    public @Nonnull String bundleId() {
        return bundleId;
    }

    /**
     * Returns null both when appName was never set and when it was set to null.
     */
    public @Nullable String appName() {
        return this.appName.value;
    }

    public @Nonnull platformProviderType platform() {
        return platform;
    }

    public @Nonnull notificationType notificationType() {
        return notificationType;
    }

    public @Nonnull String providerArn() {
        return providerArn;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                writer.writeString("bundleId", bundleId);
                // Example: if appName() was never called on the builder, the output holds only
                // bundleId, platform, notificationType and providerArn.
                if (appName.defined) {
                    writer.writeString("appName", appName.value);
                }
                // name() needs a non-null enum; build() guarantees that by rejecting a null
                // platform or notificationType. For example, APNS_SANDBOX is sent as the string
                // "APNS_SANDBOX".
                writer.writeString("platform", platform.name());
                writer.writeString("notificationType", notificationType.name());
                writer.writeString("providerArn", providerArn);
            }
        };
    }

    public static final class Builder {
        private @Nonnull String bundleId;

        /**
         * Starts absent, so an object built without calling appName() omits the field from the
         * output.
         */
        private Input<String> appName = Input.absent();

        private @Nonnull platformProviderType platform;

        private @Nonnull notificationType notificationType;

        private @Nonnull String providerArn;

        Builder() {
        }

        public Builder bundleId(@Nonnull String bundleId) {
            this.bundleId = bundleId;
            return this;
        }

        public Builder appName(@Nullable String appName) {
            this.appName = Input.fromNullable(appName);
            return this;
        }

        public Builder platform(@Nonnull platformProviderType platform) {
            this.platform = platform;
            return this;
        }

        public Builder notificationType(@Nonnull notificationType notificationType) {
            this.notificationType = notificationType;
            return this;
        }

        public Builder providerArn(@Nonnull String providerArn) {
            this.providerArn = providerArn;
            return this;
        }

        /**
         * Four fields are checked in order and appName is not, since an absent or null appName is
         * allowed.
         */
        public UseNotificationProviderInput build() {
            Utils.checkNotNull(bundleId, "bundleId == null");
            Utils.checkNotNull(platform, "platform == null");
            Utils.checkNotNull(notificationType, "notificationType == null");
            Utils.checkNotNull(providerArn, "providerArn == null");
            return new UseNotificationProviderInput(bundleId, appName, platform, notificationType, providerArn);
        }
    }
}
