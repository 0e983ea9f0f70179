/*
 * Immutable GraphQL input that pairs a required service name with an optional list of SchemaEntry
 * objects. Builder collects both, but build() checks only serviceName. marshaller() writes the
 * name and then, if the list was set at all, writes it by delegating each element to that
 * SchemaEntry's own marshaller, so entries nest as objects.
 */
package com.branero.sudonotification.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings({ "unused", "JavaDocReferenceInspection", "JavadocLinkAsPlainText", "JavadocMissingParam",
        "JavadocDeclaration", "JavadocTagContinuationIndentation" })
public final class NotifiableServiceSchema implements InputType {
    private final @Nonnull String serviceName;

    // The Input wrapper keeps "never set" apart from "set to null". schema() returns null in both
    // cases.
    private final Input<List<SchemaEntry>> schema;

    NotifiableServiceSchema(@Nonnull String serviceName, Input<List<SchemaEntry>> schema) {
        this.serviceName = serviceName;
        this.schema = schema;
    }

    public @Nonnull String serviceName() {
        return this.serviceName;
    }

    public @Nullable List<SchemaEntry> schema() {
        return this.schema.value;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                writer.writeString("serviceName", serviceName);
                // There are three cases. If the list was never set, no schema key is written. If
                // it was set to null, writeList receives a null ListWriter and writes an explicit
                // null. If it was set to a list, one object is written per element, so two entries
                // give a two-item array and an empty list gives a ListWriter that writes no items.
                if (schema.defined) {
                    writer.writeList("schema", schema.value != null ? new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            // A null element throws NullPointerException here, at marshal time,
                            // because $item.marshaller() is called on it.
                            for (SchemaEntry $item : schema.value) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    } : null);
                }
            }
        };
    }

    public static final class Builder {
        private @Nonnull String serviceName;

        /**
         * Starts absent, so omitting schema(...) leaves the key out rather than sending null.
         */
        private Input<List<SchemaEntry>> schema = Input.absent();

        Builder() {
        }

        public Builder serviceName(@Nonnull String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        public Builder schema(@Nullable List<SchemaEntry> schema) {
            // fromNullable marks the input defined even for null, which is what separates
            // schema(null) from never calling it.
            this.schema = Input.fromNullable(schema);
            return this;
        }

        public NotifiableServiceSchema build() {
            // Only serviceName is required. The list may be absent, null or empty.
            Utils.checkNotNull(serviceName, "serviceName == null");
            return new NotifiableServiceSchema(serviceName, schema);
        }
    }
}
