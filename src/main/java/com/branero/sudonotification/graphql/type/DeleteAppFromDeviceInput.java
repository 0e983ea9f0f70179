/*
 * Immutable GraphQL input that carries a required bundle id and device id. Callers get a Builder
 * from builder() and set both fields, then build() rejects a missing one with Apollo's
 * checkNotNull before it calls the package-private constructor. When request variables are
 * serialized, marshaller() writes both values as string fields under their schema names, bundleId
 * first.
 */
package com.branero.sudonotification.graphql.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;

@SuppressWarnings({ "unused", "JavaDocReferenceInspection", "JavadocLinkAsPlainText", "JavadocMissingParam",
        "JavadocDeclaration", "JavadocTagContinuationIndentation" })
public final class DeleteAppFromDeviceInput implements InputType {
    private final @Nonnull String bundleId;

    private final @Nonnull String deviceId;

    // Package-private, so code outside this package has to go through the Builder, where the null
    // checks run.
    DeleteAppFromDeviceInput(@Nonnull String bundleId, @Nonnull String deviceId) {
        this.bundleId = bundleId;
        this.deviceId = deviceId;
    }

    public @Nonnull String bundleId() {
        return this.bundleId;
    }

    public @Nonnull String deviceId() {
        return this.deviceId;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public InputFieldMarshaller marshaller() {
        // The anonymous marshaller reads the outer final fields each time marshal runs, so
        // repeated calls write the same two strings.
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                writer.writeString("bundleId", bundleId);
                writer.writeString("deviceId", deviceId);
            }
        };
    }

    public static final class Builder {
        private @Nonnull String bundleId;

        private @Nonnull String deviceId;

        Builder() {
        }

        public Builder bundleId(@Nonnull String bundleId) {
            this.bundleId = bundleId;
            return this;
        }

        public Builder deviceId(@Nonnull String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public DeleteAppFromDeviceInput build() {
            // A new Builder starts with both fields null. An unset field makes build() throw
            // NullPointerException with this message, and no instance is created.
            Utils.checkNotNull(bundleId, "bundleId == null");
            Utils.checkNotNull(deviceId, "deviceId == null");
            return new DeleteAppFromDeviceInput(bundleId, deviceId);
        }
    }
}
