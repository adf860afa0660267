/*
 * Defines a common shadow mob that fights in melee with short teleports. When spawned it rolls a
 * weighted weapon and possibly a full armor set, and it may roam by random teleports. Two saved
 * flags shape it: armored adds a MEDIUM_SHADOW_INGOT to its drops, and reduceTeleport removes the
 * random teleport goal and sets teleport distance to 10. Changing reduceTeleport goes through
 * initReduceTeleport, which rebuilds the teleport goal so the goal list matches the flag,
 * including after a read.
 */
package adbreak.shadowlands.entity.entities.shadow;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.entity.entities.base.FadingShadowBase;
import adbreak.shadowlands.entity.entities.base.ITeleportGoal;
import adbreak.shadowlands.entity.entities.goals.MeleeWithTeleportAttackGoal;
import adbreak.shadowlands.entity.entities.goals.TeleportRandomlyGoal;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.entity.shared.WeightedEntryItem;
import adbreak.shadowlands.entity.util.DifficultyUtil;
import adbreak.shadowlands.entity.util.MobTypes;
import adbreak.shadowlands.item.ModItems;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.random.WeightedRandom;
import net.minecraft.world.DifficultyInstance;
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.Nullable;

public class EntityFadingShadow extends FadingShadowBase implements ITeleportGoal {

    /**
     * The weights sum to 41. The scepter is picked 20/41 of the time, about 49%, each 5-weight
     * sword about 12%, and each 1-weight entry about 2.4%.
     */
    private static final List<WeightedEntryItem> WEAPONS = List.of(
            new WeightedEntryItem(ModItems.SCEPTER_VANISHING, 20),
            new WeightedEntryItem(ModItems.DARK_ORGANIC_METAL_SWORD, 5),
            new WeightedEntryItem(ModItems.SHADOW_SWORD, 5),
            new WeightedEntryItem(ModItems.ICE_METAL_SWORD, 5),
            new WeightedEntryItem(ModItems.ENERGY_SWORD, 3),
            new WeightedEntryItem(ModItems.DARK_ORGANIC_METAL_GREATSWORD, 1),
            new WeightedEntryItem(Items.f_42388_, 1),
            new WeightedEntryItem(Items.f_42383_, 1)
    );

    /**
     * Set only by the armor roll at spawn or by reading saved data. It drives the extra ingot
     * drop.
     */
    private boolean armored;
    /**
     * False by default, so the random teleport goal is present until initReduceTeleport(true) is
     * called.
     */
    private boolean reduceTeleport;

    public EntityFadingShadow(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
        this.regenerationDelay = 160;
        this.f_21364_ = 8;
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new MeleeWithTeleportAttackGoal(this, this, 1D, false, 2D, 5));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, LivingEntity.class, 10, true, false, MobTypes.SHADOW_TARGET_SELECTOR));
        // Added last through the helper shared with initReduceTeleport, so both paths produce the
        // same goal.
        this.addTeleportDependentGoals();
    }

    private void addTeleportDependentGoals() {
        // Clearing first keeps at most one TeleportRandomlyGoal, no matter how often the flag is
        // re-applied.
        this.f_21345_.m_262460_(goal -> goal instanceof TeleportRandomlyGoal);
        if(!this.reduceTeleport) {
            this.f_21345_.m_25352_(8, new TeleportRandomlyGoal(this, this, 30));
        }
    }

    @Override
    public ShadowEnergyDrop getShadowEnergy() {
        return new ShadowEnergyDrop(15, ShadowEnergyType.SHADOW);
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        SpawnGroupData spawnGroupData = super.m_6518_(level, difficulty, reason, spawnData, dataTag);
        this.addRandomEquipment();
        return spawnGroupData;
    }

    private void addRandomEquipment() {
        // WeightedRandom returns an Optional. With the positive total weight above a weapon is
        // chosen, and an empty result would simply leave the hand unchanged.
        Optional<WeightedEntryItem> weaponItem = WeightedRandom.m_216822_(this.f_19796_, WEAPONS);
        weaponItem.ifPresent(weapon -> this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(weapon.getItem())));
        // Zeroes f_21347_ once the weapon is set, before the armor roll.
        Arrays.fill(this.f_21347_, 0);
        // Armor is all-or-nothing. When m_188503_ with the bound DifficultyUtil.valueFor(this, 12,
        // 11) returns 0, chest, legs and boots are set together and f_21348_ is zeroed.
        if(this.f_19796_.m_188503_(DifficultyUtil.valueFor(this, 12, 11)) == 0) {
            this.armored = true;
            this.m_8061_(EquipmentSlot.CHEST, new ItemStack(ModItems.SHADOW_CHESTPLATE.get()));
            this.m_8061_(EquipmentSlot.LEGS, new ItemStack(ModItems.SHADOW_LEGGINGS.get()));
            this.m_8061_(EquipmentSlot.FEET, new ItemStack(ModItems.SHADOW_BOOTS.get()));
            Arrays.fill(this.f_21348_, 0);
        }
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128379_("Armored", this.armored);
        compound.m_128379_("ReduceTeleport", this.reduceTeleport);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        this.armored = compound.m_128471_("Armored");
        // Uses the setter rather than the field, so the teleport goal is removed or restored to
        // match the saved flag.
        this.initReduceTeleport(compound.m_128471_("ReduceTeleport"));
    }

    @Override
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
        super.m_7472_(source, looting, recentlyHit);
        // A bonus drop on top of the parent's. It is tied to the flag, not to whether the armor is
        // still worn.
        if(this.armored) {
            this.m_19983_(new ItemStack(ModItems.MEDIUM_SHADOW_INGOT.get()));
        }
    }

    public void initReduceTeleport(boolean reduceTeleport) {
        this.reduceTeleport = reduceTeleport;
        this.addTeleportDependentGoals();
    }

    @Override
    protected double getTpDistance() {
        // Reduced shadows use a distance of 10; others use the parent's distance.
        return this.reduceTeleport ? 10 : super.getTpDistance();
    }

    public int m_5792_() {
        return 2;
    }

}
