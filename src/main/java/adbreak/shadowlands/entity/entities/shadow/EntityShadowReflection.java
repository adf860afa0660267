/*
 * A shadow mob that copies a living entity it meets, using a synced stage from 0 to STAGE_COUNT -
 * 1. reflectTarget runs on the server. It copies the entity's equipment on each call. When the
 * reflection is allowed to change, it also copies the entity's attributes and size, scaled by a
 * stage multiplier. The stage also sets the energy drop, texture index, essence drop and the value
 * returned by m_213860_. The stage is chosen at random in m_6518_ and clamped when it is read from
 * NBT. A consumed Curios light amulet freezes the reflection instead of letting it reflect.
 */
package adbreak.shadowlands.entity.entities.shadow;

import adbreak.shadowlands.ModConfig;
import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.entity.ModEntityTags;
import adbreak.shadowlands.entity.entities.base.AttributeRange;
import adbreak.shadowlands.entity.entities.base.IConstantFreezable;
import adbreak.shadowlands.entity.entities.base.ShadowReflectionBase;
import adbreak.shadowlands.entity.entities.goals.MeleeAttackTimedWithReachGoal;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.entity.util.MobTypes;
import adbreak.shadowlands.integration.IntegrationUtil;
import adbreak.shadowlands.integration.curios.ModCuriosIntegration;
import adbreak.shadowlands.item.ModItems;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

@SuppressWarnings("NullableProblems")
public class EntityShadowReflection extends ShadowReflectionBase implements IConstantFreezable {

    /**
     * Stages run from 0 to STAGE_COUNT - 1, and STAGE_MULTIPLIERS needs at least this many entries
     * because getAttributeMultiplier indexes it by stage.
     */
    public static final int STAGE_COUNT = 3;

    /**
     * Only attributes listed here are copied, and only when the source has them; each scaled
     * source value goes through its AttributeRange, and the apply result becomes the new base
     * value.
     */
    private static final Map<Attribute, AttributeRange> ATTRIBUTE_RANGES = Map.of(
            Attributes.f_22276_, new AttributeRange(5, 200),
            Attributes.f_22284_, new AttributeRange(0, 30),
            Attributes.f_22285_, new AttributeRange(0, 20),
            Attributes.f_22281_, new AttributeRange(1, 40),
            Attributes.f_22279_, new AttributeRange(0.2, 0.4),
            Attributes.f_22278_, new AttributeRange(0, 1)
    );
    /**
     * The slots reflectEquipment copies from the source; each one is overwritten, even with an
     * empty stack.
     */
    private static final List<EquipmentSlot> EQUIPMENT_TO_COPY = List.of(
            EquipmentSlot.MAINHAND,
            EquipmentSlot.OFFHAND,
            EquipmentSlot.HEAD,
            EquipmentSlot.CHEST,
            EquipmentSlot.LEGS,
            EquipmentSlot.FEET
    );
    /**
     * Synced stage value, registered with default 0 in m_8097_.
     */
    private static final EntityDataAccessor<Integer> REFLECTION_STAGE = SynchedEntityData.m_135353_(
            EntityShadowReflection.class, EntityDataSerializers.f_135028_);
    /**
     * Indexed by stage: 0 gives 0.8, 1 gives 1.0, 2 gives 1.5.
     */
    private static final double[] STAGE_MULTIPLIERS = new double[]{0.8, 1, 1.5};
    /**
     * When true, reflectTarget does nothing; only setPermanentTarget sets it, and it is saved and
     * loaded as "PermanentTarget".
     */
    private boolean permanentTarget;

    public EntityShadowReflection(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackTimedWithReachGoal(this, 1D, false, 20, 1.2));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_());
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        // Third target goal uses a random interval of 10 and filters candidates with
        // MobTypes.SHADOW_TARGET_SELECTOR.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, false, MobTypes.SHADOW_TARGET_SELECTOR));
    }

    @Override
    public ShadowEnergyDrop getShadowEnergy() {
        // Energy grows with stage: 5 at stage 0, 10 at stage 1, 15 at stage 2.
        return new ShadowEnergyDrop(5 + 5 * this.getReflectionStage(), ShadowEnergyType.SHADOW);
    }

    public int getTextureIndex() {
        return this.getReflectionStage();
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // New reflections start at stage 0 until m_6518_ or loaded NBT sets another stage.
        this.f_19804_.m_135372_(REFLECTION_STAGE, 0);
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128405_("ReflectionStage", this.getReflectionStage());
        compound.m_128379_("PermanentTarget", this.permanentTarget);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // The stored stage is clamped to the valid range, so 7 becomes 2 and -1 becomes 0; this
        // keeps the STAGE_MULTIPLIERS index in bounds.
        this.setReflectionStage(Math.max(0, Math.min(STAGE_COUNT - 1, compound.m_128451_("ReflectionStage"))));
        this.permanentTarget = compound.m_128471_("PermanentTarget");
    }

    @Override
    public void reflectTarget(Entity entity) {
        if (entity instanceof LivingEntity livingEntity) {
            // Stops when m_5776_ is true, when the target is permanent, or while frozen.
            if (!this.m_9236_().m_5776_() && !this.isPermanentTarget() && this.isNotFrozen()) {
                // If Curios is loaded and a server player has a light amulet consumed, the
                // reflection gets a freeze time of 100 and copies nothing from that player.
                if (IntegrationUtil.isCuriosLoaded() && livingEntity instanceof ServerPlayer serverPlayer && ModCuriosIntegration.consumeLightAmulet(serverPlayer)) {
                    this.setFrozenTime(100);
                    return;
                }
                // Equipment is copied before the same-entity and cooldown check, so gear keeps
                // following the source even when attributes and size stay as they are.
                this.reflectEquipment(livingEntity);
                if (this.isReflectingEntity(livingEntity) || !this.canChangeReflection()) {
                    return;
                }
                // The name joins a stage-specific translation key with the source's display name.
                if (ModConfig.renderReflectionNameTags) {
                    this.m_6593_(Component.m_237115_("reflection.display_name." + this.getReflectionStage()).m_7220_(entity.m_5446_()));
                    this.m_20340_(true);
                }
                this.reflectAttributes(livingEntity);
                this.reflectSize(livingEntity);
                // Sets a change cooldown of 200 and stores the source's id in reflectedEntityId.
                this.setChangeCooldown(200);
                this.reflectedEntityId = livingEntity.m_19879_();
            }
        }
    }

    /**
     * Passes along the source's attribute map, whether the source is a player, and whether its
     * type has the exclusion tag.
     */
    private void reflectAttributes(LivingEntity livingEntity) {
        this.reflectAttributes(livingEntity.m_21204_(),
                livingEntity instanceof Player,
                livingEntity.m_6095_().m_204039_(ModEntityTags.EXCLUDED_FROM_REFLECTION_ATTRIBUTE_MULTIPLIERS));
    }

    /**
     * Example: at stage 2 while boosted, the multiplier is 1.5 * 1.2 = 1.8, so a source value of
     * 10 becomes 18 before its range is applied; for a player, f_22279_ is fixed at 0.27 and never
     * multiplied.
     */
    public void reflectAttributes(AttributeMap attributeMap, boolean sourceIsPlayer, boolean excludedFromMultipliers) {
        // The fraction is taken before any attribute changes: at 10 of 20 health it is 0.5, so if
        // the maximum becomes 40, health is set to 20.
        float healthPercentage = this.m_21223_() / this.m_21233_();
        for (Attribute possibleAttribute : ATTRIBUTE_RANGES.keySet()) {
            if (!attributeMap.m_22171_(possibleAttribute)) {
                continue;
            }
            boolean playerSpeedFlag = possibleAttribute == Attributes.f_22279_ && sourceIsPlayer;
            double srcValue = playerSpeedFlag ? 0.27 : attributeMap.m_22185_(possibleAttribute);
            // Tagged sources and the fixed player value skip the stage multiplier.
            if (!excludedFromMultipliers && !playerSpeedFlag) {
                srcValue *= this.getAttributeMultiplier();
            }
            double baseValue = ATTRIBUTE_RANGES.get(possibleAttribute).apply(srcValue);
            AttributeInstance instance = this.m_21204_().m_22146_(possibleAttribute);
            // The value is only set when this entity has the attribute too.
            if (instance != null) {
                instance.m_22100_(baseValue);
            }
        }
        // updated max health may cause current health to exceed maximum amount, so it needs to be recalculated here
        this.m_21153_(this.m_21233_() * healthPercentage);
    }

    private double getAttributeMultiplier() {
        // Throws if the stage is outside 0..2, which the clamping on load and the random pick in
        // m_6518_ both avoid.
        double multiplier = STAGE_MULTIPLIERS[this.getReflectionStage()];
        if (this.isBoosted()) {
            multiplier *= 1.2;
        }
        return multiplier;
    }

    private void reflectSize(LivingEntity livingEntity) {
        // Width is measured against 0.6 and height against 1.8; a source 1.2 wide and 1.8 tall
        // gives (2 + 1) / 2 = 1.5, and stage 1 unboosted keeps it at 1.5.
        float scaleWidth = livingEntity.m_20205_() / 0.6F;
        float scaleHeight = livingEntity.m_20206_() / 1.8F;
        float scale = (float) ((scaleWidth + scaleHeight) / 2 * this.getAttributeMultiplier());
        this.setScaleAndUpdate(scale);
        // The same scale is applied locally and then passed to sendScalePackage.
        this.sendScalePackage(scale);
    }

    @Override
    public void setScaleAndUpdate(float scale) {
        this.setReflectionScale(scale);
        // m_6210_ runs after the scale is stored, so it sees the new value.
        this.m_6210_();
    }

    public void reflectEquipment(LivingEntity livingEntity) {
        for (EquipmentSlot slot : EQUIPMENT_TO_COPY) {
            ItemStack stack = livingEntity.m_6844_(slot);
            // Each stack is set through m_41777_ rather than shared, so the same stack object is
            // not held by both entities.
            this.m_8061_(slot, stack.m_41777_());
        }
    }

    private boolean isPermanentTarget() {
        return this.permanentTarget;
    }

    @Override
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
        super.m_7472_(source, looting, recentlyHit);
        // The essence count is drawn with stage + 1 as the bound, so higher stages allow more
        // essence.
        int essenceCount = this.f_19796_.m_188503_(this.getReflectionStage() + 1);
        this.m_19983_(new ItemStack(ModItems.REFLECTIVE_ESSENCE.get(), essenceCount));
    }

    @Override
    public int m_213860_() {
        // 4 at stage 0, 8 at stage 1, 12 at stage 2.
        return 4 + this.getReflectionStage() * 4;
    }

    public int getReflectionStage() {
        return this.f_19804_.m_135370_(REFLECTION_STAGE);
    }

    public void setReflectionStage(int reflectionStage) {
        this.f_19804_.m_135381_(REFLECTION_STAGE, reflectionStage);
    }

    /**
     * Sets the reflection to the highest stage.
     */
    public void initAlpha() {
        this.setReflectionStage(STAGE_COUNT - 1);
    }

    /**
     * sets the reflection to never change targets.
     */
    public void setPermanentTarget() {
        this.permanentTarget = true;
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        SpawnGroupData spawnGroupData = super.m_6518_(level, difficulty, reason, spawnData, dataTag);
        // Runs after super, so the random stage in 0..STAGE_COUNT - 1 replaces the default 0.
        this.setReflectionStage(this.f_19796_.m_188503_(STAGE_COUNT));
        return spawnGroupData;
    }

    @Override
    public boolean m_6779_(LivingEntity target) {
        // Never treats an EntityEternalReflection as a valid target.
        return super.m_6779_(target) && !(target instanceof EntityEternalReflection);
    }
}
