/*
 * Stand-in for the remote notification service: answers the library's four operations in memory,
 * by operation name, from the request JSON a client sends, and keeps what the mutations store.
 */
package com.branero.sudonotification.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

public final class NotificationService {
    /** The last UpdateSettingsInput per bundleId and deviceId: its filter and services lists. */
    private final Map<String, JsonObject> settings = new HashMap<>();

    private final Map<String, JsonObject> deviceInfo = new HashMap<>();

    /** The last provider per bundleId and platform. */
    private final Map<String, JsonObject> providers = new HashMap<>();

    /**
     * Answers a request {"query", "operationName", "variables"} with the JSON text of its data.
     */
    public String answer(String request) {
        JsonObject json = JsonParser.parseString(request).getAsJsonObject();
        String operationName = json.get("operationName").getAsString();
        JsonElement input = json.getAsJsonObject("variables").get("input");
        JsonObject data = new JsonObject();
        switch (operationName) {
            case "GetNotificationSettings":
                data.add("getNotificationSettings", settingsOf(input.getAsJsonObject()));
                break;
            case "UpdateNotificationSettings":
                settings.put(key(input, "deviceId"), input.getAsJsonObject());
                data.addProperty("updateNotificationSettings", true);
                break;
            case "UpdateDeviceInfo":
                deviceInfo.put(key(input, "deviceId"), input.getAsJsonObject());
                data.addProperty("updateDeviceInfo", true);
                break;
            case "UseNotificationProvider":
                boolean used = !input.isJsonNull();
                if (used) {
                    providers.put(key(input, "platform"), input.getAsJsonObject());
                }
                data.addProperty("useNotificationProvider", used);
                break;
            default:
                throw new IllegalArgumentException("unknown operation: " + operationName);
        }
        return data.toString();
    }

    private static String key(JsonElement input, String second) {
        JsonObject fields = input.getAsJsonObject();
        return fields.get("bundleId").getAsString() + "/" + fields.get(second).getAsString();
    }

    /** The stored filters of one app and device, each with its own __typename; none, an empty list. */
    private JsonObject settingsOf(JsonObject input) {
        JsonArray filters = new JsonArray();
        JsonObject stored = settings.get(key(input, "deviceId"));
        if (stored != null) {
            for (JsonElement filter : stored.getAsJsonArray("filter")) {
                JsonObject answer = new JsonObject();
                answer.addProperty("__typename", "NotificationFilter");
                for (Map.Entry<String, JsonElement> field : filter.getAsJsonObject().entrySet()) {
                    answer.add(field.getKey(), field.getValue());
                }
                filters.add(answer);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("__typename", "NotificationSettings");
        result.add("filter", filters);
        return result;
    }
}
