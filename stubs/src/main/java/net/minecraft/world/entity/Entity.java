// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.Entity (only what the mod uses).
package net.minecraft.world.entity;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.portal.PortalInfo;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.CapabilityProvider;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.fluids.FluidType;

/**
 * Keeps state in plain fields with no physics, collision, chunk tracking or synced entity data,
 * unlike Minecraft.
 */
public abstract class Entity extends CapabilityProvider<Entity> {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    private final EntityType<?> type;
    private Level level;
    private int id = ENTITY_COUNTER.incrementAndGet();
    protected UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement;
    private RemovalReason removalReason;
    private Component customName;
    private boolean silent, noGravity, invulnerable, glowing;
    private int remainingFireTicks;
    protected boolean onGround;
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    protected final SynchedEntityData f_19804_;
    public BlockPos f_19819_;
    public boolean f_19794_;
    public int f_19797_;
    public boolean f_19812_;
    public boolean f_19850_;
    public double f_19854_, f_19855_, f_19856_;
    public float f_19859_, f_19860_;
    public float f_19789_;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
    }

    protected abstract void m_8097_();

    protected abstract void m_7378_(CompoundTag tag);

    protected abstract void m_7380_(CompoundTag tag);

    public Level m_9236_() {
        return this.level;
    }

    public EntityType<?> m_6095_() {
        return this.type;
    }

    public int m_19879_() {
        return this.id;
    }

    public UUID m_20148_() {
        return this.uuid;
    }

    public SynchedEntityData m_20088_() {
        return this.f_19804_;
    }

    public RandomSource m_217043_() {
        return this.f_19796_;
    }

    /**
     * Only stores the coordinates; Minecraft also rebuilds the bounding box and the cached block
     * and chunk positions.
     */
    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public final void m_20343_(double x, double y, double z) {
        this.m_6034_(x, y, z);
    }

    public void m_146884_(Vec3 pos) {
        this.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.m_6034_(x, y, z);
        this.m_146922_(yRot);
        this.m_146926_(xRot);
    }

    public void m_6027_(double x, double y, double z) {
        this.m_6034_(x, y, z);
    }

    public void m_6021_(double x, double y, double z) {
        this.m_6034_(x, y, z);
    }

    public final double m_20185_() {
        return this.x;
    }

    public final double m_20186_() {
        return this.y;
    }

    public final double m_20189_() {
        return this.z;
    }

    public final Vec3 m_20182_() {
        return new Vec3(this.x, this.y, this.z);
    }

    public BlockPos m_20183_() {
        return BlockPos.m_274561_(this.x, this.y, this.z);
    }

    public BlockPos m_20097_() {
        return this.m_216986_(0.2F);
    }

    protected BlockPos m_216986_(float offset) {
        return BlockPos.m_274561_(this.x, this.y - offset, this.z);
    }

    protected BlockPos m_20099_() {
        return this.m_216986_(0.5000001F);
    }

    public Vec3 m_20318_(float partialTicks) {
        return this.m_20182_();
    }

    public double m_20227_(double scale) {
        return this.y + this.m_20206_() * scale;
    }

    public double m_20188_() {
        return this.y + this.m_20192_();
    }

    public float m_20192_() {
        return this.m_20236_(this.m_20089_());
    }

    public float m_20236_(Pose pose) {
        return this.m_6972_(pose).f_20378_ * 0.85F;
    }

    public final Vec3 m_146892_() {
        return new Vec3(this.x, this.m_20188_(), this.z);
    }

    public final Vec3 m_20299_(float partialTicks) {
        return this.m_146892_();
    }

    public double m_20208_(double scale) {
        return this.x + this.m_20205_() * (2.0 * this.f_19796_.m_188500_() - 1.0) * scale;
    }

    public double m_20187_() {
        return this.m_20227_(this.f_19796_.m_188500_());
    }

    public double m_20262_(double scale) {
        return this.z + this.m_20205_() * (2.0 * this.f_19796_.m_188500_() - 1.0) * scale;
    }

    public EntityDimensions m_6972_(Pose pose) {
        return this.type.dimensions;
    }

    public final float m_20205_() {
        return this.m_6972_(this.m_20089_()).f_20377_;
    }

    public final float m_20206_() {
        return this.m_6972_(this.m_20089_()).f_20378_;
    }

    public final AABB m_20191_() {
        float halfWidth = this.m_20205_() / 2.0F;
        return new AABB(this.x - halfWidth, this.y, this.z - halfWidth, this.x + halfWidth, this.y + this.m_20206_(), this.z + halfWidth);
    }

    public void m_6210_() {
    }

    /**
     * Always standing; Minecraft reads the pose from synced entity data.
     */
    public Pose m_20089_() {
        return Pose.STANDING;
    }

    public float m_146908_() {
        return this.yRot;
    }

    public float m_146909_() {
        return this.xRot;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public void m_146926_(float xRot) {
        this.xRot = xRot;
    }

    public final Vec3 m_20154_() {
        return this.m_20252_(1.0F);
    }

    /**
     * Ignores partialTicks and uses Math, not Minecraft's Mth sine table.
     */
    public Vec3 m_20252_(float partialTicks) {
        float pitch = this.xRot * ((float) Math.PI / 180F);
        float yaw = -this.yRot * ((float) Math.PI / 180F);
        double cosPitch = Math.cos(pitch);
        return new Vec3(Math.sin(yaw) * cosPitch, -Math.sin(pitch), Math.cos(yaw) * cosPitch);
    }

    public Vec3 m_7398_(float partialTicks) {
        return new Vec3(0.0, this.m_20192_(), this.m_20205_() * 0.4F);
    }

    public Vec3 m_20184_() {
        return this.deltaMovement == null ? Vec3.f_82478_ : this.deltaMovement;
    }

    public void m_20256_(Vec3 motion) {
        this.deltaMovement = motion;
    }

    public void m_20334_(double x, double y, double z) {
        this.m_20256_(new Vec3(x, y, z));
    }

    public void m_5997_(double x, double y, double z) {
        this.m_20334_(this.m_20184_().f_82479_ + x, this.m_20184_().f_82480_ + y, this.m_20184_().f_82481_ + z);
        this.f_19812_ = true;
    }

    /**
     * Does nothing; Minecraft moves the entity by the vector with collision handling.
     */
    public void m_6478_(MoverType type, Vec3 motion) {
    }

    public void m_7601_(BlockState state, Vec3 motionMultiplier) {
    }

    public float m_20270_(Entity other) {
        return (float) Math.sqrt(this.m_20280_(other));
    }

    public double m_20280_(Entity other) {
        return this.m_20275_(other.x, other.y, other.z);
    }

    public double m_20275_(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double m_20238_(Vec3 pos) {
        return this.m_20275_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }

    public boolean m_20096_() {
        return this.onGround;
    }

    public boolean m_20069_() {
        return false;
    }

    public boolean m_20145_() {
        return false;
    }

    public boolean m_20071_() {
        return false;
    }

    public boolean m_5842_() {
        return false;
    }

    public boolean m_20077_() {
        return false;
    }

    public void m_20093_() {
    }

    /**
     * Ignores fire immunity, which Minecraft checks first.
     */
    public boolean m_6060_() {
        return this.remainingFireTicks > 0;
    }

    /**
     * Unlike Minecraft, fire protection on a living entity does not shorten the time.
     */
    public void m_20254_(int seconds) {
        this.remainingFireTicks = Math.max(this.remainingFireTicks, seconds * 20);
    }

    public void m_252836_() {
        this.remainingFireTicks = 0;
    }

    public boolean m_5825_() {
        return false;
    }

    public boolean m_20067_() {
        return this.silent;
    }

    public void m_20225_(boolean silent) {
        this.silent = silent;
    }

    public boolean m_20068_() {
        return this.noGravity;
    }

    public boolean m_20147_() {
        return this.invulnerable;
    }

    public void m_20331_(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    public boolean m_146886_() {
        return this.glowing;
    }

    public void m_146915_(boolean glowing) {
        this.glowing = glowing;
    }

    /**
     * Invulnerability blocks every source here; Minecraft lets damage types tagged to bypass it,
     * and creative players, through.
     */
    public boolean m_6673_(DamageSource source) {
        return this.m_213877_() || this.invulnerable;
    }

    /**
     * Returns true when not invulnerable; Minecraft's base entity marks itself hurt and returns
     * false either way.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        return !this.m_6673_(source);
    }

    public DamageSources m_269291_() {
        return this.level.m_269111_();
    }

    protected void m_19970_(LivingEntity attacker, Entity target) {
    }

    public void m_5834_() {
    }

    public void m_6074_() {
        this.m_142687_(RemovalReason.KILLED);
    }

    public final void m_146870_() {
        this.m_142687_(RemovalReason.DISCARDED);
    }

    /**
     * A later call overwrites the reason; Minecraft keeps the first and also notifies the level
     * and dismounts riders.
     */
    public void m_142687_(RemovalReason reason) {
        this.removalReason = reason;
    }

    public boolean m_213877_() {
        return this.removalReason != null;
    }

    public boolean m_6084_() {
        return !this.m_213877_();
    }

    public boolean m_5833_() {
        return false;
    }

    /**
     * Fire only counts down here and never hurts, unlike Minecraft; there the level, not tick,
     * records old positions and counts tickCount.
     */
    public void m_8119_() {
        this.f_19854_ = this.x;
        this.f_19855_ = this.y;
        this.f_19856_ = this.z;
        this.f_19859_ = this.yRot;
        this.f_19860_ = this.xRot;
        if (this.remainingFireTicks > 0) {
            --this.remainingFireTicks;
        }
        ++this.f_19797_;
    }

    public void m_7822_(byte id) {
    }

    public boolean m_7307_(Entity other) {
        return false;
    }

    public Component m_5446_() {
        return this.customName != null ? this.customName : this.type.m_20676_();
    }

    public Component m_7755_() {
        return this.m_5446_();
    }

    public void m_6593_(Component name) {
        this.customName = name;
    }

    public void m_20340_(boolean visible) {
    }

    public SoundSource m_5720_() {
        return SoundSource.NEUTRAL;
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
    }

    protected MovementEmission m_142319_() {
        return MovementEmission.ALL;
    }

    public boolean m_20159_() {
        return false;
    }

    public boolean m_20160_() {
        return false;
    }

    public void m_8127_() {
    }

    public boolean m_6072_() {
        return true;
    }

    public void m_20091_() {
    }

    public boolean m_20092_() {
        return false;
    }

    public void m_8038_(ServerLevel level, LightningBolt lightning) {
    }

    public void m_6452_(ServerPlayer player) {
    }

    public void m_6457_(ServerPlayer player) {
    }

    public boolean m_6783_(double distance) {
        return true;
    }

    public ItemStack m_142340_() {
        return null;
    }

    /**
     * Returns null; Minecraft returns SlotAccess.NULL, which reads as empty and refuses writes.
     */
    public SlotAccess m_141942_(int slot) {
        return null;
    }

    public void m_6043_() {
    }

    // The entity itself moves into the destination level, where the teleporter's portal info puts it.
    public Entity changeDimension(ServerLevel destination, ITeleporter teleporter) {
        // Moves this same instance; Forge instead creates a copy in the destination and removes
        // this one, and looks up a real entry point rather than null.
        PortalInfo info = teleporter.getPortalInfo(this, destination, level -> null);
        if (info == null) return null;
        Level origin = this.level;
        return teleporter.placeEntity(this, (ServerLevel) origin, destination, this.yRot, spawnPortal -> {
            origin.removeEntity(this);
            this.level = destination;
            this.m_7678_(info.f_77676_.f_82479_, info.f_77676_.f_82480_, info.f_77676_.f_82481_, info.f_77678_, info.f_77679_);
            destination.m_7967_(this);
            return this;
        });
    }

    public void onAddedToWorld() {
    }

    public boolean m_20223_(CompoundTag tag) {
        if (this.m_213877_()) {
            return false;
        }
        ResourceLocation key = EntityType.m_20613_(this.type);
        if (key == null) {
            return false;
        }
        tag.m_128359_("id", key.toString());
        this.m_20240_(tag);
        return true;
    }

    /**
     * Writes PosX, PosY, PosZ, Yaw and Pitch; Minecraft writes Pos and Rotation lists plus motion,
     * fire, air and more.
     */
    public CompoundTag m_20240_(CompoundTag tag) {
        tag.m_128347_("PosX", this.x);
        tag.m_128347_("PosY", this.y);
        tag.m_128347_("PosZ", this.z);
        tag.m_128350_("Yaw", this.yRot);
        tag.m_128350_("Pitch", this.xRot);
        tag.m_128362_("UUID", this.uuid);
        if (this.customName != null) {
            tag.m_128359_("CustomName", this.customName.getString());
        }
        this.m_7380_(tag);
        return tag;
    }

    public void m_20258_(CompoundTag tag) {
        this.m_6034_(tag.m_128459_("PosX"), tag.m_128459_("PosY"), tag.m_128459_("PosZ"));
        this.yRot = tag.m_128457_("Yaw");
        this.xRot = tag.m_128457_("Pitch");
        if (tag.m_128403_("UUID")) {
            this.uuid = tag.m_128342_("UUID");
        }
        if (tag.m_128441_("CustomName")) {
            this.customName = Component.m_237113_(tag.m_128461_("CustomName"));
        }
        this.m_7378_(tag);
    }

    public void m_6853_(boolean onGround) {
        this.onGround = onGround;
    }

    public void m_19920_(float amount, Vec3 relative) {
    }

    public boolean m_6109_() {
        return !this.m_9236_().f_46443_;
    }

    protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {
    }

    public boolean m_5830_() {
        return false;
    }

    public Packet<ClientGamePacketListener> m_5654_() {
        return null;
    }

    public void m_141965_(ClientboundAddEntityPacket packet) {
    }

    public boolean m_6094_() {
        return this.m_6084_();
    }

    protected void m_7324_(Entity entity) {
    }

    public void m_20219_(Vec3 pos) {
        this.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }

    /**
     * Ignores the level and relative flags and skips Minecraft's ±90 pitch clamp.
     */
    public boolean m_264318_(ServerLevel level, double x, double y, double z, Set<RelativeMovement> relativeMovements, float yRot, float xRot) {
        this.m_7678_(x, y, z, yRot, xRot);
        return true;
    }

    protected void m_19915_(float yRot, float xRot) {
        this.m_146922_(yRot % 360.0F);
        this.m_146926_(xRot % 360.0F);
    }

    protected void m_20314_(double x, double y, double z) {
    }

    public boolean m_204029_(TagKey<Fluid> fluidTag) {
        return false;
    }

    public boolean isInFluidType(FluidType type) {
        return false;
    }

    public void m_6123_(Player player) {
    }

    public void m_146850_(GameEvent event) {
    }

    public void m_146852_(GameEvent event, Entity entity) {
    }

    public void m_216990_(SoundEvent sound) {
    }

    /**
     * Unlike Minecraft, no default pickup delay is set and Forge's drop capture is bypassed.
     */
    public ItemEntity m_19983_(ItemStack stack) {
        if (stack.m_41619_() || this.level.f_46443_) {
            return null;
        }
        ItemEntity item = new ItemEntity(this.level, this.x, this.y, this.z, stack);
        this.level.m_7967_(item);
        return item;
    }

    public enum RemovalReason {
        KILLED,
        DISCARDED
    }

    public enum MovementEmission {
        NONE,
        ALL
    }
}
