/*
 * Declares one mob-effect tag key, built by create from ShadowlandsMod.id and the mob-effect
 * registry key; which effects it holds comes from loaded tag data.
 */
package adbreak.shadowlands.data;

import adbreak.shadowlands.ShadowlandsMod;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffect;

public class ModEffectTags {
    public static final TagKey<MobEffect> EXCLUDED_FROM_MAGIC_PROTECTION_CHARM =
            create("excluded_from_magic_protection_charm");

    private static TagKey<MobEffect> create(String name) {
        return TagKey.m_203882_(Registries.f_256929_, ShadowlandsMod.id(name));
    }
}
