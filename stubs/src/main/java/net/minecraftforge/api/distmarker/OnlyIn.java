// Stand-in for Forge 47: net.minecraftforge.api.distmarker.OnlyIn (only what the mod uses).
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
}
