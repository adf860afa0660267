/*
 * A Depths mob that fights with a fire scepter. DualAttackGoal drives its melee and ranged
 * attacks. Each ranged shot goes through m_6504_, which swings the main hand and fires a
 * FireScepterProjectile built by getProjectile with a random chance of fire and random damage. It
 * regenerates through settings read by DepthsEntityBase, targets players and whatever hurts it,
 * and drops 8 Depths shadow energy.
 */
package adbreak.shadowlands.entity.entities.depths;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.entity.entities.base.DepthsEntityBase;
import adbreak.shadowlands.entity.entities.goals.DualAttackGoal;
import adbreak.shadowlands.entity.projectile.scepter.FireScepterProjectile;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.entity.util.DifficultyUtil;
import adbreak.shadowlands.entity.util.ProjectileUtil;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.misc.ModSounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class EntityDepthsGhost extends DepthsEntityBase implements RangedAttackMob {

    public EntityDepthsGhost(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        // Regeneration settings read by DepthsEntityBase: a delay of 60 and 2.0 per heal.
        this.regenerationDelay = 60;
        this.regenerationAmount = 2.0F;
        this.f_21364_ = 7;

        // The scepter goes into the main hand at construction, so every ghost carries it; the
        // projectile it fires is built separately in getProjectile.
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.SCEPTER_FIRE.get()));
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(1, DualAttackGoal.<EntityDepthsGhost>builder(this)
                .meleeInterval(30)
                .ranged(30, 50, 20F)
                .build());
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));

        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public ShadowEnergyDrop getShadowEnergy() {
        return new ShadowEnergyDrop(8, ShadowEnergyType.DEPTHS);
    }

    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.GHOST_MOVE.get();
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return ModSounds.GHOST_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_11703_;
    }

    @Override
    public void m_6504_(LivingEntity target, float pVelocity) {
        this.m_6674_(InteractionHand.MAIN_HAND); //swing hand
        // A new projectile is built for every shot, so the fire roll and damage roll in
        // getProjectile happen again each time.
        ProjectileUtil.attackWithScepterProjectile(this, target, this.getProjectile());
    }

    private FireScepterProjectile getProjectile() {
        FireScepterProjectile projectile = new FireScepterProjectile(this, this.m_9236_());

        // The fire chance depends on difficulty: DifficultyUtil picks 4 or 3 as the bound, so one
        // shot in 4 or one in 3 is set burning with 30.
        if (f_19796_.m_188503_(DifficultyUtil.valueFor(this, 4, 3)) == 0) {
            projectile.m_20254_(30);
        }

        // nextInt(4) gives 0 to 3 steps of 0.5 or 0.75, depending on difficulty, so damage ranges
        // from 1.5 to 3.0 or from 1.5 to 3.75. For example, a roll of 2 at 0.75 gives 3.0.
        float damage = 1.5F + f_19796_.m_188503_(4) * DifficultyUtil.valueFor(this, 0.5F, 0.75F);
        projectile.setBaseDamage(damage);

        return projectile;
    }

}
