/*
 * Defines a monster whose synced integer variant is chosen at spawn from the dimension it spawns
 * in. The variant sets the base value of one attribute and picks the pool for a weighted random
 * main-hand item. setSkeletonVariant is the only path in this class that writes the variant: it
 * stores the value and then recomputes the attribute. Both the spawn hook and the NBT load go
 * through it, so a loaded entity gets the same attribute value as a freshly spawned one. The
 * variant is saved under the "SkeletonVariant" tag.
 */
package adbreak.shadowlands.entity.entities.depths;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.entity.entities.base.DepthsEntityBase;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.entity.shared.WeightedEntryItem;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.util.ShdLogger;

import java.util.List;
import java.util.Optional;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.random.WeightedRandom;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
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

public class EntityDepthsSkeleton extends DepthsEntityBase {

    /**
     * Synced variant key, defined with default 0 (VARIANT_OVERWORLD) in m_8097_. This class only
     * writes the three VARIANT_ ids, but setSkeletonVariant accepts any int.
     */
    private static final EntityDataAccessor<Integer> SKELETON_VARIANT =
            SynchedEntityData.m_135353_(EntityDepthsSkeleton.class, EntityDataSerializers.f_135028_);

    /**
     * Ids stored in SKELETON_VARIANT and in the "SkeletonVariant" tag. Only VARIANT_SHADOW changes
     * the attribute in setAttributesByVariant; the other two get the same value.
     */
    public static final int VARIANT_OVERWORLD = 0;
    public static final int VARIANT_NETHER = 1;
    public static final int VARIANT_SHADOW = 2;

    /**
     * Main-hand pool for VARIANT_NETHER spawns. An entry's chance is its weight over the total of
     * 30: ORGANIC_METAL_SWORD at weight 7 is drawn 7 times in 30, and each weight-1 entry once in
     * 30.
     */
    private static final List<WeightedEntryItem> WEAPONS_NETHER = List.of(
            new WeightedEntryItem(ModItems.ORGANIC_METAL_SWORD, 7),
            new WeightedEntryItem(ModItems.DARK_ORGANIC_METAL_SWORD, 3),
            new WeightedEntryItem(ModItems.ORGANIC_METAL_AXE, 3),
            new WeightedEntryItem(ModItems.ORGANIC_METAL_PICKAXE, 5),
            new WeightedEntryItem(ModItems.ORGANIC_METAL_SHOVEL, 4),
            new WeightedEntryItem(Items.f_42425_, 2),
            new WeightedEntryItem(Items.f_42428_, 1),
            new WeightedEntryItem(Items.f_42427_, 1),
            new WeightedEntryItem(Items.f_42426_, 1),
            new WeightedEntryItem(Items.f_42420_, 1),
            new WeightedEntryItem(Items.f_42423_, 1),
            new WeightedEntryItem(Items.f_42523_, 1)
    );

    /**
     * Main-hand pool for VARIANT_SHADOW spawns, with total weight 31. DARK_ORGANIC_METAL_SWORD at
     * weight 10 is drawn 10 times in 31, about 32%.
     */
    private static final List<WeightedEntryItem> WEAPONS_SHADOWLANDS = List.of(
            new WeightedEntryItem(ModItems.DARK_ORGANIC_METAL_SWORD, 10),
            new WeightedEntryItem(ModItems.DARK_ORGANIC_METAL_AXE, 6),
            new WeightedEntryItem(ModItems.ORGANIC_METAL_SWORD, 5),
            new WeightedEntryItem(ModItems.DARK_ORGANIC_METAL_PICKAXE, 4),
            new WeightedEntryItem(ModItems.DARK_ORGANIC_METAL_SHOVEL, 2),
            new WeightedEntryItem(Items.f_42383_, 2),
            new WeightedEntryItem(ModItems.ICE_SPIDER_TOOTH, 1),
            new WeightedEntryItem(ModItems.SCEPTER_FIRE, 1)
    );

    public EntityDepthsSkeleton(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Adds movement and look goals to f_21345_ and target goals to f_21346_, where a lower number
     * wins. FloatGoal at 1 and MeleeAttackGoal at 2 take precedence over strolling at 5, and the
     * two look goals share priority 6. HurtByTargetGoal, configured with m_26044_, ranks above
     * choosing the nearest player.
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0d, false));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8d));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0f));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_());
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public ShadowEnergyDrop getShadowEnergy() {
        // Every skeleton yields 3 energy of the DEPTHS type, whatever its variant.
        return new ShadowEnergyDrop(3, ShadowEnergyType.DEPTHS);
    }

    protected SoundEvent m_7515_() {
        return SoundEvents.f_12422_;
    }

    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return SoundEvents.f_12381_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_12424_;
    }

    public int getSkeletonVariant() {
        return this.f_19804_.m_135370_(SKELETON_VARIANT);
    }

    /**
     * Writes the synced value first, because setAttributesByVariant reads it back through
     * getSkeletonVariant. Writing SKELETON_VARIANT directly would leave the attribute at the
     * previous variant's value.
     */
    public void setSkeletonVariant(int variant) {
        this.f_19804_.m_135381_(SKELETON_VARIANT, variant);
        setAttributesByVariant();
    }

    /**
     * The base value of Attributes.f_22284_ becomes 6 for VARIANT_SHADOW and 2 for any other id,
     * including out-of-range ones such as 5. If the entity has no such attribute instance, nothing
     * is changed and an error is logged instead of throwing.
     */
    private void setAttributesByVariant() {
        AttributeInstance attribute = this.m_21051_(Attributes.f_22284_);
        if (attribute != null) {
            attribute.m_22100_(getSkeletonVariant() == VARIANT_SHADOW ? 6d : 2d);
        }
        else {
            ShdLogger.LOG.error("Can not set skeleton variant attributes, attribute not defined");
        }
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        f_19804_.m_135372_(SKELETON_VARIANT, 0);
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128405_("SkeletonVariant", getSkeletonVariant());
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // Loads the variant through setSkeletonVariant so the attribute derived from it is
        // recomputed on load as well as on spawn.
        setSkeletonVariant(pCompound.m_128451_("SkeletonVariant"));
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
        // Runs the base spawn logic first and returns its result unchanged; this override only
        // adds the variant and the weapon.
        SpawnGroupData spawnGroupData = super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);

        // Picks the variant from the dimension key of pLevel.m_6018_(). Level.f_46429_ gives
        // VARIANT_NETHER plus a WEAPONS_NETHER item, and Level.f_46428_ gives VARIANT_OVERWORLD
        // with no item set here.
        if (Level.f_46429_.equals(pLevel.m_6018_().m_46472_())) {
            setSkeletonVariant(VARIANT_NETHER);

            // The draw uses the level's random source. If the Optional is empty, the main hand is
            // left as the base spawn logic set it; otherwise it gets a new stack of the drawn
            // item.
            Optional<WeightedEntryItem> weaponItem = WeightedRandom.m_216822_(pLevel.m_213780_(), WEAPONS_NETHER);
            weaponItem.ifPresent(weapon -> this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(weapon.getItem())));
        }
        else if (Level.f_46428_.equals(pLevel.m_6018_().m_46472_())) {
            setSkeletonVariant(VARIANT_OVERWORLD);
        }
        else {
            // Every dimension other than the two checked above lands here, so any other dimension
            // produces a VARIANT_SHADOW skeleton with a WEAPONS_SHADOWLANDS item.
            setSkeletonVariant(VARIANT_SHADOW);

            Optional<WeightedEntryItem> weaponItem = WeightedRandom.m_216822_(pLevel.m_213780_(), WEAPONS_SHADOWLANDS);
            weaponItem.ifPresent(weapon -> this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(weapon.getItem())));
        }

        return spawnGroupData;
    }
}
