// Stand-in for Minecraft 1.20.1: net.minecraft.tags.DamageTypeTags (only what the mod uses).
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public final class DamageTypeTags {
    public static final TagKey<DamageType> f_268413_ = m_203848_("witch_resistant_to");
    public static final TagKey<DamageType> f_268415_ = m_203848_("is_explosion");
    public static final TagKey<DamageType> f_268419_ = m_203848_("is_freezing");
    public static final TagKey<DamageType> f_268490_ = m_203848_("bypasses_armor");
    public static final TagKey<DamageType> f_268518_ = m_203848_("bypasses_shield");
    public static final TagKey<DamageType> f_268524_ = m_203848_("is_projectile");
    public static final TagKey<DamageType> f_268549_ = m_203848_("is_fall");
    public static final TagKey<DamageType> f_268630_ = m_203848_("bypasses_resistance");
    public static final TagKey<DamageType> f_268725_ = m_203848_("is_lightning");
    public static final TagKey<DamageType> f_268731_ = m_203848_("avoids_guardian_thorns");
    public static final TagKey<DamageType> f_268738_ = m_203848_("bypasses_invulnerability");
    public static final TagKey<DamageType> f_268745_ = m_203848_("is_fire");
    public static final TagKey<DamageType> f_273918_ = m_203848_("no_knockback");
    public static final TagKey<DamageType> f_276146_ = m_203848_("always_kills_armor_stands");

    private static TagKey<DamageType> m_203848_(String name) {
        return TagKey.m_203882_(Registries.f_268580_, new ResourceLocation(name));
    }
}
