/*
 * Immutable GraphQL input describing a notification provider. bundleId, platform and
 * notificationType are required, while appName, principal and credentials are optional. Builder
 * collects the values, and build() checks the three required ones before passing all six to the
 * package-private constructor. marshaller() writes the fields in declaration order and sends
 * platform and notificationType as the strings from their name(). Each optional string is written
 * only when its Input is defined, so an unset option is omitted and one set to null is sent as an
 * explicit null.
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

@SuppressWarnings({ "unused", "JavaDocReferenceInspection", "JavadocLinkAsPlainText", "JavadocMissingParam",
        "JavadocDeclaration", "JavadocTagContinuationIndentation" })
public final class NotificationProviderInput implements InputType {
    private final @Nonnull String bundleId;

    private final Input<String> appName;

    private final @Nonnull platformProviderType platform;

    // The field and its type share the name notificationType. Java keeps variable and type names
    // apart, and in marshal the expression notificationType.name() resolves to this field.
    private final @Nonnull notificationType notificationType;

    private final Input<String> principal;

    // Like the other optional fields, credentials() returns null both when the value was never set
    // and when it was set to null.
    private final Input<String> credentials;

    NotificationProviderInput(@Nonnull String bundleId, Input<String> appName,
            @Nonnull platformProviderType platform, @Nonnull notificationType notificationType,
            Input<String> principal, Input<String> credentials) {
        this.bundleId = bundleId;
        this.appName = appName;
        this.platform = platform;
        this.notificationType = notificationType;
        this.principal = principal;
        this.credentials = credentials;
    }

    public @Nonnull String bundleId() {
        return this.bundleId;
    }

    public @Nullable String appName() {
        return this.appName.value;
    }

    public @Nonnull platformProviderType platform() {
        return this.platform;
    }

    public @Nonnull notificationType notificationType() {
        return this.notificationType;
    }

    public @Nullable String principal() {
        return this.principal.value;
    }

    public @Nullable String credentials() {
        return this.credentials.value;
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
                // appName is written between bundleId and platform, following declaration order.
                // An absent appName produces no key at all.
                if (appName.defined) {
                    writer.writeString("appName", appName.value);
                }
                // Both required type fields are sent as name() strings with no null check. build()
                // has already rejected null for them.
                writer.writeString("platform", platform.name());
                writer.writeString("notificationType", notificationType.name());
                // principal and credentials are checked separately, so either can be sent without
                // the other.
                if (principal.defined) {
                    writer.writeString("principal", principal.value);
                }
                if (credentials.defined) {
                    writer.writeString("credentials", credentials.value);
                }
            }
        };
    }

    public static final class Builder {
        private @Nonnull String bundleId;

        /**
         * Optional Builder fields start as Input.absent(). Only a setter call, even one passing
         * null, puts them into the output.
         */
        private Input<String> appName = Input.absent();

        private @Nonnull platformProviderType platform;

        private @Nonnull notificationType notificationType;

        private Input<String> principal = Input.absent();

        private Input<String> credentials = Input.absent();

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

        public Builder principal(@Nullable String principal) {
            this.principal = Input.fromNullable(principal);
            return this;
        }

        public Builder credentials(@Nullable String credentials) {
            // fromNullable marks the value defined, so credentials(null) sends an explicit null,
            // while skipping this call sends nothing.
            this.credentials = Input.fromNullable(credentials);
            return this;
        }

        public NotificationProviderInput build() {
            // Only the three required fields need checks. The optional ones are never null Input
            // references, because they start as Input.absent() and the setters replace them with
            // Input.fromNullable results.
            Utils.checkNotNull(bundleId, "bundleId == null");
            Utils.checkNotNull(platform, "platform == null");
            Utils.checkNotNull(notificationType, "notificationType == null");
            // The argument order must match the constructor's parameter order, because several
            // parameters share the same type.
            return new NotificationProviderInput(bundleId, appName, platform, notificationType, principal, credentials);
        }
    }
}
