/*
 * Immutable GraphQL input that pairs bundle and device identifiers with a list of Filter entries
 * and a list of NotifiableServiceSchema entries, all four required. Builder setters store the
 * references they are given, and build() null-checks each one before passing it to the
 * constructor, which keeps the same list objects without copying them. marshaller() writes the two
 * strings, then each list, with each element serialized by its own marshaller() in list order.
 */
package com.branero.sudonotification.graphql.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Update Settings Input
 */
public final class UpdateSettingsInput implements InputType {
    private final @Nonnull String bundleId;

    private final @Nonnull String deviceId;

    /**
     * Kept by reference, so changes the caller makes to this list after build() still show up when
     * the object is marshalled.
     */
    private final @Nonnull List<Filter> filter;

    private final @Nonnull List<NotifiableServiceSchema> services;

    UpdateSettingsInput(@Nonnull String bundleId, @Nonnull String deviceId,
            @Nonnull List<Filter> filter, @Nonnull List<NotifiableServiceSchema> services) {
        this.bundleId = bundleId;
        this.deviceId = deviceId;
        this.filter = filter;
        this.services = services;
    }

    public @Nonnull String bundleId() {
        return bundleId;
    }

    public @Nonnull String deviceId() {
        return deviceId;
    }

    public @Nonnull List<Filter> filter() {
        return filter;
    }

    public @Nonnull List<NotifiableServiceSchema> services() {
        return services;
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
                // Both lists are always written; an empty list runs the loop zero times and
                // produces a list field with no items instead of omitting the field.
                writer.writeList("filter", new InputFieldWriter.ListWriter() {
                    @Override
                    public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                        // Each element serializes itself as a nested object; a null element would
                        // throw a NullPointerException at the marshaller() call.
                        for (final Filter $item : filter) {
                            listItemWriter.writeObject($item.marshaller());
                        }
                    }
                });
                writer.writeList("services", new InputFieldWriter.ListWriter() {
                    @Override
                    public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                        for (final NotifiableServiceSchema $item : services) {
                            listItemWriter.writeObject($item.marshaller());
                        }
                    }
                });
            }
        };
    }

    public static final class Builder {
        private @Nonnull String bundleId;

        private @Nonnull String deviceId;

        /**
         * Unlike the optional Input fields elsewhere, these lists have no default and start null,
         * so both must be set before build().
         */
        private @Nonnull List<Filter> filter;

        private @Nonnull List<NotifiableServiceSchema> services;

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

        public Builder filter(@Nonnull List<Filter> filter) {
            this.filter = filter;
            return this;
        }

        public Builder services(@Nonnull List<NotifiableServiceSchema> services) {
            this.services = services;
            return this;
        }

        /**
         * The checks run in field order, so the first unset field is the one reported.
         */
        public UpdateSettingsInput build() {
            Utils.checkNotNull(bundleId, "bundleId == null");
            Utils.checkNotNull(deviceId, "deviceId == null");
            Utils.checkNotNull(filter, "filter == null");
            Utils.checkNotNull(services, "services == null");
            return new UpdateSettingsInput(bundleId, deviceId, filter, services);
        }
    }
}
