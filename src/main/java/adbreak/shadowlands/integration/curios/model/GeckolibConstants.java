/*
 * Holds the animation file location shared by the eye, mask and glasses models.
 */
package adbreak.shadowlands.integration.curios.model;

import adbreak.shadowlands.ShadowlandsMod;

import net.minecraft.resources.ResourceLocation;

public class GeckolibConstants {
    public static final ResourceLocation NON_ANIMATED_ARMOR = ShadowlandsMod.id("animations/non_animated_armor.animation.json");

}
