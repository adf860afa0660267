// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.LivingEntity (only what the mod uses).
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.event.entity.living.ShieldBlockEvent;
import net.minecraftforge.eventbus.api.Event;

public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> lastEquipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    private LivingEntity lastHurtMob;
    private int lastHurtMobTimestamp;
    private InteractionHand usedItemHand = InteractionHand.MAIN_HAND;
    private ItemStack useItem = ItemStack.f_41583_;
    private int deathTime;
    public int f_20913_;
    public float f_20883_;
    public float f_20884_;
    protected boolean f_20899_;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
        this.health = this.m_21233_();
    }

    @Override
    protected void m_8097_() {
    }

    public static AttributeSupplier.Builder m_21183_() {
        return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20.0).m_22268_(Attributes.f_22278_, 0.0)
                .m_22268_(Attributes.f_22279_, 0.7).m_22268_(Attributes.f_22284_, 0.0).m_22268_(Attributes.f_22285_, 0.0);
    }

    public AttributeMap m_21204_() {
        return this.attributes;
    }

    public AttributeInstance m_21051_(Attribute attribute) {
        return this.attributes.m_22146_(attribute);
    }

    public double m_21133_(Attribute attribute) {
        AttributeInstance instance = this.attributes.m_22146_(attribute);
        return instance != null ? instance.m_22135_() : attribute.m_22082_();
    }

    public float m_21223_() {
        return this.health;
    }

    public void m_21153_(float health) {
        this.health = Math.max(0.0F, Math.min(health, this.m_21233_()));
    }

    public float m_21233_() {
        return (float) this.m_21133_(Attributes.f_22276_);
    }

    public void m_5634_(float amount) {
        // No LivingHealEvent is posted in this stub, unlike Forge, so listeners cannot change or
        // cancel the heal.
        if (this.m_21223_() > 0.0F) {
            this.m_21153_(this.m_21223_() + amount);
        }
    }

    public boolean m_21224_() {
        return this.m_21223_() <= 0.0F;
    }

    @Override
    public boolean m_6084_() {
        return !this.m_213877_() && this.m_21223_() > 0.0F;
    }

    // As Forge: LivingAttackEvent first (cancelled: no damage); a raised shield that blocks the source posts ShieldBlockEvent
    // (not cancelled: the hit is blocked and does no damage); then LivingHurtEvent before health is lowered.
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // No hurt cooldown applies in this stub, so every hit lands in full. Minecraft ignores or
        // reduces hits during the invulnerability ticks after one.
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)) || this.m_6673_(source) || this.m_21224_()) {
            return false;
        }
        boolean blocked = amount > 0.0F && this.isBlockedByShield(source) && !MinecraftForge.EVENT_BUS.post(new ShieldBlockEvent(this, source));
        if (blocked) {
            amount = 0.0F;
        }
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        if (!MinecraftForge.EVENT_BUS.post(hurt) && hurt.getAmount() > 0.0F) {
            this.m_21153_(this.m_21223_() - this.m_6515_(source, hurt.getAmount()));
        }
        if (source.m_7639_() instanceof LivingEntity attacker) {
            this.lastHurtByMob = attacker;
            this.lastHurtByMobTimestamp = this.f_19797_;
        }
        if (this.m_21224_()) {
            this.m_6667_(source);
        }
        return !blocked;
    }

    // As vanilla: a shield in use blocks a source that can be blocked and whose direct entity stands in front of this one.
    private boolean isBlockedByShield(DamageSource source) {
        Entity direct = source.m_7640_();
        // A shield blocks from its first tick of use here; Minecraft needs five ticks of use
        // first.
        if (!(this.useItem.m_41720_() instanceof ShieldItem) || direct == null || source.m_269533_(DamageTypeTags.f_268518_)) {
            return false;
        }
        Vec3 view = this.m_20252_(1.0F), toThis = this.m_20182_().m_82546_(direct.m_20182_());
        return toThis.f_82479_ * view.f_82479_ + toThis.f_82481_ * view.f_82481_ < 0.0;
    }

    protected float m_6515_(DamageSource source, float amount) {
        // Returns the amount unchanged in this stub; Minecraft lowers it for Resistance and
        // protection enchantments.
        return amount;
    }

    // As Forge: the LivingDeathEvent, which a listener may cancel; nothing else happens here.
    public void m_6667_(DamageSource source) {
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
    }

    // As vanilla: twenty ticks after death the server removes the entity as killed.
    protected void m_6153_() {
        ++this.deathTime;
        if (this.deathTime >= 20 && !this.m_9236_().f_46443_ && !this.m_213877_()) {
            this.m_142687_(RemovalReason.KILLED);
        }
    }

    // As vanilla: a living entity is killed by a generic-kill hit of Float.MAX_VALUE, so it dies as from any hit.
    @Override
    public void m_6074_() {
        this.m_6469_(this.m_269291_().m_287172_(), Float.MAX_VALUE);
    }

    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
    }

    public LivingEntity m_21188_() {
        return this.lastHurtByMob;
    }

    public int m_21213_() {
        return this.lastHurtByMobTimestamp;
    }

    public LivingEntity m_21214_() {
        return this.lastHurtMob;
    }

    public int m_21215_() {
        return this.lastHurtMobTimestamp;
    }

    public void m_21053_(Entity target) {
        if (target instanceof LivingEntity living) {
            this.lastHurtMob = living;
            this.lastHurtMobTimestamp = this.f_19797_;
        }
    }

    public boolean m_7327_(Entity target) {
        this.m_21053_(target);
        return false;
    }

    public boolean m_6779_(LivingEntity target) {
        // Always true here. Minecraft refuses players on Peaceful and targets that cannot be seen
        // as enemies.
        return true;
    }

    public boolean m_142066_() {
        return true;
    }

    public boolean m_142038_() {
        return false;
    }

    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    public boolean m_7292_(MobEffectInstance effect) {
        return this.m_147207_(effect, null);
    }

    public boolean m_147207_(MobEffectInstance effect, Entity source) {
        if (!this.m_7301_(effect)) {
            return false;
        }
        // A second effect of the same kind replaces the first here. Minecraft merges them, keeping
        // the stronger or longer one.
        this.activeEffects.put(effect.m_19544_(), effect);
        return true;
    }

    // As Forge does: listeners of MobEffectEvent.Applicable may deny (or allow) the effect.
    public boolean m_7301_(MobEffectInstance effect) {
        MobEffectEvent.Applicable event = new MobEffectEvent.Applicable(this, effect);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getResult() != Event.Result.DENY;
    }

    public boolean m_21023_(MobEffect effect) {
        return this.activeEffects.containsKey(effect);
    }

    public MobEffectInstance m_21124_(MobEffect effect) {
        return this.activeEffects.get(effect);
    }

    public boolean m_21195_(MobEffect effect) {
        // No MobEffectEvent.Remove is posted here, unlike Forge, so no listener can keep the
        // effect.
        return this.activeEffects.remove(effect) != null;
    }

    public boolean m_21219_() {
        boolean removed = !this.activeEffects.isEmpty();
        this.activeEffects.clear();
        return removed;
    }

    public Collection<MobEffectInstance> m_21220_() {
        return this.activeEffects.values();
    }

    public Map<MobEffect, MobEffectInstance> m_21221_() {
        return this.activeEffects;
    }

    public abstract Iterable<ItemStack> m_6168_();

    public abstract ItemStack m_6844_(EquipmentSlot slot);

    public abstract void m_8061_(EquipmentSlot slot, ItemStack stack);

    public abstract HumanoidArm m_5737_();

    public ItemStack m_21120_(InteractionHand hand) {
        return this.m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        this.m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public ItemStack m_21205_() {
        return this.m_6844_(EquipmentSlot.MAINHAND);
    }

    public ItemStack m_21206_() {
        return this.m_6844_(EquipmentSlot.OFFHAND);
    }

    public void m_21011_(InteractionHand hand, boolean updateSelf) {
    }

    public void m_6674_(InteractionHand hand) {
        this.m_21011_(hand, false);
    }

    public boolean m_142582_(Entity entity) {
        // Always false here; Minecraft casts a ray from the eyes to the entity.
        return false;
    }

    public void m_21166_(EquipmentSlot slot) {
    }

    public void m_21190_(InteractionHand hand) {
    }

    // The hand's stack becomes the item in use.
    public void m_6672_(InteractionHand hand) {
        this.usedItemHand = hand;
        this.useItem = this.m_21120_(hand);
    }

    public InteractionHand m_7655_() {
        return this.usedItemHand;
    }

    public boolean m_6117_() {
        return !this.useItem.m_41619_();
    }

    public ItemStack m_21211_() {
        return this.useItem;
    }

    public int m_21212_() {
        return 0;
    }

    public int m_21252_() {
        return 0;
    }

    public void m_7938_(Entity entity, int amount) {
    }

    public boolean m_20984_(double x, double y, double z, boolean broadcast) {
        // Always moves and reports success here. Minecraft looks for ground below the point and
        // may refuse the spot.
        this.m_6021_(x, y, z);
        return true;
    }

    public boolean m_6162_() {
        return false;
    }

    public boolean m_5803_() {
        return false;
    }

    public boolean m_6147_() {
        return false;
    }

    public boolean m_203441_(FluidState fluid) {
        return false;
    }

    public boolean m_21515_() {
        return !this.m_9236_().f_46443_;
    }

    public boolean m_5789_() {
        return true;
    }

    public boolean m_5801_() {
        return true;
    }

    public boolean m_7090_() {
        return false;
    }

    public boolean m_213824_() {
        return false;
    }

    public void m_8107_() {
    }

    // As Forge's living tick: the LivingTickEvent first (a cancelled one skips the tick), then the entity's tick, which ticks a
    // dead entity's death.
    @Override
    public void m_8119_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this))) return;
        // The tick never calls m_8107_ here, unlike Minecraft, where every living tick runs it.
        super.m_8119_();
        if (this.m_21224_()) this.m_6153_();
        if (!this.m_9236_().f_46443_) this.detectEquipmentUpdates();
    }

    // As vanilla each tick: for a slot whose stack changed, the old stack's attribute modifiers come off and the new one's go on.
    private void detectEquipmentUpdates() {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack old = this.lastEquipment.getOrDefault(slot, ItemStack.f_41583_);
            ItemStack now = this.m_6844_(slot);
            if (ItemStack.m_150942_(old, now)) continue;
            if (!old.m_41619_()) this.attributes.m_22161_(old.m_41720_().getAttributeModifiers(slot, old));
            if (!now.m_41619_()) this.attributes.m_22178_(now.m_41720_().getAttributeModifiers(slot, now));
            this.lastEquipment.put(slot, now.m_41777_());
        }
    }

    public void m_7023_(Vec3 travelVector) {
    }

    public void m_267651_(boolean includeHeight) {
    }

    protected int m_5639_(float fallDistance, float damageMultiplier) {
        // Jump Boost does not lower the fall damage here, unlike Minecraft.
        return (int) Math.ceil((fallDistance - 3.0F) * damageMultiplier);
    }

    protected int m_7302_(int air) {
        return air;
    }

    protected void m_5806_(BlockPos pos) {
    }

    protected void m_6731_(LivingEntity target) {
    }

    public int m_213860_() {
        return 0;
    }

    protected float m_6121_() {
        return 1.0F;
    }

    public float m_6100_() {
        return 1.0F;
    }

    protected SoundEvent m_5592_() {
        return null;
    }

    protected SoundEvent m_7975_(DamageSource source) {
        return null;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        tag.m_128350_("Health", this.health);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        if (tag.m_128441_("Health")) {
            // Health is read without the max-health clamp that Minecraft applies through
            // setHealth.
            this.health = tag.m_128457_("Health");
        }
    }
}
