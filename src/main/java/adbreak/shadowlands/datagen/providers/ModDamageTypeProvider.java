/*
 * Supplies the concrete DamageType entries for the damage type registry. It pairs each
 * ModDamageTypes key with a DamageType built from a message id and an exhaustion value. The static
 * bootstrap is not called directly here; ModDataPackProvider hands it to its registry builder,
 * which runs it while generating datapack entries.
 */
package adbreak.shadowlands.datagen.providers;

import adbreak.shadowlands.entity.damage.ModDamageTypes;

import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.world.damagesource.DamageType;

public class ModDamageTypeProvider {

    /**
     * Each key is registered once. Every ModDamageTypes key that ModDamageTagProvider puts into a
     * tag is among those registered here. CRUSHED and SWAP_DAMAGE are registered but placed in no
     * tag.
     */
    public static void bootstrap(BootstapContext<DamageType> context) {
        // The string is the damage message id, which the game uses to build death message
        // translation keys, so renaming it changes which text is shown. The float is the hunger
        // exhaustion added when the damage lands; 0.1 here, while 0.0 entries add none.
        context.m_255272_(ModDamageTypes.CRUSHED,
                new DamageType("crushed", 0.1f));
        context.m_255272_(ModDamageTypes.CURSE_WEAPON_DAMAGE,
                new DamageType("curse_weapon_damage", 0.0F));
        context.m_255272_(ModDamageTypes.DEPTHS_FLAME_DAMAGE,
                new DamageType("depths_flame_damage", 0.0F));
        context.m_255272_(ModDamageTypes.EXPLOSIVE_PROJECTILE_DAMAGE,
                new DamageType("explosive_projectile_damage", 0.0F));
        context.m_255272_(ModDamageTypes.ENERGY_PROJECTILE_DAMAGE,
                new DamageType("energy_projectile_damage", 0.0F));
        context.m_255272_(ModDamageTypes.ETERNAL_CHAINS_SEAL_DAMAGE,
                new DamageType("eternal_chains_seal_damage", 0.0F));
        context.m_255272_(ModDamageTypes.ETERNAL_FLAME_DAMAGE,
                new DamageType("eternal_flame_damage", 0.0F));
        context.m_255272_(ModDamageTypes.ICE_BOSS_PROJECTILE_DAMAGE,
                new DamageType("ice_boss_projectile_damage", 0.1F));
        context.m_255272_(ModDamageTypes.ICE_PROJECTILE_DAMAGE,
                new DamageType("ice_projectile_damage", 0.1F));
        context.m_255272_(ModDamageTypes.ICE_WEAPON_DAMAGE,
                new DamageType("ice_weapon_damage", 0.0F));
        context.m_255272_(ModDamageTypes.SCEPTER_DAMAGE,
                new DamageType("scepter_damage", 0.1f));
        context.m_255272_(ModDamageTypes.SHADOW_DAMAGE,
                new DamageType("shadow_damage", 0.0F));
        context.m_255272_(ModDamageTypes.SHADOW_MAGIC_DAMAGE,
                new DamageType("shadow_magic_damage", 0.0F));
        context.m_255272_(ModDamageTypes.SHADOW_PROJECTILE_DAMAGE,
                new DamageType("shadow_projectile_damage", 0.0F));
        context.m_255272_(ModDamageTypes.SHADOW_WEAPON_DAMAGE,
                new DamageType("shadow_weapon_damage", 0.0F));
        // SWAP_DAMAGE carries the largest exhaustion in the set, 0.2, twice the 0.1 of the other
        // nonzero entries.
        context.m_255272_(ModDamageTypes.SWAP_DAMAGE,
                new DamageType("swap_damage", 0.2F));
        context.m_255272_(ModDamageTypes.UNREAL_DAMAGE,
                new DamageType("unreal_damage", 0.0F));
        context.m_255272_(ModDamageTypes.UNREAL_FREEZING_DAMAGE,
                new DamageType("unreal_freezing_damage", 0.1F));
        context.m_255272_(ModDamageTypes.UNREAL_LIGHTNING_DAMAGE,
                new DamageType("unreal_lightning_damage", 0.0F));
        context.m_255272_(ModDamageTypes.UNREAL_MAGIC_DAMAGE,
                new DamageType("unreal_magic_damage", 0.1F));
        context.m_255272_(ModDamageTypes.UNREAL_METEOR_PROJECTILE_DAMAGE,
                new DamageType("unreal_meteor_projectile_damage", 0.1F));
        context.m_255272_(ModDamageTypes.UNREAL_PROJECTILE_DAMAGE,
                new DamageType("unreal_projectile_damage", 0.0F));
        context.m_255272_(ModDamageTypes.UNREAL_SCEPTER_PROJECTILE_DAMAGE,
                new DamageType("unreal_scepter_projectile_damage", 0.0F));
        context.m_255272_(ModDamageTypes.UNREAL_WEAPON_DAMAGE,
                new DamageType("unreal_weapon_damage", 0.0F));
    }
}
