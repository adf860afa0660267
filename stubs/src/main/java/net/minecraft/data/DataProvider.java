// Stand-in for Minecraft 1.20.1: net.minecraft.data.DataProvider (only what the mod uses).
package net.minecraft.data;

import com.google.common.hash.Hashing;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public interface DataProvider {
    CompletableFuture<?> run(CachedOutput output);

    String getName();

    /** Writes pretty JSON with "type" and "parent" first and the other keys sorted; null members are left out. */
    static CompletableFuture<?> saveStable(CachedOutput output, JsonElement json, Path path) {
        // Runs on the common fork-join pool, where Minecraft runs this on its background executor.
        return CompletableFuture.runAsync(() -> {
            try {
                StringWriter text = new StringWriter();
                JsonWriter writer = new JsonWriter(text);
                writer.setIndent("  ");
                writer.setSerializeNulls(false);
                write(writer, json);
                writer.close();
                byte[] bytes = text.toString().getBytes(StandardCharsets.UTF_8);
                output.writeIfNeeded(path, bytes, Hashing.sha1().hashBytes(bytes));
            } catch (IOException e) {
                // Minecraft logs this failure and completes normally; here the returned future
                // fails instead.
                throw new IllegalStateException("Failed to save file to " + path, e);
            }
        });
    }

    private static void write(JsonWriter writer, JsonElement json) throws IOException {
        if (json == null || json.isJsonNull()) {
            writer.nullValue();
        } else if (json.isJsonPrimitive()) {
            com.google.gson.internal.Streams.write(json, writer);
        } else if (json.isJsonArray()) {
            writer.beginArray();
            for (JsonElement element : json.getAsJsonArray()) {
                write(writer, element);
            }
            writer.endArray();
        } else {
            JsonObject object = json.getAsJsonObject();
            List<Map.Entry<String, JsonElement>> entries = new ArrayList<>(object.entrySet());
            entries.sort((a, b) -> {
                int ra = rank(a.getKey());
                int rb = rank(b.getKey());
                return ra != rb ? Integer.compare(ra, rb) : a.getKey().compareTo(b.getKey());
            });
            writer.beginObject();
            for (Map.Entry<String, JsonElement> entry : entries) {
                writer.name(entry.getKey());
                write(writer, entry.getValue());
            }
            writer.endObject();
        }
    }

    private static int rank(String key) {
        return key.equals("type") ? 0 : key.equals("parent") ? 1 : 2;
    }
}
