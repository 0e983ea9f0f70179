/*
 * Immutable GraphQL input for a settings lookup, keyed by a required bundle id and device id.
 * Callers set both on the Builder from builder(), and build() null-checks them before constructing
 * the instance. marshaller() writes the two values as string fields, bundleId then deviceId, when
 * the request variables are serialized.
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
public final class GetSettingsInput implements InputType {
    private final @Nonnull String bundleId;

    private final @Nonnull String deviceId;

    // Package-private, so callers outside this package construct instances only through the
    // Builder and its null checks.
    GetSettingsInput(@Nonnull String bundleId, @Nonnull String deviceId) {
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
        // The marshaller captures this instance and writes its final fields on each call, so the
        // output does not change between calls.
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

        public GetSettingsInput build() {
            // Both Builder fields default to null. If either was never set, this throws
            // NullPointerException, for example "deviceId == null" when only bundleId was given.
            Utils.checkNotNull(bundleId, "bundleId == null");
            Utils.checkNotNull(deviceId, "deviceId == null");
            return new GetSettingsInput(bundleId, deviceId);
        }
    }
}
