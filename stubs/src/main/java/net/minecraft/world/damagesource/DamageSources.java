// Stand-in for Minecraft 1.20.1: net.minecraft.world.damagesource.DamageSources (only what the mod uses).
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DamageSources {
    private final Registry<DamageType> damageTypes;

    public DamageSources(RegistryAccess registryAccess) {
        this.damageTypes = registryAccess.m_175515_(Registries.f_268580_);
    }

    /**
     * Each call here builds a new DamageSource. The game instead builds its sources that carry no
     * entity (cactus, generic kill) once and hands back that same object each time, so identity
     * checks against them differ.
     */
    private DamageSource source(String name, Entity directEntity, Entity causingEntity) {
        ResourceKey<DamageType> key = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(name));
        return new DamageSource(this.damageTypes.m_246971_(key), directEntity, causingEntity);
    }

    public DamageSource m_269325_() {
        return this.source("cactus", null, null);
    }

    public DamageSource m_269333_(LivingEntity mob) {
        return this.source("mob_attack", mob, mob);
    }

    public DamageSource m_287172_() {
        return this.source("generic_kill", null, null);
    }

    public DamageSource m_269036_(Entity directEntity, Entity causingEntity) {
        return this.source(causingEntity != null && directEntity != null ? "player_explosion" : "explosion", directEntity, causingEntity);
    }
}
