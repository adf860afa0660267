/*
 * Generates the damage type tag files for the "shadowlands" namespace by extending the game's
 * DamageTypeTagsProvider. The one override fills game tags and mod tags from ModDamageTags with
 * the damage type keys from ModDamageTypes. Many mod tags hold other tags rather than single
 * types, so membership flows through chains. For example, IS_BLOCKED_BY_MAGIC_PROTECTION holds
 * IS_SHADOW_MAGIC_DAMAGE, and FADING_SHADOW_QUEEN_VULNERABLE_TO holds
 * IS_BLOCKED_BY_MAGIC_PROTECTION. Editing one base tag can therefore change several derived tags
 * at once.
 */
package adbreak.shadowlands.datagen.providers;

import adbreak.shadowlands.data.ModDamageTags;
import adbreak.shadowlands.entity.damage.ModDamageTypes;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.DamageTypeTagsProvider;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModDamageTagProvider extends DamageTypeTagsProvider
{

    /**
     * The registries future supplies the lookup the provider resolves against, and "shadowlands"
     * is passed as the mod id.
     */
    public ModDamageTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, ExistingFileHelper existingFileHelper) {
        super(output, registries, "shadowlands", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider lookupProvider)
    {
        m_206424_(DamageTypeTags.f_268518_).m_255204_(ModDamageTypes.CURSE_WEAPON_DAMAGE);
        // BYPASSES_DEPTHS_BOSS_PROTECTION nests this tag, so every shadow magic type, every unreal
        // magic type and CURSE_WEAPON_DAMAGE placed here also ends up in that mod tag.
        m_206424_(DamageTypeTags.f_268490_).m_206428_(ModDamageTags.IS_SHADOW_MAGIC_DAMAGE).m_206428_(ModDamageTags.IS_UNREAL_MAGIC_DAMAGE).m_255204_(ModDamageTypes.CURSE_WEAPON_DAMAGE);
        m_206424_(DamageTypeTags.f_268413_).m_206428_(ModDamageTags.IS_UNREAL_MAGIC_DAMAGE);
        // Tags are referenced by key, so IS_APPLIED_VIA_ATTACK_EVENT can be nested here before its
        // own entries are filled just below. Its three weapon types reach this game tag only
        // through that nesting.
        m_206424_(DamageTypeTags.f_273918_).m_206428_(ModDamageTags.IS_APPLIED_VIA_ATTACK_EVENT);
        m_206424_(ModDamageTags.IS_APPLIED_VIA_ATTACK_EVENT)
                .m_255204_(ModDamageTypes.SHADOW_WEAPON_DAMAGE)
                .m_255204_(ModDamageTypes.UNREAL_WEAPON_DAMAGE)
                .m_255204_(ModDamageTypes.ICE_WEAPON_DAMAGE);
        m_206424_(DamageTypeTags.f_268738_).m_255204_(ModDamageTypes.CURSE_WEAPON_DAMAGE);
        m_206424_(DamageTypeTags.f_268630_).m_255204_(ModDamageTypes.CURSE_WEAPON_DAMAGE);
        m_206424_(DamageTypeTags.f_276146_).m_255204_(ModDamageTypes.UNREAL_SCEPTER_PROJECTILE_DAMAGE);
        m_206424_(DamageTypeTags.f_268415_).m_255204_(ModDamageTypes.EXPLOSIVE_PROJECTILE_DAMAGE);
        // FADING_SHADOW_TELEPORTS_FROM nests this tag, so any projectile type added to this list
        // also changes that mod tag.
        m_206424_(DamageTypeTags.f_268524_)
                .m_211101_(ModDamageTypes.SCEPTER_DAMAGE)
                .m_211101_(ModDamageTypes.ENERGY_PROJECTILE_DAMAGE)
                .m_211101_(ModDamageTypes.ICE_PROJECTILE_DAMAGE)
                .m_211101_(ModDamageTypes.ICE_BOSS_PROJECTILE_DAMAGE)
                .m_211101_(ModDamageTypes.SHADOW_PROJECTILE_DAMAGE)
                .m_211101_(ModDamageTypes.UNREAL_PROJECTILE_DAMAGE)
                .m_211101_(ModDamageTypes.UNREAL_SCEPTER_PROJECTILE_DAMAGE)
                .m_211101_(ModDamageTypes.UNREAL_METEOR_PROJECTILE_DAMAGE)
                .m_211101_(ModDamageTypes.EXPLOSIVE_PROJECTILE_DAMAGE);
        m_206424_(DamageTypeTags.f_268731_).m_206428_(ModDamageTags.IS_SHADOW_MAGIC_DAMAGE);
        // Worked chain: SHADOW_MAGIC_DAMAGE is in IS_SHADOW_MAGIC_DAMAGE, which sits in
        // IS_BLOCKED_BY_MAGIC_PROTECTION, which sits here. The queen tag thus covers that type
        // plus the four game DamageTypes entries listed under magic protection.
        m_206424_(ModDamageTags.FADING_SHADOW_QUEEN_VULNERABLE_TO).m_206428_(ModDamageTags.IS_BLOCKED_BY_MAGIC_PROTECTION);
        m_206424_(ModDamageTags.FADING_SHADOW_TELEPORTS_FROM).m_206428_(DamageTypeTags.f_268524_);
        // BYPASSES_ABILITY_SHIELD and BYPASSES_MAGE_BOSS_SHIELD both nest the same game tag. That
        // tag holds only CURSE_WEAPON_DAMAGE from this mod.
        m_206424_(ModDamageTags.BYPASSES_ABILITY_SHIELD).m_206428_(DamageTypeTags.f_268738_);
        m_206424_(ModDamageTags.BYPASSES_DEPTHS_BOSS_PROTECTION).m_206428_(DamageTypeTags.f_268490_);
        m_206424_(ModDamageTags.BYPASSES_MAGE_BOSS_SHIELD).m_206428_(DamageTypeTags.f_268738_);
        m_206424_(ModDamageTags.CAN_DAMAGE_REALITY_CRYSTAL).m_206428_(ModDamageTags.IS_UNREAL_MAGIC_DAMAGE);
        m_206424_(ModDamageTags.CAN_DAMAGE_UNREAL)
                .m_206428_(ModDamageTags.IS_SHADOW_DAMAGE)
                .m_206428_(ModDamageTags.IS_SHADOW_MAGIC_DAMAGE)
                .m_206428_(ModDamageTags.IS_UNREAL_DAMAGE)
                .m_206428_(ModDamageTags.IS_UNREAL_MAGIC_DAMAGE);
        m_206424_(ModDamageTags.DEPTHS_FLAME_VULNERABLE_TO)
                .m_206428_(ModDamageTags.IS_ICE_DAMAGE)
                .m_206428_(DamageTypeTags.f_268419_);
        m_206424_(ModDamageTags.IS_BLOCKED_BY_LIGHTNING_PROTECTION)
                .m_206428_(DamageTypeTags.f_268725_)
                .m_255204_(ModDamageTypes.UNREAL_LIGHTNING_DAMAGE);
        m_206424_(ModDamageTags.IS_BLOCKED_BY_MAGIC_PROTECTION)
                .m_255204_(DamageTypes.f_268515_)
                .m_255204_(DamageTypes.f_268530_)
                .m_255204_(DamageTypes.f_268493_)
                .m_255204_(DamageTypes.f_268679_)
                .m_206428_(ModDamageTags.IS_SHADOW_MAGIC_DAMAGE);
        m_206424_(ModDamageTags.IS_BLOCKED_BY_UNREAL_PROTECTION)
                .m_206428_(ModDamageTags.IS_UNREAL_DAMAGE)
                .m_206428_(ModDamageTags.IS_UNREAL_MAGIC_DAMAGE);
        m_206424_(ModDamageTags.IS_ENERGY_DAMAGE).m_255204_(ModDamageTypes.ENERGY_PROJECTILE_DAMAGE);
        m_206424_(ModDamageTags.IS_ICE_DAMAGE)
                .m_255204_(ModDamageTypes.ICE_WEAPON_DAMAGE)
                .m_255204_(ModDamageTypes.ICE_PROJECTILE_DAMAGE)
                .m_255204_(ModDamageTypes.ICE_BOSS_PROJECTILE_DAMAGE)
                .m_255204_(ModDamageTypes.UNREAL_FREEZING_DAMAGE);
        m_206424_(ModDamageTags.IS_SHADOW_DAMAGE)
                .m_255204_(ModDamageTypes.SHADOW_DAMAGE)
                .m_255204_(ModDamageTypes.SHADOW_WEAPON_DAMAGE)
                .m_255204_(ModDamageTypes.SHADOW_PROJECTILE_DAMAGE)
                .m_255204_(ModDamageTypes.SHADOW_MAGIC_DAMAGE);
        m_206424_(ModDamageTags.IS_SHADOW_MAGIC_DAMAGE).m_255204_(ModDamageTypes.SHADOW_MAGIC_DAMAGE);
        m_206424_(ModDamageTags.IS_UNREAL_DAMAGE)
                .m_255204_(ModDamageTypes.UNREAL_DAMAGE)
                .m_255204_(ModDamageTypes.UNREAL_LIGHTNING_DAMAGE)
                .m_255204_(ModDamageTypes.UNREAL_WEAPON_DAMAGE)
                .m_255204_(ModDamageTypes.UNREAL_PROJECTILE_DAMAGE)
                .m_255204_(ModDamageTypes.UNREAL_SCEPTER_PROJECTILE_DAMAGE)
                .m_255204_(ModDamageTypes.UNREAL_METEOR_PROJECTILE_DAMAGE);
        // Worked trace: UNREAL_FREEZING_DAMAGE is listed both here and in IS_ICE_DAMAGE. Through
        // those two tags it lands in CAN_DAMAGE_UNREAL, IS_BLOCKED_BY_UNREAL_PROTECTION,
        // CAN_DAMAGE_REALITY_CRYSTAL, DEPTHS_FLAME_VULNERABLE_TO and SHADOW_VULNERABLE_TO, and in
        // the game tags that nest IS_UNREAL_MAGIC_DAMAGE.
        m_206424_(ModDamageTags.IS_UNREAL_MAGIC_DAMAGE)
                .m_255204_(ModDamageTypes.UNREAL_MAGIC_DAMAGE)
                .m_255204_(ModDamageTypes.DEPTHS_FLAME_DAMAGE)
                .m_255204_(ModDamageTypes.UNREAL_FREEZING_DAMAGE)
                .m_255204_(ModDamageTypes.ETERNAL_CHAINS_SEAL_DAMAGE)
                .m_255204_(ModDamageTypes.ETERNAL_FLAME_DAMAGE);
        m_206424_(ModDamageTags.REFLECTION_IMMUNE_TO).m_255204_(ModDamageTypes.ETERNAL_FLAME_DAMAGE);
        // Shadow resistance takes the whole IS_SHADOW_DAMAGE set, while vulnerability takes the
        // ice set. A type in both base tags would appear on both sides.
        m_206424_(ModDamageTags.SHADOW_RESISTANT_TO).m_206428_(ModDamageTags.IS_SHADOW_DAMAGE);
        m_206424_(ModDamageTags.SHADOW_VULNERABLE_TO).m_206428_(ModDamageTags.IS_ICE_DAMAGE);
    }
}
