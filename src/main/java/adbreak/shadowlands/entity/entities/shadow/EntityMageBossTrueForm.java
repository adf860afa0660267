/*
 * Runs the final stage of the mage boss: a flying, non-despawning shadow entity holding the
 * unreality key that replaces vanilla death with its own timed sequence. Each death tick it warns
 * nearby players once, emits portal particles and drifts upward. At tick 260 the server tries up
 * to 20 random spots for an unreality portal, logs the outcome, then removes the entity. The tick
 * counter and the warning flag are saved to NBT, so an unload during the sequence resumes it
 * rather than restarting it.
 */
package adbreak.shadowlands.entity.entities.shadow;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.block.portal.BlockPortalUnreality;
import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.entity.entities.base.ShadowEntityBase;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.misc.ModSounds;
import adbreak.shadowlands.particle.ModParticleTypes;
import adbreak.shadowlands.util.RandomUtil;
import adbreak.shadowlands.util.ShdLogger;
import adbreak.shadowlands.world.structure.util.FindSurfaceUtil;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class EntityMageBossTrueForm extends ShadowEntityBase {
    /**
     * 260 ticks is 13 seconds at 20 ticks per second; the particles, the portal attempt and
     * removal are all timed against this.
     */
    private static final int TOTAL_DEATH_TICKS = 260;

    /**
     * Counts death-sequence ticks from the first death tick; kept separate from the vanilla death
     * timer so the sequence can run past the usual corpse removal.
     */
    private int customDeathTime;


    /**
     * Saved to NBT so the dimension warning is not sent a second time after a reload.
     */
    private boolean sentDeathMessage;

    public EntityMageBossTrueForm(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        // The key is placed in the main hand with a drop chance of 0, so it is shown but not
        // dropped on death.
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.KEY_UNREALITY.get()));
        this.m_21409_(EquipmentSlot.MAINHAND, 0f);
        this.m_21530_();

        // A max turn of 20 with hovering enabled lets the boss stay still in the air instead of
        // falling when it has no movement target.
        this.f_21342_ = new FlyingMoveControl(this, 20, true);
        // No experience reward.
        this.f_21364_ = 0;
    }

    @Override
    protected PathNavigation m_6037_(Level pLevel) {
        // Flying navigation matches the flying move control set in the constructor; door handling
        // is configured so paths pass through doorways without opening them.
        FlyingPathNavigation navigation = new FlyingPathNavigation(this, pLevel);
        navigation.m_26440_(false);
        navigation.m_7008_(true);
        navigation.m_26443_(true);
        return navigation;
    }

    @Override
    protected void m_6153_() {
        // Counted on both sides, because the particle spawning below needs the same timing on the
        // client.
        customDeathTime++;


        ServerLevel serverLevel;
        // The level is only taken on the server and only while the warning is unsent, so the
        // message goes out once.
        if (!sentDeathMessage && this.m_9236_() instanceof ServerLevel)  {
            serverLevel = (ServerLevel) this.m_9236_();
        } else {
            serverLevel = null;
        }

        if (serverLevel != null) {
            // Squared distance under 100 selects players within 10 blocks.
            List<ServerPlayer> players = serverLevel.m_8795_(player -> player.m_20280_(this) < 100);
            players.forEach(player -> player.m_213846_(Component.m_237115_("gui.mage_boss.move_dimension").m_130940_(ChatFormatting.DARK_RED)));
            sentDeathMessage = true;
        }

        // Particles run from tick 21 through tick 260 inclusive.
        if (customDeathTime > 20 && customDeathTime <=  TOTAL_DEATH_TICKS) {
            // The bound is drawn again on each loop check, so a tick spawns at least 4 and at most
            // 6 particles.
            for (int i = 0; i < 4 + this.f_19796_.m_188503_(3); i++) {
                // X and Z offsets fall in [-1.5, 1.5) and Y in [-1, 1) around a point 2 blocks
                // above the boss.
                float offsetX = (this.f_19796_.m_188501_() - 0.5f) * 3f;
                float offsetY = (this.f_19796_.m_188501_() - 0.5f) * 2f;
                float offsetZ = (this.f_19796_.m_188501_() - 0.5f) * 3f;

                this.m_9236_().m_7106_(ModParticleTypes.PORTAL_UNREALITY.get(),
                        this.m_20185_() + offsetX,
                        this.m_20186_() + 2 + offsetY,
                        this.m_20189_() + offsetZ,
                        0, 0, 0);
            }
        }

        // Rising 0.04 per tick gives about 10.4 blocks over the full 260 ticks if nothing blocks
        // it.
        this.m_6478_(MoverType.SELF, new Vec3(0, 0.04, 0));

        if (customDeathTime >= TOTAL_DEATH_TICKS && !this.m_9236_().m_5776_()) {
            // Skips work if the entity is already removed, so the portal is placed at most once.
            if (!this.m_213877_()) {

                boolean placed = false;
                int attempts = 0;
                int maxAttempts = 20;

                // the first attempt stays close to the boss, later ones search a wider area
                while (attempts < maxAttempts) {
                    BlockPos rngPos;

                    if (attempts == 0) {
                        rngPos = this.m_20183_().m_7918_(RandomUtil.offsetI(this.f_19796_, 4), RandomUtil.offsetI(this.f_19796_, 2), RandomUtil.offsetI(this.f_19796_, 4));
                    } else {
                        rngPos = this.m_20183_().m_7918_(RandomUtil.offsetI(this.f_19796_, 10), RandomUtil.offsetI(this.f_19796_, 5), RandomUtil.offsetI(this.f_19796_, 10));
                    }
                    int surfaceOffset = 10;
                    // The surface search starts 10 blocks above the random point and looks down to
                    // 10 blocks below it.
                    int yMin = rngPos.m_123342_() - surfaceOffset;
                    BlockPos placePos = FindSurfaceUtil.findNonAirWithoutFluid(rngPos.m_6630_(surfaceOffset), this.m_9236_(), yMin);
                    if (FindSurfaceUtil.didFindPosition(placePos, yMin)) {
                        placed = ((BlockPortalUnreality) ModBlocks.PORTAL_UNREAL.get()).trySpawnPortal(this.m_9236_(), placePos, this);
                        if (placed) {
                            break;
                        }
                    }
                    attempts++;
                }

                if (placed) {
                    // On success the loop breaks before incrementing, so the count is zero-based:
                    // a portal placed on the first try logs 0.
                    ShdLogger.info("mage boss placed portal after %d attempts".formatted(attempts));
                } else {
                    ShdLogger.warn("mage boss could not place portal after %d attempts".formatted(attempts));
                }


                // The entity event is broadcast before removal, while clients still track the
                // entity.
                this.m_9236_().m_7605_(this, (byte) 60);
                this.m_142687_(Entity.RemovalReason.KILLED);
            }
        }
    }

    @Override
    public ShadowEnergyDrop getShadowEnergy() {
        return new ShadowEnergyDrop(1, ShadowEnergyType.SHADOW);
    }

    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return ModSounds.MAGE_BOSS_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.MAGE_BOSS_DEATH.get();
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128405_("CustomDeathTime", customDeathTime);
        pCompound.m_128379_("SentDeathMessage", sentDeathMessage);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        customDeathTime = pCompound.m_128451_("CustomDeathTime");
        sentDeathMessage = pCompound.m_128471_("SentDeathMessage");
    }
}
