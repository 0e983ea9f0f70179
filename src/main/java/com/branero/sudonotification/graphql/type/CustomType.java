/*
 * Maps each GraphQL scalar used by the schema to the Java class that carries its values, so
 * Apollo's ScalarType handling gets both the schema-side name and the Java type. Each constant
 * overrides typeName() with the exact, case-sensitive scalar name and javaType() with its holder
 * class. AWSTIMESTAMP is the only one mapped to Long. Every other scalar maps to String, so dates,
 * times, emails, JSON, URLs, phones and IP addresses pass through as unparsed text.
 */
package com.branero.sudonotification.graphql.type;

import com.apollographql.apollo.api.ScalarType;

@SuppressWarnings({ "unused", "JavaDocReferenceInspection", "JavadocLinkAsPlainText", "JavadocMissingParam",
        "JavadocDeclaration", "JavadocTagContinuationIndentation" })
public enum CustomType implements ScalarType {
    ID {
        @Override
        public String typeName() {
            // The schema-side name comes from typeName(), not from the constant, so it must keep
            // the schema's spelling (AWSDate, not AWSDATE).
            return "ID";
        }

        @Override
        public Class javaType() {
            return String.class;
        }
    },
    AWSDATE {
        @Override
        public String typeName() {
            return "AWSDate";
        }

        @Override
        public Class javaType() {
            return String.class;
        }
    },
    AWSTIME {
        @Override
        public String typeName() {
            return "AWSTime";
        }

        @Override
        public Class javaType() {
            return String.class;
        }
    },
    AWSDATETIME {
        @Override
        public String typeName() {
            return "AWSDateTime";
        }

        @Override
        public Class javaType() {
            return String.class;
        }
    },
    AWSTIMESTAMP {
        @Override
        public String typeName() {
            return "AWSTimestamp";
        }

        @Override
        public Class javaType() {
            // Long rather than Integer, so timestamp values above Integer's maximum of
            // 2,147,483,647 still fit.
            return Long.class;
        }
    },
    AWSEMAIL {
        @Override
        public String typeName() {
            return "AWSEmail";
        }

        @Override
        public Class javaType() {
            return String.class;
        }
    },
    AWSJSON {
        @Override
        public String typeName() {
            return "AWSJSON";
        }

        @Override
        public Class javaType() {
            // JSON documents stay a String, so callers parse and serialize them themselves.
            return String.class;
        }
    },
    AWSURL {
        @Override
        public String typeName() {
            return "AWSURL";
        }

        @Override
        public Class javaType() {
            return String.class;
        }
    },
    AWSPHONE {
        @Override
        public String typeName() {
            return "AWSPhone";
        }

        @Override
        public Class javaType() {
            return String.class;
        }
    },
    AWSIPADDRESS {
        @Override
        public String typeName() {
            return "AWSIPAddress";
        }

        @Override
        public Class javaType() {
            return String.class;
        }
    }
}
