/*
 * Flying unreal monster that spawns holding the unreal curse sword. It fights in melee and steers
 * its horizontal velocity toward its target while turning to face its movement.
 */
package adbreak.shadowlands.entity.entities.unreal;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.entity.entities.base.UnrealBaseFlying;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.misc.ModSounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class EntityCursedSoul extends UnrealBaseFlying {

    public EntityCursedSoul(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        // Sets `f_21364_` to 2 and puts the curse sword in the main hand; `m_7327_` depends on
        // that sword being there for its on-hit effect.
        this.f_21364_ = 2;
        this.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.UNREAL_CURSE_SWORD.get()));
    }

    /**
     * A chance of 0 for every equipment slot, so the held sword is not dropped through this
     * chance.
     */
    @Override
    protected float m_21519_(EquipmentSlot pSlot) {
        return 0.0F;
    }

    @Override
    public HumanoidArm m_5737_() {
        return HumanoidArm.RIGHT;
    }

    @Override
    public boolean m_21526_() {
        return false;
    }

    @Override
    public ShadowEnergyDrop getShadowEnergy() {
        return new ShadowEnergyDrop(10, ShadowEnergyType.UNREAL);
    }

    /**
     * Melee attack runs at priority 2. The only target goal registered here is `HurtByTargetGoal`
     * at priority 1, so within this class targets come from whatever hurt the soul.
     */
    @Override
    protected void m_8099_() {
        f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, false));

        f_21346_.m_25352_(1, new HurtByTargetGoal(this, new Class[0]));
    }

    @Override
    public boolean m_7327_(Entity pEntity) {
        // Only after a hit that super reports as landed, and only while the main hand still holds
        // the curse sword, does the sword item's `m_7579_` run against the target, so its on-hit
        // effect also applies to this mob's attacks.
        boolean flag = super.m_7327_(pEntity);
        if (flag) {
            if (pEntity instanceof LivingEntity target) {
                ItemStack stack = this.m_21120_(InteractionHand.MAIN_HAND);
                if (stack.m_150930_(ModItems.UNREAL_CURSE_SWORD.get())) {
                    stack.m_41720_().m_7579_(stack, target, this);
                }
            }
        }
        return flag;
    }

    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.GHOST_MOVE.get();
    }

    @Override
    protected SoundEvent m_7975_(DamageSource p_34327_) {
        return ModSounds.GHOST_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_11703_;
    }

    @Override
    protected float applyUnrealDamageMultipliers(DamageSource pSource, float pDamage) {
        // Damage carrying this tag is cut to a third before the base multipliers are applied; for
        // example, 9 becomes 2.97.
        if (pSource.m_269533_(DamageTypeTags.f_268415_)) {
            pDamage *= 0.33F;
        }

        return super.applyUnrealDamageMultipliers(pSource, pDamage);
    }

    @Override
    public void m_8107_() {
        LivingEntity attackTarget = m_5448_();
        if (attackTarget != null) {
            Vec3 vec3 = this.m_20184_();
            // Steering runs only on the server side, and only when the horizontal squared distance
            // is over 9, that is, the target is more than 3 blocks away.
            if (!this.m_9236_().f_46443_) {
                Vec3 vec31 = new Vec3(attackTarget.m_20185_() - this.m_20185_(), 0.0D, attackTarget.m_20189_() - this.m_20189_());
                double d0 = vec31.m_165925_();
                if (d0 > 9.0D) {
                    Vec3 vec32 = vec31.m_82541_();
                    // Each tick adds 0.3 times the unit direction minus 0.6 times the current
                    // horizontal speed, leaving vertical speed alone. This settles at 0.5 times
                    // the direction; for example, vx 0.5 toward +x gives 0.5 + 0.3 − 0.3 = 0.5.
                    vec3 = vec3.m_82520_(vec32.f_82479_ * 0.3D - vec3.f_82479_ * 0.6D, 0.0D, vec32.f_82481_ * 0.3D - vec3.f_82481_ * 0.6D);
                }
            }
            this.m_20256_(vec3);
            // Yaw follows the movement only above a squared horizontal speed of 0.05, so a nearly
            // still soul keeps its heading. atan2(z, x) converted to degrees, minus 90, gives the
            // game's yaw, where 0 faces +z.
            if (vec3.m_165925_() > 0.05D) {
                this.m_146922_((float) Mth.m_14136_(vec3.f_82481_, vec3.f_82479_) * (180F / (float) Math.PI) - 90.0F);
            }
        }
        super.m_8107_();
    }

}
