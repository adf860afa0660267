// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.portal.PortalShape (only what the mod uses).
package net.minecraft.world.level.portal;

public class PortalShape {
}
