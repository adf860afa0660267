/*
 * Abstract mob base built on MobFeatureBase that always reports MobType.f_21641_ and halves damage
 * from sources in the DamageTypeTags.f_268745_ tag.
 */
package adbreak.shadowlands.entity.entities.base;

import adbreak.shadowlands.entity.shared.IDropShadowEnergy;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public abstract class DepthsEntityBase extends MobFeatureBase implements IDropShadowEnergy {

	@SuppressWarnings("unchecked")
	protected DepthsEntityBase(EntityType<? extends Monster> pEntityType, Level pLevel) {
		super((EntityType<? extends DepthsEntityBase>) pEntityType, pLevel);
	}

	@Override
	protected float m_6515_(DamageSource pSource, float pDamage) {
		// The halving is applied to the superclass result, after any reduction it already made: 8
		// from super becomes 4.
		pDamage = super.m_6515_(pSource, pDamage);
		if (pSource.m_269533_(DamageTypeTags.f_268745_)) {
			pDamage *= 0.5F;
		}
		return pDamage;
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21641_;
	}
}
