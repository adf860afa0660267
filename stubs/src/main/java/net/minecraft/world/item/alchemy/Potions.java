// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.alchemy.Potions (only what the mod uses).
package net.minecraft.world.item.alchemy;

public class Potions {
    public static final Potion f_43598_ = new Potion();
    public static final Potion f_43582_ = new Potion();
    public static final Potion f_43583_ = new Potion();
    public static final Potion f_43593_ = new Potion();
    public static final Potion f_43602_ = new Potion();
}
