// Stand-in for Minecraft 1.20.1: net.minecraft.data.CachedOutput (only what the mod uses).
package net.minecraft.data;

import com.google.common.hash.HashCode;
import java.io.IOException;
import java.nio.file.Path;

public interface CachedOutput {
    void writeIfNeeded(Path path, byte[] data, HashCode hash) throws IOException;
}
