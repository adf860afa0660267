/*
 * Abstract mob base that reports MobTypes.MOB_ICE, multiplies damage from DamageTypeTags.f_268745_
 * sources by FIRE_DMG_MULTIPLIER, and pauses regeneration while m_6060_ returns true.
 */
package adbreak.shadowlands.entity.entities.base;

import adbreak.shadowlands.entity.shared.IAttackTimer;
import adbreak.shadowlands.entity.shared.IDropShadowEnergy;
import adbreak.shadowlands.entity.util.MobTypes;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public abstract class IceEntityBase extends MobFeatureBase implements IDropShadowEnergy, IAttackTimer {
	public static final float FIRE_DMG_MULTIPLIER = 1.2F;

	@SuppressWarnings("unchecked")
	protected IceEntityBase(EntityType<? extends Monster> pEntityType, Level pLevel) {
		super((EntityType<? extends IceEntityBase>) pEntityType, pLevel);
	}

	@Override
	protected float m_6515_(DamageSource pSource, float pDamage) {
		// The multiplier is applied to the superclass result: 10 from super becomes 12.
		pDamage = super.m_6515_(pSource, pDamage);
		if (pSource.m_269533_(DamageTypeTags.f_268745_)) {
			pDamage *= FIRE_DMG_MULTIPLIER;
		}
		return pDamage;
	}

	@Override
	public MobType m_6336_() {
		return MobTypes.MOB_ICE;
	}

	@Override
	protected void handleRegeneration() {
		// MobFeatureBase.m_8107_ calls this only when regenerationDelay is set; this override adds
		// a second condition, that m_6060_ is false, before the inherited healing runs.
		if (!this.m_6060_()) {
			super.handleRegeneration();
		}
	}
}
