/*
 * Shared base for unreal mobs. Each reports MobTypes.MOB_UNREAL, rescales incoming damage
 * according to whether the source carries CAN_DAMAGE_UNREAL, and records whether it spawned in the
 * unreality dimension. Incoming damage passes the parent's m_6515_ first and then
 * applyUnrealDamageMultipliers; the REALITY_BOUND effect switches off that second step. The spawn
 * flag is set in m_6518_, saved as WasSpawnedInUnreality and read back on load.
 * getDimensionBasedDamage combines the flag with the target's curios charm to choose full or
 * reduced outgoing damage.
 */
package adbreak.shadowlands.entity.entities.base;

import adbreak.shadowlands.data.ModDamageTags;
import adbreak.shadowlands.entity.util.DifficultyUtil;
import adbreak.shadowlands.entity.util.MobTypes;
import adbreak.shadowlands.entity.util.UnrealBossUtil;
import adbreak.shadowlands.integration.IntegrationUtil;
import adbreak.shadowlands.integration.curios.ModCuriosIntegration;
import adbreak.shadowlands.potion.ModEffects;
import adbreak.shadowlands.world.dimension.ModDimensions;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.Nullable;

public abstract class UnrealEntityBase extends MobFeatureBase {

    /**
     * False until m_6518_ runs or saved data is read, so a mob given neither counts as spawned
     * outside unreality.
     */
    private boolean spawnedInUnreality;

    protected UnrealEntityBase(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    protected float m_6515_(DamageSource pSource, float pDamage) {
        pDamage = super.m_6515_(pSource, pDamage);
        float damageAfterMultiplier = applyUnrealDamageMultipliers(pSource, pDamage);
        return damageAfterMultiplier;
    }

    /**
     * Example with 10 damage: a tagged hit from a lesser unreal entity gives 10 × 0.5 × 1.5 = 7.5,
     * any other tagged hit gives 15, and untagged damage gives 7.5 through 0.75.
     */
    protected float applyUnrealDamageMultipliers(DamageSource pSource, float pDamage) {
        if (shouldApplyStandardDamageMultipliers(pSource)) {
            if (pSource.m_269533_(ModDamageTags.CAN_DAMAGE_UNREAL)) {
                // The boss reduction stacks with the unreal multiplier rather than replacing it.
                if (UnrealBossUtil.isDamageFromLesserUnrealEntity(pSource, this)) {
                    pDamage *= getBossAttackedFromLesserMultiplier();
                }
                pDamage *= getUnrealDamageMultiplier();
            } else {
                pDamage *= getNonUnrealDamageMultiplier();
            }
        }
        return pDamage;
    }

    /**
     * Each multiplier is a separate protected method, so a subclass can change one without
     * rewriting applyUnrealDamageMultipliers.
     */
    protected float getBossAttackedFromLesserMultiplier() {
        return 0.5f;
    }

    protected float getUnrealDamageMultiplier() {
        return 1.5f;
    }

    protected float getNonUnrealDamageMultiplier() {
        return 0.75f;
    }

    /**
     * A mob with REALITY_BOUND takes damage unchanged by this class, whatever tags the source has.
     */
    protected boolean shouldApplyStandardDamageMultipliers(DamageSource pSource) {
        return !this.m_21023_(ModEffects.REALITY_BOUND.get());
    }

    @Override
    public MobType m_6336_() {
        return MobTypes.MOB_UNREAL;
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance pDifficulty, MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
        SpawnGroupData spawnGroupData = super.m_6518_(level, pDifficulty, pReason, pSpawnData, pDataTag);
        // Compares the dimension key of the level behind the accessor with DIM_UNREALITY_KEY; the
        // result is fixed at spawn and does not follow later moves.
        spawnedInUnreality = ModDimensions.DIM_UNREALITY_KEY.equals(level.m_6018_().m_46472_());
        return spawnGroupData;
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128379_("WasSpawnedInUnreality", spawnedInUnreality);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        spawnedInUnreality = pCompound.m_128471_("WasSpawnedInUnreality");
    }

    /**
     * Full maxDamage only when the mob spawned in unreality and the target lacks the charm;
     * otherwise it is scaled, so 8 becomes 4 or 5.6 for the two values given to
     * DifficultyUtil.valueFor.
     */
    protected double getDimensionBasedDamage(double maxDamage, LivingEntity target) {
        if (!this.spawnedInUnreality || this.targetHasRealityBoundCharm(target)) {
            return maxDamage * this.damageMultiplierForNonUnreality();
        }
        return maxDamage;
    }

    protected boolean targetHasRealityBoundCharm(LivingEntity target) {
        // The charm is checked only when Curios is loaded and the target is a ServerPlayer; every
        // other target counts as having no charm.
        if (IntegrationUtil.isCuriosLoaded() && target instanceof ServerPlayer player) {
            return ModCuriosIntegration.hasRealityBoundCharm(player);
        }
        return false;
    }

    protected double damageMultiplierForNonUnreality() {
        return DifficultyUtil.valueFor(this, 0.5, 0.7).doubleValue();
    }

    public boolean isSpawnedInUnreality() {
        return spawnedInUnreality;
    }

}
