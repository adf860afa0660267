/*
 * Abstract monster base that adds optional periodic healing and an attack animation countdown.
 * m_7327_ starts the animation before the superclass attack. startAttackAnimation sets the
 * countdown and broadcasts event 4, and m_7822_ sets the same countdown on receipt and then calls
 * onAttackAnimationTickSet. m_8107_ heals when regenerationDelay is set and lowers the countdown
 * to zero.
 */
package adbreak.shadowlands.entity.entities.base;

import adbreak.shadowlands.entity.shared.IAttackTimer;
import adbreak.shadowlands.entity.shared.IDropShadowEnergy;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public abstract class MobFeatureBase extends Monster implements IDropShadowEnergy, IAttackTimer {
	/**
	 * Null disables regeneration. Otherwise it is the interval used in a modulo in
	 * handleRegeneration, so it must be non-zero.
	 */
	protected Integer regenerationDelay = null;
	protected float regenerationAmount = 1.0F;
	protected int attackAnimationTick;

	@SuppressWarnings("unchecked")
	protected MobFeatureBase(EntityType<? extends Monster> pEntityType, Level pLevel) {
		super((EntityType<? extends MobFeatureBase>) pEntityType, pLevel);
	}

	@Override
	public boolean m_7327_(Entity pEntity) {
		// The animation starts even if the superclass attack then returns false.
		this.startAttackAnimation();
		return super.m_7327_(pEntity);
	}

	@Override
	public abstract MobType m_6336_();

	@Override
	public void m_8107_() {
		super.m_8107_();
		if (regenerationDelay != null) {
			this.handleRegeneration();
		}
		if (attackAnimationTick > 0) {
			attackAnimationTick--;
		}
	}

	protected void handleRegeneration() {
		// Heals regenerationAmount only when health is below maximum and f_19797_ is a multiple of
		// the delay: with a delay of 20, heals happen at 0, 20, 40 and so on.
		if (m_21223_() < m_21233_() && f_19797_ % regenerationDelay == 0) {
			m_5634_(regenerationAmount);
		}
	}

	@Override
	public void m_7822_(byte pId) {
		// entity event 4: start of the melee attack animation
		if (pId == 4) {
			this.attackAnimationTick = getAttackAnimationDuration();
			this.onAttackAnimationTickSet();
		} else {
			super.m_7822_(pId);
		}
	}

	public void startAttackAnimation() {
		attackAnimationTick = getAttackAnimationDuration();
		m_9236_().m_7605_(this, (byte) 4);
	}

	protected void onAttackAnimationTickSet() {

	}

	@Override
	public int getAttackAnimationTick() {
		return attackAnimationTick;
	}

	protected int getAttackAnimationDuration() {
		return 10;
	}
}
