/*
 * Abstract shadow mob base with a synced boosted flag and an optional structure spawn position.
 * Damage is cut to a tenth for SHADOW_RESISTANT_TO sources and raised by half for
 * SHADOW_VULNERABLE_TO sources unless boosted. Fall damage is computed from a fifth of the
 * distance, and effects that ModEffects.isShadowVirus matches are refused. Boost and position are
 * saved and loaded with the tag. Where f_46443_ is true, a boosted shadow emits two SHADOW_BOOSTED
 * particles per m_8107_ call.
 */
package adbreak.shadowlands.entity.entities.base;

import adbreak.shadowlands.block.ModBlockPathTypes;
import adbreak.shadowlands.data.ModDamageTags;
import adbreak.shadowlands.entity.shared.IDropShadowEnergy;
import adbreak.shadowlands.entity.util.MobTypes;
import adbreak.shadowlands.particle.ModParticleTypes;
import adbreak.shadowlands.potion.ModEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public abstract class ShadowEntityBase extends MobFeatureBase implements IDropShadowEnergy, IStayAtStructure, IBoostableShadow {
	private BlockPos structurePos;
	/**
	 * Defined with default false in m_8097_ and shared by every subclass through isBoosted and
	 * setBoosted.
	 */
	private static final EntityDataAccessor<Boolean> BOOSTED = SynchedEntityData.m_135353_(ShadowEntityBase.class, EntityDataSerializers.f_135035_);

	@SuppressWarnings("unchecked")
	protected ShadowEntityBase(EntityType<? extends Monster> pEntityType, Level pLevel) {
		super((EntityType<? extends ShadowEntityBase>) pEntityType, pLevel);
		this.m_21441_(ModBlockPathTypes.PATH_INFESTED_SAND, 0.0F);
	}

	@Override
	protected int m_5639_(float pFallDistance, float pDamageMultiplier) {
		// The distance is scaled, not the result: a 10-block fall is handed on as 2.
		return super.m_5639_(pFallDistance * 0.2f, pDamageMultiplier);
	}

	@Override
	protected float m_6515_(DamageSource pSource, float pDamage) {
		pDamage = super.m_6515_(pSource, pDamage);
		// Both tags can match one source and then multiply: 0.1 × 1.5 leaves 0.15 of the
		// superclass result, so 20 becomes 3.
		if (pSource.m_269533_(ModDamageTags.SHADOW_RESISTANT_TO)) {
			pDamage *= 0.1F;
		}
		// Boosted shadows lose the vulnerability but keep the resistance.
		if (pSource.m_269533_(ModDamageTags.SHADOW_VULNERABLE_TO) && !this.isBoosted()) {
			pDamage *= 1.5F;
		}
		return pDamage;
	}

	@Override
	public boolean m_7301_(MobEffectInstance pEffectInstance) {
		// The virus check only turns a true superclass answer into false; a false answer is
		// returned unchanged.
		boolean flag = super.m_7301_(pEffectInstance);
		if (flag) {
			MobEffect mobeffect = pEffectInstance.m_19544_();
			if (ModEffects.isShadowVirus(mobeffect)) {
				return false;
			}
		}
		return flag;
	}

	@Override
	public MobType m_6336_() {
		return MobTypes.MOB_SHADOW;
	}

	@Override
	public void initStructureSpawnPos(BlockPos pos) {
		this.structurePos = pos;
		// Goals are added on every call, including the call loadStructurePos makes during m_7378_
		// when all three keys exist.
		addStructureDependentGoals();
	}

	@Override
	public BlockPos getStructureSpawnPos() {
		return this.structurePos;
	}

	@Override
	public void m_7380_(CompoundTag pCompound) {
		super.m_7380_(pCompound);
		// Nothing is written for the position if it is null; the boosted flag is always written.
		this.saveStructurePos(pCompound);
		pCompound.m_128379_("BoostedShadow", this.isBoosted());
	}

	@Override
	public void m_7378_(CompoundTag pCompound) {
		super.m_7378_(pCompound);
		this.loadStructurePos(pCompound);
		this.setBoosted(pCompound.m_128471_("BoostedShadow"));
	}

	protected void addStructureDependentGoals() {
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// The boosted flag must be defined here, before isBoosted or setBoosted touch it.
		this.f_19804_.m_135372_(BOOSTED, false);
	}

	@Override
	public boolean isBoosted() {
		return this.f_19804_.m_135370_(BOOSTED);
	}

	public void setBoosted(boolean boosted) {
		this.f_19804_.m_135381_(BOOSTED, boosted);
	}

	@Override
	public void applyBoost() {
		this.setBoosted(true);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Particles are spawned only on the side where f_46443_ is true, with zero velocity and a
		// horizontal spread of 0.5.
		if (m_9236_().f_46443_) {
			if (this.isBoosted()) {
				for (int i = 0; i < 2; i++) {
					this.m_9236_().m_7106_(ModParticleTypes.SHADOW_BOOSTED.get(), this.m_20208_((double) 0.5F), this.m_20187_(), this.m_20262_((double) 0.5F), 0.0D, 0.0D, 0.0D);
				}
			}
		}
	}
}
