// Stand-in for Minecraft 1.20.1: net.minecraft.util.valueproviders.ConstantInt (only what the mod uses).
package net.minecraft.util.valueproviders;

public class ConstantInt {
}
