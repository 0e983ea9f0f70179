/*
 * Sends a GraphQL mutation carrying one required UpdateSettingsInput variable and reads back one
 * nullable Boolean field. The constructor and Builder.build() both reject a null input, so every
 * instance carries a value. Variables keeps the input in a single-entry map and writes it as the
 * "input" argument through the input's own marshaller. On response, Data.Mapper reads the Boolean
 * through Data's one-entry field table, and wrapData passes the resulting Data through as the
 * operation result. Data lazily caches its toString and hashCode values in volatile fields.
 */
package com.branero.sudonotification.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.branero.sudonotification.graphql.type.UpdateSettingsInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class UpdateNotificationSettingsMutation implements Mutation<UpdateNotificationSettingsMutation.Data,
        UpdateNotificationSettingsMutation.Data, UpdateNotificationSettingsMutation.Variables> {

    /**
     * The "!" after UpdateSettingsInput makes the variable required on the server side, which
     * matches the null check in the constructor.
     */
    public static final String OPERATION_DEFINITION = "mutation UpdateNotificationSettings($input: UpdateSettingsInput!) {\n"
            + "  updateNotificationSettings(input: $input)\n"
            + "}";

    public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

    /**
     * Shared across all instances and returned by name().
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "UpdateNotificationSettings";
        }
    };

    private final UpdateNotificationSettingsMutation.Variables variables;

    /**
     * Rejects null before Variables is created, so Variables.marshaller can call
     * input.marshaller() without a null test.
     */
    public UpdateNotificationSettingsMutation(@Nonnull UpdateSettingsInput input) {
        Utils.checkNotNull(input, "input == null");
        variables = new UpdateNotificationSettingsMutation.Variables(input);
    }

    public String operationId() {
        // Fixed identifier string, the same for every instance whatever the input.
        return "8e643c438ec647d0eaf8f410507234ed0e2fc99f158188e98bd4c6ed2be522c9";
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Identity mapping: the operation's result type is Data itself.
     */
    public UpdateNotificationSettingsMutation.Data wrapData(UpdateNotificationSettingsMutation.Data data) {
        return data;
    }

    /**
     * Returns the Variables object built once in the constructor.
     */
    public UpdateNotificationSettingsMutation.Variables variables() {
        return variables;
    }

    public ResponseFieldMapper<UpdateNotificationSettingsMutation.Data> responseFieldMapper() {
        return new UpdateNotificationSettingsMutation.Data.Mapper();
    }

    public static UpdateNotificationSettingsMutation.Builder builder() {
        return new UpdateNotificationSettingsMutation.Builder();
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public static final class Builder {
        @Nonnull
        private UpdateSettingsInput input;

        Builder() {
        }

        /**
         * Accepts any value, null included; the null check happens only in build().
         */
        public UpdateNotificationSettingsMutation.Builder input(@Nonnull UpdateSettingsInput input) {
            this.input = input;
            return this;
        }

        /**
         * Throws when input() was never called or was given null.
         */
        public UpdateNotificationSettingsMutation build() {
            Utils.checkNotNull(input, "input == null");
            return new UpdateNotificationSettingsMutation(input);
        }
    }

    public static final class Variables extends Operation.Variables {
        @Nonnull
        private final UpdateSettingsInput input;

        /**
         * Holds exactly one entry, "input", in insertion order; transient excludes it from default
         * Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

        Variables(@Nonnull UpdateSettingsInput input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        @Nonnull
        public UpdateSettingsInput input() {
            return input;
        }

        /**
         * Callers get an unmodifiable view, so the single-entry map cannot be changed from
         * outside.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the nested object under "input", the same name the request text and
                    // the field arguments use.
                    writer.writeObject("input", input.marshaller());
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Single descriptor for the Boolean field updateNotificationSettings; its argument map
         * ties "input" to the variable named input, the true flag marks the field optional, and
         * the empty list means no conditions. The marshaller and Mapper both use index 0.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forBoolean("updateNotificationSettings", "updateNotificationSettings", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "input")
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Null when the server sends null for this optional field.
         */
        @Nullable
        @SuppressWarnings("WeakerAccess")
        final Boolean updateNotificationSettings;

        /**
         * Cached string, computed on first toString call; a concurrent first call may compute it
         * twice with identical results.
         */
        private volatile String $toString;

        private volatile int $hashCode;

        /**
         * Needed because $hashCode alone cannot show whether it has been computed yet.
         */
        private volatile boolean $hashCodeMemoized;

        public Data(@Nullable Boolean updateNotificationSettings) {
            this.updateNotificationSettings = updateNotificationSettings;
        }

        @Nullable
        public Boolean updateNotificationSettings() {
            return this.updateNotificationSettings;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeBoolean($responseFields[0], updateNotificationSettings);
                }
            };
        }

        @Override
        public String toString() {
            // For a false result the cached string is "Data{updateNotificationSettings=false}".
            if ($toString == null) {
                $toString = "Data{"
                        + "updateNotificationSettings=" + updateNotificationSettings
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UpdateNotificationSettingsMutation.Data) {
                UpdateNotificationSettingsMutation.Data that = (UpdateNotificationSettingsMutation.Data) o;
                // Equal when both fields are null or both hold the same Boolean value.
                return ((this.updateNotificationSettings == null) ? (that.updateNotificationSettings == null) : this.updateNotificationSettings.equals(that.updateNotificationSettings));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked value: for false, Boolean.hashCode is 1237, so h = 1000003 ^ 1237 = 1001110;
            // for null, the XOR with 0 leaves 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (updateNotificationSettings == null) ? 0 : updateNotificationSettings.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<UpdateNotificationSettingsMutation.Data> {
            @Override
            public UpdateNotificationSettingsMutation.Data map(ResponseReader reader) {
                // Reads by descriptor rather than by raw name, so the field name and type come
                // from $responseFields[0].
                final Boolean updateNotificationSettings = reader.readBoolean($responseFields[0]);
                return new UpdateNotificationSettingsMutation.Data(updateNotificationSettings);
            }
        }
    }
}
