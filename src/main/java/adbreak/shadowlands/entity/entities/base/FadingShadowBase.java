/*
 * Abstract shadow mob that dodges hits from sources in the FADING_SHADOW_TELEPORTS_FROM tag,
 * either by swapping places with the attacker or by teleporting to a random spot, instead of
 * taking the hit. Two countdowns limit further teleports. teleportDelayAttack is reset after the
 * mob teleports to a living attacker that hurt it. teleportDelayRandom is what canTeleportByGoal
 * checks, and setTeleportDelay resets it. m_6518_ seeds both countdowns, m_8107_ lowers them, and
 * m_7380_ and m_7378_ store them in the entity tag.
 */
package adbreak.shadowlands.entity.entities.base;

import adbreak.shadowlands.data.ModDamageTags;
import adbreak.shadowlands.entity.damage.ModDamageSources;
import adbreak.shadowlands.entity.util.teleport.ModTeleporting;
import adbreak.shadowlands.entity.util.teleport.TeleportContext;
import adbreak.shadowlands.misc.ModSounds;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.Nullable;

public abstract class FadingShadowBase extends ShadowEntityBase implements ITeleportGoal {
	/**
	 * Countdown before the mob may teleport to an attacker that hurt it; m_6469_ only tries that
	 * teleport when this is exactly 0.
	 */
	private int teleportDelayAttack;
	/**
	 * Countdown that gates teleports requested through ITeleportGoal.
	 */
	private int teleportDelayRandom;

	/**
	 * Subclasses may change these bases; each reseed adds ten times a random integer from f_19796_
	 * on top, so delays move in steps of 10.
	 */
	protected int attackTeleportDelayBase = 200;
	protected int teleportDelayBase = 300;

	protected FadingShadowBase(EntityType<? extends Monster> pEntityType, Level pLevel) {
		super(pEntityType, pLevel);
	}

	@Override
	protected SoundEvent m_7515_() {
		return ModSounds.FADING_SHADOW_AMBIENT.get();
	}

	@Override
	public int m_8100_() {
		return 560;
	}

	@Override
	protected SoundEvent m_7975_(DamageSource source) {
		return ModSounds.FADING_SHADOW_HURT.get();
	}

	@Override
	protected SoundEvent m_5592_() {
		return ModSounds.FADING_SHADOW_DEATH.get();
	}

	@Override
	@Nullable
	public SpawnGroupData m_6518_(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType pReason,
			@Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
		SpawnGroupData spawnGroupData = super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData,
				pDataTag);
		// Seeding both countdowns here means a freshly spawned mob waits before teleporting to an
		// attacker or by goal.
		this.setTeleportDelayAttack();
		this.setTeleportDelay();
		return spawnGroupData;
	}

	protected void setTeleportDelayAttack() {
		teleportDelayAttack = this.attackTeleportDelayBase + this.f_19796_.m_188503_(6) * 10;
	}

	@Override
	public void setTeleportDelay() {
		this.teleportDelayRandom = this.teleportDelayBase + this.f_19796_.m_188503_(6) * 10;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// The attack countdown is stored under TeleportDelay and the goal countdown under
		// RandomTeleportDelay; m_7378_ must read the same keys.
		compound.m_128405_("TeleportDelay", teleportDelayAttack);
		compound.m_128405_("RandomTeleportDelay", this.teleportDelayRandom);
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		this.teleportDelayAttack = compound.m_128451_("TeleportDelay");
		this.teleportDelayRandom = compound.m_128451_("RandomTeleportDelay");
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// The dodge is tried first; when it succeeds, true is returned and super.m_6469_ never
		// runs, so the superclass damage handling is skipped for this hit.
		boolean didTeleportAway = this.teleportFromAttack(source, amount);
		if (didTeleportAway) {
			return true;
		} else {
			boolean flag = super.m_6469_(source, amount);
			// The teleport to the attacker is tried only if the hit landed, the countdown is 0 and
			// m_7639_ is a LivingEntity. The countdown resets only if the teleport succeeds, so a
			// failed attempt is retried on the next qualifying hit.
			if (flag && this.teleportDelayAttack == 0
					&& source.m_7639_() instanceof LivingEntity livingEntity
					&& ModTeleporting.INSTANCE.teleportToEntity(TeleportContext.DEFAULT_PLAYER, this, livingEntity)) {
				setTeleportDelayAttack();
			}
			return flag;
		}
	}

	/**
	 * The swap chance is rolled first. If it wins, the random teleport is not tried, even when all
	 * 64 swap attempts fail. Each branch makes up to 64 attempts and returns true on the first
	 * success.
	 */
	protected boolean teleportFromAttack(DamageSource source, float amount) {
		if (this.chanceToSwap(source)) {
			for (int i = 0; i < 64; i++) {
				if (this.executeSwap(source, amount)) {
					return true;
				}
			}
		} else if (this.chanceToTpFromAttack(source)) {
			for (int i = 0; i < 64; i++) {
				if (ModTeleporting.INSTANCE.teleportRandomly(TeleportContext.DEFAULT_PLAYER, this, this.getTpDistance())) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Distance handed to teleportRandomly; subclasses can override it.
	 */
	protected double getTpDistance() {
		return 48;
	}

	/**
	 * Only after a successful swap with the living source does it play LAUGH and deal 1.2 times
	 * the original amount back to the source as swap damage: a hit of 10 returns 12.
	 */
	protected boolean executeSwap(DamageSource source, float amount) {
		if (source.m_7639_() instanceof LivingEntity swapTarget
				&& ModTeleporting.INSTANCE.swapEntities(TeleportContext.DEFAULT_PLAYER, this, swapTarget)) {
			m_216990_(ModSounds.LAUGH.get());
			swapTarget.m_6469_(ModDamageSources.forLevel(m_9236_()).getSwapDamage(this), amount * 1.2F);
			// The MobEffects.f_19604_ effect (80 ticks, amplifier 0) is added only where m_5776_
			// is false, while the damage above runs on both sides.
			if (!this.m_9236_().m_5776_()) {
				swapTarget.m_147207_(new MobEffectInstance(MobEffects.f_19604_, 80, 0), this);
			}
			return true;
		}
		return false;
	}

	/**
	 * True only for a tagged source and when the random draw with bound 11 is 0.
	 */
	protected boolean chanceToSwap(DamageSource source) {
		return this.teleportsAwayFromSource(source) && this.f_19796_.m_188503_(11) == 0;
	}

	/**
	 * Both chances share this tag check, so a source outside FADING_SHADOW_TELEPORTS_FROM never
	 * causes a swap or a random teleport.
	 */
	protected boolean teleportsAwayFromSource(DamageSource source) {
		return source.m_269533_(ModDamageTags.FADING_SHADOW_TELEPORTS_FROM);
	}

	/**
	 * Needs the tag and a non-zero draw with bound 4; it is consulted only after chanceToSwap has
	 * returned false.
	 */
	protected boolean chanceToTpFromAttack(DamageSource source) {
		return this.teleportsAwayFromSource(source) && this.f_19796_.m_188503_(4) != 0;
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Both countdowns stop at 0 instead of going negative, which keeps the exact == 0 check in
		// m_6469_ reachable.
		if (this.teleportDelayAttack > 0) {
			this.teleportDelayAttack--;
		}
		if (this.teleportDelayRandom > 0) {
			this.teleportDelayRandom--;
		}
	}

	@Override
	public boolean canTeleportByGoal(LivingEntity teleportDestination) {
		// Uses <= 0, so a negative value read from a tag also allows the teleport; the destination
		// argument is not consulted.
		return this.teleportDelayRandom <= 0;
	}
}
