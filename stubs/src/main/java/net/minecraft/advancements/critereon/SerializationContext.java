// Stand-in for Minecraft 1.20.1: net.minecraft.advancements.critereon.SerializationContext (only what the mod uses).
package net.minecraft.advancements.critereon;

public class SerializationContext {
    public static final SerializationContext f_64768_ = new SerializationContext();
}
