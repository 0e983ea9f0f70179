/*
 * Sends a GraphQL mutation whose single UseNotificationProviderInput variable is optional, and
 * reads back one nullable Boolean field. Unlike a required variable, the input may be null at
 * every step: the constructor, Builder and Variables accept it, and the marshaller writes null in
 * place of a nested object. Variables stores the input under "input" even when it is null, so the
 * variable map always has exactly that one key. Data.Mapper reads the result through Data's field
 * table, and wrapData returns that Data as the operation result. Data caches its string form and
 * hash code after first use.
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
import com.branero.sudonotification.graphql.type.UseNotificationProviderInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

public final class UseNotificationProviderMutation implements Mutation<UseNotificationProviderMutation.Data,
        UseNotificationProviderMutation.Data,
        UseNotificationProviderMutation.Variables> {

    /**
     * No "!" after the input type, so the server accepts the variable as absent or null, matching
     * the lack of a null check below.
     */
    public static final String OPERATION_DEFINITION = "mutation UseNotificationProvider($input: UseNotificationProviderInput) {\n"
            + "  useNotificationProvider(input: $input)\n"
            + "}";

    public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

    /**
     * One name object shared by every instance of this mutation.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "UseNotificationProvider";
        }
    };

    private final UseNotificationProviderMutation.Variables variables;

    /**
     * Accepts null without a check; the resulting mutation sends a null input.
     */
    public UseNotificationProviderMutation(@Nullable UseNotificationProviderInput input) {
        variables = new UseNotificationProviderMutation.Variables(input);
    }

    public String operationId() {
        // Same fixed identifier for every instance, whatever the input.
        return "c284eb3190ff0780fae4fa0bc96ebe1a211596f35214a2a7b3276a29fe7ecffd";
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Result and data types are identical, so the data passes through as is.
     */
    public UseNotificationProviderMutation.Data wrapData(UseNotificationProviderMutation.Data data) {
        return data;
    }

    public UseNotificationProviderMutation.Variables variables() {
        return variables;
    }

    /**
     * New stateless mapper per call.
     */
    public ResponseFieldMapper<UseNotificationProviderMutation.Data> responseFieldMapper() {
        return new UseNotificationProviderMutation.Data.Mapper();
    }

    public static UseNotificationProviderMutation.Builder builder() {
        return new UseNotificationProviderMutation.Builder();
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public static final class Builder {
        @Nullable
        private UseNotificationProviderInput input;

        Builder() {
        }

        /**
         * Null is a valid value here, and it is also the default when this method is never called.
         */
        public UseNotificationProviderMutation.Builder input(@Nullable UseNotificationProviderInput input) {
            this.input = input;
            return this;
        }

        /**
         * No null check, so build() succeeds even when input() was never called.
         */
        public UseNotificationProviderMutation build() {
            return new UseNotificationProviderMutation(input);
        }
    }

    public static final class Variables extends Operation.Variables {
        @Nullable
        private final UseNotificationProviderInput input;

        /**
         * Always gets the "input" key, with a null value when no input was given.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

        Variables(@Nullable UseNotificationProviderInput input) {
            this.input = input;
            // The key is stored even for null, so valueMap().containsKey("input") is true in every
            // case.
            this.valueMap.put("input", input);
        }

        @Nullable
        public UseNotificationProviderInput input() {
            return input;
        }

        public Map<String, Object> valueMap() {
            // Unmodifiable view of the one-entry map.
            return Collections.unmodifiableMap(valueMap);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    // The null test avoids calling marshaller() on a missing input; in that case
                    // null is written under "input".
                    writer.writeObject("input", input != null ? input.marshaller() : null);
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Describes the Boolean field useNotificationProvider with its "input" argument bound to
         * the variable of that name, flagged optional and unconditional; both the marshaller and
         * Mapper read entry 0.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forBoolean("useNotificationProvider", "useNotificationProvider", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "input")
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Null when the response holds null for this optional field.
         */
        @Nullable
        @SuppressWarnings("WeakerAccess")
        final Boolean useNotificationProvider;

        /**
         * Lazily filled by toString; volatile so other threads see the cached string once written.
         */
        private volatile String $toString;

        private volatile int $hashCode;

        /**
         * True once $hashCode holds a computed value; before that, $hashCode holds its default of
         * 0.
         */
        private volatile boolean $hashCodeMemoized;

        public Data(@Nullable Boolean useNotificationProvider) {
            this.useNotificationProvider = useNotificationProvider;
        }

        @Nullable
        public Boolean useNotificationProvider() {
            return this.useNotificationProvider;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeBoolean($responseFields[0], useNotificationProvider);
                }
            };
        }

        @Override
        public String toString() {
            // For a null result the cached string is "Data{useNotificationProvider=null}".
            if ($toString == null) {
                $toString = "Data{"
                        + "useNotificationProvider=" + useNotificationProvider
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UseNotificationProviderMutation.Data) {
                UseNotificationProviderMutation.Data that = (UseNotificationProviderMutation.Data) o;
                // Null-safe: matches null with null, and otherwise compares the Boolean values.
                return ((this.useNotificationProvider == null) ? (that.useNotificationProvider == null) : this.useNotificationProvider.equals(that.useNotificationProvider));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked value: true gives 1000003 ^ 1231 = 1001100, false gives 1000003 ^ 1237 =
            // 1001110, and null leaves 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (useNotificationProvider == null) ? 0 : useNotificationProvider.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<UseNotificationProviderMutation.Data> {
            @Override
            public UseNotificationProviderMutation.Data map(ResponseReader reader) {
                // A null in the response produces a Data holding null, which the accessor then
                // returns.
                final Boolean useNotificationProvider = reader.readBoolean($responseFields[0]);
                return new UseNotificationProviderMutation.Data(useNotificationProvider);
            }
        }
    }
}
