/*
 * Immutable GraphQL input that describes one field of a service's schema by description, field
 * name and type, all three required strings. Builder collects them, build() rejects any missing
 * one, and marshaller() writes the three as string fields. NotifiableServiceSchema nests each
 * SchemaEntry in its list by calling this marshaller for every element.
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
public final class SchemaEntry implements InputType {
    private final @Nonnull String description;

    private final @Nonnull String fieldName;

    // type is a free-form String, not an enum, so nothing here restricts which values are
    // accepted.
    private final @Nonnull String type;

    SchemaEntry(@Nonnull String description, @Nonnull String fieldName, @Nonnull String type) {
        this.description = description;
        this.fieldName = fieldName;
        this.type = type;
    }

    public @Nonnull String description() {
        return this.description;
    }

    public @Nonnull String fieldName() {
        return this.fieldName;
    }

    public @Nonnull String type() {
        return this.type;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public InputFieldMarshaller marshaller() {
        // When nested in a list, this marshaller writes one object per entry with keys
        // description, fieldName and type, in that order.
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                writer.writeString("description", description);
                writer.writeString("fieldName", fieldName);
                writer.writeString("type", type);
            }
        };
    }

    public static final class Builder {
        private @Nonnull String description;

        private @Nonnull String fieldName;

        private @Nonnull String type;

        Builder() {
        }

        public Builder description(@Nonnull String description) {
            this.description = description;
            return this;
        }

        public Builder fieldName(@Nonnull String fieldName) {
            this.fieldName = fieldName;
            return this;
        }

        public Builder type(@Nonnull String type) {
            this.type = type;
            return this;
        }

        /**
         * Checks run in the order description, fieldName, type, so the exception names the first
         * missing field. For example, if neither fieldName nor type was set, the message is
         * "fieldName == null".
         */
        public SchemaEntry build() {
            Utils.checkNotNull(description, "description == null");
            Utils.checkNotNull(fieldName, "fieldName == null");
            Utils.checkNotNull(type, "type == null");
            // The constructor is package-private, so callers outside this package obtain instances
            // only from here, after all three checks have passed.
            return new SchemaEntry(description, fieldName, type);
        }
    }
}
