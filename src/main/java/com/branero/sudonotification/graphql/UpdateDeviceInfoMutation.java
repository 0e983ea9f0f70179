/*
 * Sends a GraphQL mutation with one required UpdateInfoInput variable and reads back one nullable
 * Boolean result field. A caller creates the operation through the constructor or through Builder,
 * and both reject a null input. Variables holds that input, exposes it as a name-to-value map and
 * writes it out as the "input" argument. When a response arrives, Data.Mapper reads the single
 * field described by Data's field table into a Data, which wrapData returns unchanged. Data caches
 * its string form and hash code after they are first computed.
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
import com.branero.sudonotification.graphql.type.UpdateInfoInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class UpdateDeviceInfoMutation implements Mutation<UpdateDeviceInfoMutation.Data, UpdateDeviceInfoMutation.Data,
        UpdateDeviceInfoMutation.Variables> {

    /**
     * Request text sent to the server; the "$input" variable here must match the "input" key
     * written by Variables.marshaller and referenced in Data's field arguments.
     */
    public static final String OPERATION_DEFINITION = "mutation UpdateDeviceInfo($input: UpdateInfoInput!) {\n"
            + "  updateDeviceInfo(input: $input)\n"
            + "}";

    public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

    /**
     * One shared name object, returned by name() for every instance of this mutation.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "UpdateDeviceInfo";
        }
    };

    private final UpdateDeviceInfoMutation.Variables variables;

    /**
     * A null input fails here at construction, so no mutation can exist without its required
     * variable.
     */
    public UpdateDeviceInfoMutation(@Nonnull UpdateInfoInput input) {
        Utils.checkNotNull(input, "input == null");
        variables = new UpdateDeviceInfoMutation.Variables(input);
    }

    public String operationId() {
        // Returns the same fixed identifier string for every instance, independent of the input.
        return "2711284270ca82363f57c71b9fcdb99ea89ea1619a41d2584e61f728031402e0";
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * The response data type and the result type are the same class, so no conversion happens
     * here.
     */
    public UpdateDeviceInfoMutation.Data wrapData(UpdateDeviceInfoMutation.Data data) {
        return data;
    }

    public UpdateDeviceInfoMutation.Variables variables() {
        return variables;
    }

    /**
     * Returns a new mapper on each call; the mapper holds no state, so any instance gives the same
     * result.
     */
    public ResponseFieldMapper<UpdateDeviceInfoMutation.Data> responseFieldMapper() {
        return new UpdateDeviceInfoMutation.Data.Mapper();
    }

    public static UpdateDeviceInfoMutation.Builder builder() {
        return new UpdateDeviceInfoMutation.Builder();
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public static final class Builder {
        @Nonnull
        private UpdateInfoInput input;

        Builder() {
        }

        /**
         * Stores the value without checking it; a null passed here is only rejected later, when
         * build() runs.
         */
        public UpdateDeviceInfoMutation.Builder input(@Nonnull UpdateInfoInput input) {
            this.input = input;
            return this;
        }

        public UpdateDeviceInfoMutation build() {
            Utils.checkNotNull(input, "input == null");
            return new UpdateDeviceInfoMutation(input);
        }
    }

    public static final class Variables extends Operation.Variables {
        @Nonnull
        private final UpdateInfoInput input;

        /**
         * Insertion-ordered map with the single "input" entry; transient leaves it out of default
         * Java serialization of this object.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

        Variables(@Nonnull UpdateInfoInput input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        @Nonnull
        public UpdateInfoInput input() {
            return input;
        }

        /**
         * Read-only view over the live map, so callers can read the variables but cannot add or
         * remove entries.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    // The nested input object writes its own fields through its marshaller, under
                    // the key "input".
                    writer.writeObject("input", input.marshaller());
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Describes the only response field: a Boolean named updateDeviceInfo, whose "input"
         * argument refers to the operation variable of that name, flagged optional and with no
         * conditions; index 0 is read by both the marshaller and Mapper.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forBoolean("updateDeviceInfo", "updateDeviceInfo", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "input")
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Holds null when the response carried no value for this optional field.
         */
        @Nullable
        @SuppressWarnings("WeakerAccess")
        final Boolean updateDeviceInfo;

        /**
         * Cached toString result; volatile makes a value written by one thread visible to others,
         * and a race only rebuilds the same string.
         */
        private volatile String $toString;

        private volatile int $hashCode;

        /**
         * Marks whether $hashCode already holds a computed value, so the hash is worked out at
         * most once per thread race.
         */
        private volatile boolean $hashCodeMemoized;

        public Data(@Nullable Boolean updateDeviceInfo) {
            this.updateDeviceInfo = updateDeviceInfo;
        }

        @Nullable
        public Boolean updateDeviceInfo() {
            return this.updateDeviceInfo;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeBoolean($responseFields[0], updateDeviceInfo);
                }
            };
        }

        @Override
        public String toString() {
            // Built on first call; for a true result the string is "Data{updateDeviceInfo=true}".
            if ($toString == null) {
                $toString = "Data{"
                        + "updateDeviceInfo=" + updateDeviceInfo
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UpdateDeviceInfoMutation.Data) {
                UpdateDeviceInfoMutation.Data that = (UpdateDeviceInfoMutation.Data) o;
                // Null-safe comparison: two null results are equal, and a null result never equals
                // a non-null one.
                return ((this.updateDeviceInfo == null) ? (that.updateDeviceInfo == null) : this.updateDeviceInfo.equals(that.updateDeviceInfo));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked value: for true, Boolean.hashCode is 1231, so h = 1000003 ^ 1231 = 1001100;
            // for null, h stays 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (updateDeviceInfo == null) ? 0 : updateDeviceInfo.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<UpdateDeviceInfoMutation.Data> {
            @Override
            public UpdateDeviceInfoMutation.Data map(ResponseReader reader) {
                // A missing or null field in the response gives a Data that holds null rather than
                // failing.
                final Boolean updateDeviceInfo = reader.readBoolean($responseFields[0]);
                return new UpdateDeviceInfoMutation.Data(updateDeviceInfo);
            }
        }
    }
}
