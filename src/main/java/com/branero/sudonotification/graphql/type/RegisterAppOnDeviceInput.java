/*
 * Immutable GraphQL input that registers an app on a device. bundleId, deviceId and clientEnv are
 * required, while standardToken, voipToken, build, locale and version are optional. Builder
 * collects the values, build() null-checks the three required ones, and all eight are passed to
 * the package-private constructor. marshaller() writes the required fields first and then each
 * optional one only when its Input is defined. clientEnv and build are sent as strings from
 * name(), and every other field is written as a plain string.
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
public final class RegisterAppOnDeviceInput implements InputType {
    private final @Nonnull String bundleId;

    private final @Nonnull String deviceId;

    private final @Nonnull clientEnvType clientEnv;

    // The two token fields are independent: either, both or neither can be sent.
    private final Input<String> standardToken;

    private final Input<String> voipToken;

    // Holds a buildType in an Input wrapper, so an unset value is kept apart from an explicit
    // null.
    private final Input<buildType> build;

    private final Input<String> locale;

    private final Input<String> version;

    RegisterAppOnDeviceInput(@Nonnull String bundleId, @Nonnull String deviceId,
            @Nonnull clientEnvType clientEnv, Input<String> standardToken,
            Input<String> voipToken,
            Input<buildType> build, Input<String> locale, Input<String> version) {
        this.bundleId = bundleId;
        this.deviceId = deviceId;
        this.clientEnv = clientEnv;
        this.standardToken = standardToken;
        this.voipToken = voipToken;
        this.build = build;
        this.locale = locale;
        this.version = version;
    }

    public @Nonnull String bundleId() {
        return this.bundleId;
    }

    public @Nonnull String deviceId() {
        return this.deviceId;
    }

    public @Nonnull clientEnvType clientEnv() {
        return this.clientEnv;
    }

    public @Nullable String standardToken() {
        return this.standardToken.value;
    }

    public @Nullable String voipToken() {
        return this.voipToken.value;
    }

    public @Nullable buildType build() {
        return this.build.value;
    }

    public @Nullable String locale() {
        return this.locale.value;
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
                // clientEnv is required, so name() is called without a guard. build() has already
                // rejected a null clientEnv.
                writer.writeString("clientEnv", clientEnv.name());
                if (standardToken.defined) {
                    writer.writeString("standardToken", standardToken.value);
                }
                if (voipToken.defined) {
                    writer.writeString("voipToken", voipToken.value);
                }
                // build is the only optional field that needs a null guard, because name() cannot
                // be called on null. A Builder call of build(null) writes "build": null, while
                // never calling it omits the key.
                if (build.defined) {
                    writer.writeString("build", build.value != null ? build.value.name() : null);
                }
                // locale and version follow the same rule as the tokens: written only when
                // defined, with null written as-is.
                if (locale.defined) {
                    writer.writeString("locale", locale.value);
                }
                if (version.defined) {
                    writer.writeString("version", version.value);
                }
            }
        };
    }

    public static final class Builder {
        private @Nonnull String bundleId;

        private @Nonnull String deviceId;

        private @Nonnull clientEnvType clientEnv;

        private Input<String> standardToken = Input.absent();

        private Input<String> voipToken = Input.absent();

        /**
         * Starts absent, so a registration without build(...) sends no build key.
         */
        private Input<buildType> build = Input.absent();

        private Input<String> locale = Input.absent();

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

        public Builder clientEnv(@Nonnull clientEnvType clientEnv) {
            this.clientEnv = clientEnv;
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

        /**
         * The setter shares the name build with the no-argument build() below. Java tells them
         * apart by parameter count, so build(x) sets the field and build() creates the instance.
         */
        public Builder build(@Nullable buildType build) {
            this.build = Input.fromNullable(build);
            return this;
        }

        public Builder locale(@Nullable String locale) {
            this.locale = Input.fromNullable(locale);
            return this;
        }

        public Builder version(@Nullable String version) {
            this.version = Input.fromNullable(version);
            return this;
        }

        /**
         * Checks bundleId, deviceId and clientEnv in that order, and the first missing one throws
         * NullPointerException naming that field.
         */
        public RegisterAppOnDeviceInput build() {
            Utils.checkNotNull(bundleId, "bundleId == null");
            Utils.checkNotNull(deviceId, "deviceId == null");
            Utils.checkNotNull(clientEnv, "clientEnv == null");
            // Constructor arguments are positional and five of them are strings or string Inputs,
            // so the order here must follow the constructor exactly.
            return new RegisterAppOnDeviceInput(bundleId, deviceId, clientEnv, standardToken, voipToken, build, locale,
                    version);
        }
    }
}
