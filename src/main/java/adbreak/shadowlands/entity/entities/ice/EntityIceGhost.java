/*
 * Ranged ice mob that fires scepter projectiles with randomised damage and may spawn wearing a
 * full set of ice metal armor. Goal setup, sounds, the projectile builder and spawn init are
 * separate overrides whose only shared inputs are the random source and DifficultyUtil's scaling.
 */
package adbreak.shadowlands.entity.entities.ice;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.entity.entities.base.IceEntityBase;
import adbreak.shadowlands.entity.entities.goals.DualAttackGoal;
import adbreak.shadowlands.entity.projectile.scepter.IceScepterProjectile;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.entity.util.DifficultyUtil;
import adbreak.shadowlands.entity.util.MobTypes;
import adbreak.shadowlands.entity.util.ProjectileUtil;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.misc.ModSounds;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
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
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.Nullable;

public class EntityIceGhost extends IceEntityBase implements RangedAttackMob {

    public EntityIceGhost(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.f_21364_ = 8;
        this.regenerationDelay = 40;
        this.regenerationAmount = 2f;
        // Fixed scepter in the main hand; the armor slots are filled, if at all, only during spawn
        // init.
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.SCEPTER_ICE.get()));
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        // Unlike the boss, this DualAttackGoal also gets meleeInterval(30), with a shorter ranged
        // window of 26..54.
        this.f_21345_.m_25352_(1, DualAttackGoal.builder(this).meleeInterval(30).ranged(26, 54, 20f).build());
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8d));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8f));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));

        // Attackers come first; other living entities matching ICE_TARGET_SELECTOR are picked at
        // priority 3.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, false, MobTypes.ICE_TARGET_SELECTOR));
    }

    @Override
    public ShadowEnergyDrop getShadowEnergy() {
        return new ShadowEnergyDrop(6, ShadowEnergyType.ICE);
    }

    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.GHOST_MOVE.get();
    }

    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return ModSounds.GHOST_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_11703_;
    }

    @Override
    public void m_6504_(LivingEntity target, float pVelocity) {
        // Calls m_6674_ for the main hand before firing, so the scepter hand is used on each shot.
        this.m_6674_(InteractionHand.MAIN_HAND);
        ProjectileUtil.attackWithScepterProjectile(this, target, getProjectile());
    }

    private IceScepterProjectile getProjectile() {
        IceScepterProjectile projectile = new IceScepterProjectile(this, m_9236_());

        // The 0..3 roll is multiplied by the difficulty factor and added to 2: a roll of 3 gives
        // 4.25 at 0.75 and 5 at 1, so damage stays within 2..5.
        final float damage = 2.0f + f_19796_.m_188503_(4) * DifficultyUtil.valueFor(this, 0.75f, 1f);
        projectile.setBaseDamage(damage);

        return projectile;
    }

    @Override
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
        SpawnGroupData spawnGroupData = super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);

        // A 0 roll out of DifficultyUtil's 21 or 19 gives about a 1-in-21 or 1-in-19 chance of all
        // four armor pieces at once; otherwise none are added.
        if (f_19796_.m_188503_(DifficultyUtil.valueFor(this, 21, 19)) == 0) {
            this.m_8061_(EquipmentSlot.HEAD, new ItemStack(ModItems.ICE_METAL_HELMET.get()));
            this.m_8061_(EquipmentSlot.CHEST, new ItemStack(ModItems.ICE_METAL_CHESTPLATE.get()));
            this.m_8061_(EquipmentSlot.LEGS, new ItemStack(ModItems.ICE_METAL_LEGGINGS.get()));
            this.m_8061_(EquipmentSlot.FEET, new ItemStack(ModItems.ICE_METAL_BOOTS.get()));
        }

        return spawnGroupData;
    }
}
