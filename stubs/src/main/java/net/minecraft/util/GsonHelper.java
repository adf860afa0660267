// Stand-in for Minecraft 1.20.1: net.minecraft.util.GsonHelper (only what the mod uses).
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class GsonHelper {
    private static JsonElement get(JsonObject json, String name) {
        if (!json.has(name)) throw new JsonSyntaxException("Missing " + name);
        return json.get(name);
    }

    public static boolean m_13885_(JsonObject json, String name) {
        return json.has(name) && json.get(name).isJsonArray();
    }

    public static String m_13906_(JsonObject json, String name) {
        return get(json, name).getAsString();
    }

    public static boolean m_13912_(JsonObject json, String name) {
        return get(json, name).getAsBoolean();
    }

    public static boolean m_13855_(JsonObject json, String name, boolean fallback) {
        return json.has(name) ? json.get(name).getAsBoolean() : fallback;
    }

    public static int m_13927_(JsonObject json, String name) {
        // Vanilla requires a JSON number and otherwise throws JsonSyntaxException; Gson here also
        // parses a numeric string such as "5", as do the int, float and double readers with
        // fallbacks.
        return get(json, name).getAsInt();
    }

    public static int m_13824_(JsonObject json, String name, int fallback) {
        return json.has(name) ? json.get(name).getAsInt() : fallback;
    }

    public static float m_13820_(JsonObject json, String name, float fallback) {
        return json.has(name) ? json.get(name).getAsFloat() : fallback;
    }

    public static double m_144742_(JsonObject json, String name, double fallback) {
        return json.has(name) ? json.get(name).getAsDouble() : fallback;
    }

    public static JsonObject m_13930_(JsonObject json, String name) {
        JsonElement e = get(json, name);
        if (!e.isJsonObject()) throw new JsonSyntaxException("Expected " + name + " to be a JsonObject");
        return e.getAsJsonObject();
    }

    public static JsonArray m_13933_(JsonObject json, String name) {
        JsonElement e = get(json, name);
        if (!e.isJsonArray()) throw new JsonSyntaxException("Expected " + name + " to be a JsonArray");
        return e.getAsJsonArray();
    }
}
