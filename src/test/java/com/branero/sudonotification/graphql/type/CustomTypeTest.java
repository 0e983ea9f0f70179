/*
 * Collects every CustomType's scalar name and Java class, then compares them with the ten expected
 * scalars. AWSTimestamp must map to Long and every other scalar to String. A repeated name would
 * overwrite its entry and leave the map one entry short, so the maps would not be equal.
 */
package com.branero.sudonotification.graphql.type;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class CustomTypeTest {
    @Test
    void eachScalarNameMapsOnceToItsJavaType() {
        Map<String, Class<?>> registered = new LinkedHashMap<>();
        for (CustomType scalar : CustomType.values()) {
            registered.put(scalar.typeName(), scalar.javaType());
        }

        Map<String, Class<?>> expected = new LinkedHashMap<>();
        for (String name : new String[] {"ID", "AWSDate", "AWSTime", "AWSDateTime", "AWSTimestamp", "AWSEmail",
                "AWSJSON", "AWSURL", "AWSPhone", "AWSIPAddress"}) {
            expected.put(name, name.equals("AWSTimestamp") ? Long.class : String.class);
        }
        assertEquals(expected, registered);
    }
}
