// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.Mob (only what the mod uses).
package net.minecraft.world.entity;

import java.util.Arrays;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public abstract class Mob extends LivingEntity {
    private final ItemStack[] handItems = new ItemStack[2];
    private final ItemStack[] armorItems = new ItemStack[4];
    private final LookControl lookControl;
    private final Sensing sensing = new Sensing();
    private LivingEntity target;
    private boolean persistenceRequired;
    protected MoveControl f_21342_;
    protected PathNavigation f_21344_;
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    /**
     * Both drop-chance arrays start at zero in this stub, while vanilla fills them with 0.085.
     */
    protected final float[] f_21347_ = new float[2];
    protected final float[] f_21348_ = new float[4];
    public int f_21363_;
    protected int f_21364_;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        Arrays.fill(this.handItems, ItemStack.f_41583_);
        Arrays.fill(this.armorItems, ItemStack.f_41583_);
        this.lookControl = new LookControl(this);
        this.f_21342_ = new MoveControl(this);
        this.f_21344_ = this.m_6037_(level);
        if (level != null && !level.f_46443_) {
            this.m_8099_();
        }
    }

    public static AttributeSupplier.Builder m_21552_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0).m_22268_(Attributes.f_22282_, 0.0);
    }

    /**
     * This stub always returns true, while vanilla also requires a valid spawn block below pos
     * unless the spawn type is SPAWNER.
     */
    public static boolean m_217057_(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        return true;
    }

    protected void m_8099_() {
    }

    protected PathNavigation m_6037_(Level level) {
        return new GroundPathNavigation(this, level);
    }

    public PathNavigation m_21573_() {
        return this.f_21344_;
    }

    public LookControl m_21563_() {
        return this.lookControl;
    }

    public MoveControl m_21566_() {
        return this.f_21342_;
    }

    public Sensing m_21574_() {
        return this.sensing;
    }

    /**
     * This stub ignores the call, while vanilla stores the malus for the path type.
     */
    public void m_21441_(BlockPathTypes type, float malus) {
    }

    public LivingEntity m_5448_() {
        return this.target;
    }

    public void m_6710_(LivingEntity target) {
        this.target = target;
    }

    /**
     * This stub ignores the flag, while vanilla sets the mob's synced aggressive flag.
     */
    public void m_21561_(boolean aggressive) {
    }

    public double m_262793_(LivingEntity target) {
        return this.m_20280_(target);
    }

    // As vanilla: a hit of the mob's attack damage from a mob-attack source; true if the target was hurt.
    @Override
    public boolean m_7327_(Entity target) {
        // Vanilla also adds enchantment damage, knockback and fire aspect, but this stub deals
        // only the attack-damage attribute.
        boolean hurt = target.m_6469_(this.m_269291_().m_269333_(this), (float) this.m_21133_(Attributes.f_22281_));
        if (hurt) {
            this.m_21053_(target);
        }
        return hurt;
    }

    public boolean m_217066_(LivingEntity target) {
        return false;
    }

    protected void m_8024_() {
    }

    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData spawnData, CompoundTag dataTag) {
        return spawnData;
    }

    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    /**
     * This stub always returns false, while vanilla allows leashing a mob that is not leashed and
     * not an enemy.
     */
    public boolean m_6573_(Player player) {
        return false;
    }

    public void m_21530_() {
        this.persistenceRequired = true;
    }

    public boolean m_8023_() {
        return false;
    }

    public boolean m_6785_(double distanceToClosestPlayer) {
        return true;
    }

    public boolean m_21526_() {
        return false;
    }

    public int m_5792_() {
        return 4;
    }

    public int m_8100_() {
        return 80;
    }

    protected SoundEvent m_7515_() {
        return null;
    }

    protected float m_21519_(EquipmentSlot slot) {
        return this.dropChances(slot)[slot.m_20749_()];
    }

    public void m_21409_(EquipmentSlot slot, float chance) {
        this.dropChances(slot)[slot.m_20749_()] = chance;
    }

    @Override
    public Iterable<ItemStack> m_6168_() {
        return Arrays.asList(this.armorItems);
    }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return this.items(slot)[slot.m_20749_()];
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        this.items(slot)[slot.m_20749_()] = stack;
    }

    private ItemStack[] items(EquipmentSlot slot) {
        return slot.m_20743_() == EquipmentSlot.Type.HAND ? this.handItems : this.armorItems;
    }

    private float[] dropChances(EquipmentSlot slot) {
        return slot.m_20743_() == EquipmentSlot.Type.HAND ? this.f_21347_ : this.f_21348_;
    }

    /**
     * This stub always returns RIGHT, while vanilla returns LEFT for a left-handed mob.
     */
    @Override
    public HumanoidArm m_5737_() {
        return HumanoidArm.RIGHT;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("PersistenceRequired", this.persistenceRequired);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.persistenceRequired = tag.m_128471_("PersistenceRequired");
    }
}
