/*
 * Builds a GraphQL query that fetches the notification filter settings for a given input, and
 * parses the reply into immutable value objects. The request side starts at the constructor or
 * Builder, which wraps the input in Variables, and Variables marshals it under the name "input".
 * The response side starts at responseFieldMapper: Data.Mapper reads the top object, hands it to
 * GetNotificationSettings.Mapper, and that mapper reads each list item through Filter.Mapper. Each
 * mapper and marshaller finds its fields by index in its class's static $responseFields array.
 * Each value class caches its toString and hashCode after the first call.
 */
package com.branero.sudonotification.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.branero.sudonotification.graphql.type.FilterAction;
import com.branero.sudonotification.graphql.type.GetSettingsInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * An instance holds only its variables, so the query text, the name and the response parsers are
 * the same for every instance, and one instance is built per input value.
 */
public final class GetNotificationSettingsQuery implements Query<GetNotificationSettingsQuery.Data, GetNotificationSettingsQuery.Data, GetNotificationSettingsQuery.Variables> {
    /**
     * The selection set here must line up with the $responseFields arrays below, because each
     * requested field, including every __typename, has an entry that the mappers read by position.
     * Adding a field means adding its ResponseField, constructor parameter, mapper read and
     * marshaller write together.
     */
    public static final String OPERATION_DEFINITION = "query GetNotificationSettings($input: GetSettingsInput!) {\n"
            + "  getNotificationSettings(input: $input) {\n"
            + "    __typename\n"
            + "    filter {\n"
            + "      __typename\n"
            + "      serviceName\n"
            + "      actionType\n"
            + "      rule\n"
            + "      enableMeta\n"
            + "    }\n"
            + "  }\n"
            + "}";

    /**
     * The document sent consists of this single operation only, with no fragments appended.
     */
    public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

    /**
     * The name returned here matches the operation name written in OPERATION_DEFINITION.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetNotificationSettings";
        }
    };

    private final GetNotificationSettingsQuery.Variables variables;

    public GetNotificationSettingsQuery(@Nonnull GetSettingsInput input) {
        // Rejecting null here means the value map in Variables never holds null under "input".
        // Utils.checkNotNull throws a NullPointerException carrying the given message.
        Utils.checkNotNull(input, "input == null");
        variables = new GetNotificationSettingsQuery.Variables(input);
    }

    @Override
    public String operationId() {
        // This is a literal constant and is not computed from QUERY_DOCUMENT at runtime, so
        // editing the query text does not change it.
        return "816a701abb907d5a2a69d8985c1b1c8670d305b76e63fd0a9982e2cb905a7f5e";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Data is both the raw and the wrapped result type of this Query, so the parsed data is
     * returned unchanged.
     */
    @Override
    public GetNotificationSettingsQuery.Data wrapData(GetNotificationSettingsQuery.Data data) {
        return data;
    }

    @Override
    public GetNotificationSettingsQuery.Variables variables() {
        return variables;
    }

    /**
     * Each call returns a fresh Data.Mapper, which creates its own nested GetNotificationSettings
     * and Filter mappers.
     */
    @Override
    public ResponseFieldMapper<GetNotificationSettingsQuery.Data> responseFieldMapper() {
        return new GetNotificationSettingsQuery.Data.Mapper();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Offers a second way to build the query. Calling input more than once keeps the last value,
     * and build fails if input was never set.
     */
    public static final class Builder {
        private @Nonnull GetSettingsInput input;

        Builder() {
        }

        public Builder input(@Nonnull GetSettingsInput input) {
            this.input = input;
            return this;
        }

        public GetNotificationSettingsQuery build() {
            // The constructor repeats this check, so a query built either way carries a non-null
            // input.
            Utils.checkNotNull(input, "input == null");
            return new GetNotificationSettingsQuery(input);
        }
    }

    /**
     * Holds the input twice: in a field used by the accessor and the marshaller, and in the map
     * under "input" used by valueMap. Both are set once, in the constructor.
     */
    public static final class Variables extends Operation.Variables {
        private final @Nonnull GetSettingsInput input;

        /**
         * LinkedHashMap keeps the variables in insertion order. Marking the map transient leaves
         * it out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(@Nonnull GetSettingsInput input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        public @Nonnull GetSettingsInput input() {
            return input;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view, so they cannot add or remove variables through it.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // The key "input" matches $input in the operation text. Serializing the
                    // input's own fields is left to the marshaller of GetSettingsInput.
                    writer.writeObject("input", input.marshaller());
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * The argument map says that the "input" argument takes its value from the operation
         * variable named "input", which is the same key that Variables stores. The false flag
         * marks the field as required.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("getNotificationSettings", "getNotificationSettings", new UnmodifiableMapBuilder<String, Object>(1)
                .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "input")
                .build())
                .build(), false, Collections.<ResponseField.Condition>emptyList())
        };

        final @Nonnull GetNotificationSettings getNotificationSettings;

        /**
         * These three memo fields are volatile so that a value cached by one thread is visible to
         * others. Two threads calling at the same time may each compute the value once.
         */
        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public Data(@Nonnull GetNotificationSettings getNotificationSettings) {
            this.getNotificationSettings = Utils.checkNotNull(getNotificationSettings, "getNotificationSettings == null");
        }

        public @Nonnull GetNotificationSettings getNotificationSettings() {
            return this.getNotificationSettings;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject($responseFields[0], getNotificationSettings.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "getNotificationSettings=" + getNotificationSettings
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return this.getNotificationSettings.equals(that.getNotificationSettings);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked example: h starts at 1 and becomes 1000003 after the multiply. If the child's
            // hash is 5, the result is 1000003 ^ 5 = 1000006. The flag is set after $hashCode is
            // stored, so a reader that sees the flag as true also sees the stored hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= getNotificationSettings.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetNotificationSettingsQuery.Data> {
            final GetNotificationSettingsQuery.GetNotificationSettings.Mapper getNotificationSettingsFieldMapper = new GetNotificationSettingsQuery.GetNotificationSettings.Mapper();

            @Override
            public GetNotificationSettingsQuery.Data map(ResponseReader reader) {
                // readObject hands the nested JSON object to this ObjectReader, and the reusable
                // nested mapper reads its fields.
                final GetNotificationSettingsQuery.GetNotificationSettings getNotificationSettings = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetNotificationSettingsQuery.GetNotificationSettings>() {
                    @Override
                    public GetNotificationSettingsQuery.GetNotificationSettings read(ResponseReader reader) {
                        return getNotificationSettingsFieldMapper.map(reader);
                    }
                });
                return new GetNotificationSettingsQuery.Data(getNotificationSettings);
            }
        }
    }

    public static class GetNotificationSettings {
        /**
         * Index 0 is __typename and index 1 is the filter list. Both the marshaller and the mapper
         * address the fields by these positions, and both fields are required.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("filter", "filter", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final @Nonnull String __typename;

        final @Nonnull List<GetNotificationSettingsQuery.Filter> filter;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public GetNotificationSettings(@Nonnull String __typename, @Nonnull List<GetNotificationSettingsQuery.Filter> filter) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.filter = Utils.checkNotNull(filter, "filter == null");
        }

        public @Nonnull String __typename() {
            return this.__typename;
        }

        public @Nonnull List<GetNotificationSettingsQuery.Filter> filter() {
            return this.filter;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // Each list element is written through its own Filter marshaller, in list
                    // order.
                    writer.writeList($responseFields[1], filter, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeObject(((GetNotificationSettingsQuery.Filter) value).marshaller());
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "GetNotificationSettings{"
                        + "__typename=" + __typename + ", "
                        + "filter=" + filter
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetNotificationSettings) {
                GetNotificationSettings that = (GetNotificationSettings) o;
                return this.__typename.equals(that.__typename)
                        && this.filter.equals(that.filter);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                // Each further field repeats the multiply-then-XOR step: h = ((1 * 1000003) ^
                // typenameHash) * 1000003 ^ filterHash. The int arithmetic wraps on overflow.
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= filter.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetNotificationSettingsQuery.GetNotificationSettings> {
            final GetNotificationSettingsQuery.Filter.Mapper filterFieldMapper = new GetNotificationSettingsQuery.Filter.Mapper();

            @Override
            public GetNotificationSettingsQuery.GetNotificationSettings map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // readList calls this ListReader once per array element. Each element is read as
                // an object through the single shared filterFieldMapper.
                final List<GetNotificationSettingsQuery.Filter> filter = reader.readList($responseFields[1], new ResponseReader.ListReader<GetNotificationSettingsQuery.Filter>() {
                    @Override
                    public GetNotificationSettingsQuery.Filter read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<GetNotificationSettingsQuery.Filter>() {
                            @Override
                            public GetNotificationSettingsQuery.Filter read(ResponseReader reader) {
                                return filterFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetNotificationSettingsQuery.GetNotificationSettings(__typename, filter);
            }
        }
    }

    public static class Filter {
        /**
         * Indexes 0 to 4 map to __typename, serviceName, actionType, rule and enableMeta. Only
         * enableMeta, at index 4, is marked optional with true.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("serviceName", "serviceName", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("actionType", "actionType", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("rule", "rule", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("enableMeta", "enableMeta", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final @Nonnull String __typename;

        final @Nonnull String serviceName;

        /**
         * The wire value is a string, and it is held here as the FilterAction constant with the
         * same name.
         */
        final @Nonnull FilterAction actionType;

        final @Nonnull String rule;

        final @Nullable String enableMeta;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public Filter(@Nonnull String __typename, @Nonnull String serviceName,
                @Nonnull FilterAction actionType, @Nonnull String rule,
                @Nullable String enableMeta) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.serviceName = Utils.checkNotNull(serviceName, "serviceName == null");
            this.actionType = Utils.checkNotNull(actionType, "actionType == null");
            this.rule = Utils.checkNotNull(rule, "rule == null");
            // Unlike the other four values, enableMeta is stored without a null check, so it may
            // be null.
            this.enableMeta = enableMeta;
        }

        public @Nonnull String __typename() {
            return this.__typename;
        }

        public @Nonnull String serviceName() {
            return this.serviceName;
        }

        public @Nonnull FilterAction actionType() {
            return this.actionType;
        }

        public @Nonnull String rule() {
            return this.rule;
        }

        public @Nullable String enableMeta() {
            return this.enableMeta;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], serviceName);
                    // The enum is written as its constant name, which is the inverse of the
                    // valueOf call in Mapper, so written values read back as the same constant.
                    writer.writeString($responseFields[2], actionType.name());
                    writer.writeString($responseFields[3], rule);
                    writer.writeString($responseFields[4], enableMeta);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Filter{"
                        + "__typename=" + __typename + ", "
                        + "serviceName=" + serviceName + ", "
                        + "actionType=" + actionType + ", "
                        + "rule=" + rule + ", "
                        + "enableMeta=" + enableMeta
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Filter) {
                Filter that = (Filter) o;
                // The four required fields can be compared directly because the constructor
                // rejected null for them. Only enableMeta needs a null-safe comparison.
                return this.__typename.equals(that.__typename)
                        && this.serviceName.equals(that.serviceName)
                        && this.actionType.equals(that.actionType)
                        && this.rule.equals(that.rule)
                        && (this.enableMeta == null ? that.enableMeta == null : this.enableMeta.equals(that.enableMeta));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= serviceName.hashCode();
                h *= 1000003;
                h ^= actionType.hashCode();
                h *= 1000003;
                h ^= rule.hashCode();
                h *= 1000003;
                // A null enableMeta contributes 0, so the last step leaves h as the product from
                // the previous multiply.
                h ^= (enableMeta == null) ? 0 : enableMeta.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetNotificationSettingsQuery.Filter> {
            @Override
            public GetNotificationSettingsQuery.Filter map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String serviceName = reader.readString($responseFields[1]);
                final FilterAction actionType;
                String actionTypeStr = reader.readString($responseFields[2]);
                // If the string is absent, actionType becomes null and the Filter constructor then
                // throws a NullPointerException. A name that is not a FilterAction constant, such
                // as "X", makes valueOf throw IllegalArgumentException.
                actionType = actionTypeStr != null ? FilterAction.valueOf(actionTypeStr) : null;
                final String rule = reader.readString($responseFields[3]);
                final String enableMeta = reader.readString($responseFields[4]);
                // The constructor rejects null for __typename, serviceName, actionType and rule,
                // so a reply missing any of them fails mapping instead of yielding a partial
                // Filter.
                return new GetNotificationSettingsQuery.Filter(__typename, serviceName, actionType, rule, enableMeta);
            }
        }
    }
}
