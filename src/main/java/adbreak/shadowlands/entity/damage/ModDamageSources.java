/*
 * Turns the damage type keys from ModDamageTypes into DamageSource objects resolved against one
 * level's damage type registry. forLevel is the only way to build an instance; it fetches the
 * registry for Registries.f_268580_ from the level. Each public getter then picks a key and hands
 * it to one of three private source overloads, which differ only in how many entities they attach.
 * A new DamageSource is built on every call.
 */
package adbreak.shadowlands.entity.damage;

import javax.annotation.Nullable;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ModDamageSources {
    /**
     * Held per instance, so an instance made for one level resolves keys against that level's
     * registry.
     */
    private final Registry<DamageType> damageTypes;

    public static ModDamageSources forLevel(Level level) {
        Registry<DamageType> damageTypes = level.m_9598_().m_175515_(Registries.f_268580_);
        return new ModDamageSources(damageTypes);
    }

    private ModDamageSources(Registry<DamageType> damageTypes) {
        this.damageTypes = damageTypes;
    }

    /**
     * Attaches no entity; getters such as getShadowMagicDamage and getFreezingDamage take no
     * arguments and use this form.
     */
    private DamageSource source(ResourceKey<DamageType> type) {
        return new DamageSource(this.damageTypes.m_246971_(type));
    }

    /**
     * One entity; the getters pass their single attacker argument here.
     */
    private DamageSource source(ResourceKey<DamageType> type, @Nullable Entity attacker) {
        return new DamageSource(this.damageTypes.m_246971_(type), attacker);
    }

    /**
     * Two entities in this order: the direct one first, then the indirect one. The projectile
     * getters pass the projectile as direct and its attacker as indirect, e.g. getScepterDamage(p,
     * a) builds a source with p direct and a indirect.
     */
    private DamageSource source(ResourceKey<DamageType> type, @Nullable Entity directAttacker, @Nullable Entity indirectAttacker) {
        return new DamageSource(this.damageTypes.m_246971_(type), directAttacker, indirectAttacker);
    }

    public DamageSource getShadowMagicDamage() {
        return this.source(ModDamageTypes.SHADOW_MAGIC_DAMAGE);
    }

    public DamageSource getShadowDamage(Entity attacker) {
        return this.source(ModDamageTypes.SHADOW_DAMAGE, attacker);
    }

    public DamageSource getEnergyProjectileDamage(Entity projectile, Entity attacker) {
        return this.source(ModDamageTypes.ENERGY_PROJECTILE_DAMAGE, projectile, attacker);
    }

    public DamageSource getShadowProjectileDamage(Entity projectile, Entity attacker) {
        return this.source(ModDamageTypes.SHADOW_PROJECTILE_DAMAGE, projectile, attacker);
    }

    public DamageSource getExplosiveProjectileDamage(Entity projectile, Entity attacker) {
        return this.source(ModDamageTypes.EXPLOSIVE_PROJECTILE_DAMAGE, projectile, attacker);
    }

    public DamageSource getShadowWeaponDamage(Entity attacker) {
        return this.source(ModDamageTypes.SHADOW_WEAPON_DAMAGE, attacker);
    }

    /**
     * Same key as the two-entity overload further down; only the attached entities differ.
     */
    public DamageSource getEternalFlameDamage() {
        return this.source(ModDamageTypes.ETERNAL_FLAME_DAMAGE);
    }

    /**
     * Shares DEPTHS_FLAME_DAMAGE with the next overload, which also attaches a projectile and its
     * attacker.
     */
    public DamageSource getDepthsFlameDamage() {
        return this.source(ModDamageTypes.DEPTHS_FLAME_DAMAGE);
    }
    public DamageSource getDepthsFlameDamage(Entity projectile, Entity attacker) {
        return this.source(ModDamageTypes.DEPTHS_FLAME_DAMAGE, projectile, attacker);
    }

    public DamageSource getCrushDamage(Entity attacker) {
        return this.source(ModDamageTypes.CRUSHED, attacker);
    }

    public DamageSource getSwapDamage(Entity attacker) {
        return this.source(ModDamageTypes.SWAP_DAMAGE, attacker);
    }

    public DamageSource getEternalFlameDamage(Entity projectile, Entity attacker) {
        return this.source(ModDamageTypes.ETERNAL_FLAME_DAMAGE, projectile, attacker);
    }

    /**
     * Getter and key names differ in places: this returns ETERNAL_CHAINS_SEAL_DAMAGE,
     * getCrushDamage uses CRUSHED and getCurseDamage uses CURSE_WEAPON_DAMAGE.
     */
    public DamageSource getEternalChainsDamage(Entity attacker) {
        return this.source(ModDamageTypes.ETERNAL_CHAINS_SEAL_DAMAGE, attacker);
    }

    public DamageSource getScepterDamage(Entity projectile, Entity attacker) {
        return this.source(ModDamageTypes.SCEPTER_DAMAGE, projectile, attacker);
    }

    public DamageSource getIceProjectileDamage(Entity projectile, Entity attacker) {
        return this.source(ModDamageTypes.ICE_PROJECTILE_DAMAGE, projectile, attacker);
    }
    /**
     * A separate key from getIceProjectileDamage, so the two can be told apart by type even though
     * both take a projectile and an attacker.
     */
    public DamageSource getIceBossProjectileDamage(Entity projectile, Entity attacker) {
        return this.source(ModDamageTypes.ICE_BOSS_PROJECTILE_DAMAGE, projectile, attacker);
    }

    /**
     * The one-entity form of UNREAL_DAMAGE; the overload below attaches a projectile as well.
     */
    public DamageSource getUnrealDamage(Entity attacker) {
        return this.source(ModDamageTypes.UNREAL_DAMAGE, attacker);
    }

    public DamageSource getUnrealLightningDamage(Entity attacker) {
        return this.source(ModDamageTypes.UNREAL_LIGHTNING_DAMAGE, attacker);
    }

    public DamageSource getUnrealMagicDamage() {
        return this.source(ModDamageTypes.UNREAL_MAGIC_DAMAGE);
    }

    public DamageSource getUnrealWeaponDamage(Entity attacker) {
        return this.source(ModDamageTypes.UNREAL_WEAPON_DAMAGE, attacker);
    }

    public DamageSource getUnrealScepterProjectileDamage(Entity projectile, Entity attacker) {
        return this.source(ModDamageTypes.UNREAL_SCEPTER_PROJECTILE_DAMAGE, projectile, attacker);
    }
    public DamageSource getUnrealProjectileDamage(Entity projectile, Entity attacker) {
        return this.source(ModDamageTypes.UNREAL_PROJECTILE_DAMAGE, projectile, attacker);
    }
    public DamageSource getUnrealMeteorProjectileDamage(Entity projectile, Entity attacker) {
        return this.source(ModDamageTypes.UNREAL_METEOR_PROJECTILE_DAMAGE, projectile, attacker);
    }
    /**
     * Same key as getUnrealDamage(attacker), with the projectile as the direct entity.
     */
    public DamageSource getUnrealDamage(Entity projectile, Entity attacker) {
        return this.source(ModDamageTypes.UNREAL_DAMAGE, projectile, attacker);
    }

    public DamageSource getIceWeaponDamage(Entity attacker) {
        return this.source(ModDamageTypes.ICE_WEAPON_DAMAGE, attacker);
    }

    public DamageSource getCurseDamage(Entity attacker) {
        return this.source(ModDamageTypes.CURSE_WEAPON_DAMAGE, attacker);
    }
    public DamageSource getFreezingDamage() {
        return this.source(ModDamageTypes.UNREAL_FREEZING_DAMAGE);
    }
}
