/*
 * Immutable GraphQL input that carries a device's bundle and device identifiers plus an optional
 * build type, locale, two push tokens and version, serialized through Apollo's
 * InputFieldMarshaller. Callers get a Builder from builder(), call setters, then build(), which
 * rejects a missing bundleId or deviceId. The five optional fields start as Input.absent() and
 * become defined only when their setter runs. marshaller() writes the two required strings, then
 * each optional field only if it is defined, so an unset field is left out while one set to null
 * is sent as an explicit null.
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
 * Update Info Input
 */
public final class UpdateInfoInput implements InputType {
    private final @Nonnull String bundleId;

    private final @Nonnull String deviceId;

    /**
     * Holds an enum, but it goes on the wire as a plain string taken from the constant's name.
     */
    private final Input<buildType> build;

    private final Input<String> locale;

    private final Input<String> standardToken;

    private final Input<String> voipToken;

    private final Input<String> version;

    UpdateInfoInput(@Nonnull String bundleId, @Nonnull String deviceId,
            Input<buildType> build, Input<String> locale, Input<String> standardToken,
            Input<String> voipToken, Input<String> version) {
        this.bundleId = bundleId;
        this.deviceId = deviceId;
        this.build = build;
        this.locale = locale;
        this.standardToken = standardToken;
        this.voipToken = voipToken;
        this.version = version;
    }

    public @Nonnull String bundleId() {
        return bundleId;
    }

    public @Nonnull String deviceId() {
        return deviceId;
    }

    /**
     * Unwraps the Input, so this returns null both when the field was never set and when it was
     * set to null; only the marshaller's defined check tells the two apart.
     */
    public @Nullable buildType build() {
        return this.build.value;
    }

    public @Nullable String locale() {
        return this.locale.value;
    }

    public @Nullable String standardToken() {
        return this.standardToken.value;
    }

    public @Nullable String voipToken() {
        return this.voipToken.value;
    }

    public @Nullable String version() {
        return this.version.value;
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
                writer.writeString("deviceId", deviceId);
                // Example: a builder given only bundleId, deviceId and locale writes exactly those
                // three fields, and build, standardToken, voipToken and version do not appear at
                // all.
                if (build.defined) {
                    // DEBUG is written as the string "DEBUG"; a defined null is written as null
                    // rather than skipped.
                    writer.writeString("build", build.value != null ? build.value.name() : null);
                }
                if (locale.defined) {
                    writer.writeString("locale", locale.value);
                }
                if (standardToken.defined) {
                    writer.writeString("standardToken", standardToken.value);
                }
                if (voipToken.defined) {
                    writer.writeString("voipToken", voipToken.value);
                }
                if (version.defined) {
                    writer.writeString("version", version.value);
                }
            }
        };
    }

    public static final class Builder {
        /**
         * Required fields have no default and stay null until their setters are called, which
         * build() enforces.
         */
        private @Nonnull String bundleId;

        private @Nonnull String deviceId;

        private Input<buildType> build = Input.absent();

        private Input<String> locale = Input.absent();

        private Input<String> standardToken = Input.absent();

        private Input<String> voipToken = Input.absent();

        private Input<String> version = Input.absent();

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

        /**
         * Input.fromNullable marks the field defined even for a null argument, which is then sent
         * as an explicit null; calling again overwrites the earlier value.
         */
        public Builder build(@Nullable buildType build) {
            this.build = Input.fromNullable(build);
            return this;
        }

        public Builder locale(@Nullable String locale) {
            this.locale = Input.fromNullable(locale);
            return this;
        }

        public Builder standardToken(@Nullable String standardToken) {
            this.standardToken = Input.fromNullable(standardToken);
            return this;
        }

        public Builder voipToken(@Nullable String voipToken) {
            this.voipToken = Input.fromNullable(voipToken);
            return this;
        }

        public Builder version(@Nullable String version) {
            this.version = Input.fromNullable(version);
            return this;
        }

        /**
         * Only bundleId and deviceId are checked, in that order, so the first missing one names
         * the failure; the optional Input fields start as absent and are never null here.
         */
        public UpdateInfoInput build() {
            Utils.checkNotNull(bundleId, "bundleId == null");
            Utils.checkNotNull(deviceId, "deviceId == null");
            return new UpdateInfoInput(bundleId, deviceId, build, locale, standardToken, voipToken, version);
        }
    }
}
