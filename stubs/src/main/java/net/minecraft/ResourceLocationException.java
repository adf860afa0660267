// Stand-in for Minecraft 1.20.1: net.minecraft.ResourceLocationException (only what the mod uses).
package net.minecraft;

public class ResourceLocationException extends RuntimeException {
    public ResourceLocationException(String message) {
        super(message);
    }
}
