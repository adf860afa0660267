// Stand-in for Minecraft 1.20.1: net.minecraft.util.valueproviders.BiasedToBottomInt (only what the mod uses).
package net.minecraft.util.valueproviders;

public class BiasedToBottomInt {
}
