/*
 * Immutable GraphQL input for one filter: a service name, a FilterAction, a rule string and an
 * optional enableMeta string. Builder collects the values, build() enforces the three required
 * ones, and marshaller() serializes them, sending actionType as its constant name. enableMeta is
 * held in Apollo's Input wrapper so that three states reach the wire: never set (the field is
 * omitted), set to null (an explicit null is written) and set to a value.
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
public final class Filter implements InputType {
    private final @Nonnull String serviceName;

    private final @Nonnull FilterAction actionType;

    private final @Nonnull String rule;

    // Uses an Input wrapper rather than a plain String so that "absent" and "explicit null" stay
    // distinct. enableMeta() returns null in both cases.
    private final Input<String> enableMeta;

    Filter(@Nonnull String serviceName, @Nonnull FilterAction actionType, @Nonnull String rule,
            Input<String> enableMeta) {
        this.serviceName = serviceName;
        this.actionType = actionType;
        this.rule = rule;
        this.enableMeta = enableMeta;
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
        return this.enableMeta.value;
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
                // The enum is sent as its constant name, so FilterAction.DISABLE becomes
                // "DISABLE". The Java constants must therefore match the schema's enum values.
                writer.writeString("actionType", actionType.name());
                writer.writeString("rule", rule);
                // Writes the field only when a setter call marked it defined. With the Builder
                // default of Input.absent(), the key is left out entirely.
                if (enableMeta.defined) {
                    writer.writeString("enableMeta", enableMeta.value);
                }
            }
        };
    }

    public static final class Builder {
        private @Nonnull String serviceName;

        private @Nonnull FilterAction actionType;

        private @Nonnull String rule;

        /**
         * Starts absent, so a Filter built without a call to enableMeta(...) omits the field.
         */
        private Input<String> enableMeta = Input.absent();

        Builder() {
        }

        public Builder serviceName(@Nonnull String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        public Builder actionType(@Nonnull FilterAction actionType) {
            this.actionType = actionType;
            return this;
        }

        public Builder rule(@Nonnull String rule) {
            this.rule = rule;
            return this;
        }

        public Builder enableMeta(@Nullable String enableMeta) {
            // fromNullable marks the input defined even for null, so enableMeta(null) sends an
            // explicit null instead of omitting the key.
            this.enableMeta = Input.fromNullable(enableMeta);
            return this;
        }

        public Filter build() {
            // Required fields are checked in declaration order. The first missing one throws
            // NullPointerException with a message naming that field.
            Utils.checkNotNull(serviceName, "serviceName == null");
            Utils.checkNotNull(actionType, "actionType == null");
            Utils.checkNotNull(rule, "rule == null");
            return new Filter(serviceName, actionType, rule, enableMeta);
        }
    }
}
