/*
 * Stores the settings of a block that periodically gives a mob effect to nearby players: per-axis
 * reach, effect duration and level, and the check interval with its running cooldown.
 * StructureAuraHandler reads these each server tick, and the setters let other code reconfigure an
 * instance. Every field round-trips through NBT under its own name.
 */
package adbreak.shadowlands.entity.blockentity.structure;

import adbreak.shadowlands.entity.blockentity.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class StructureAuraBlockEntity extends BlockEntity {
    public static final int DEFAULT_REACH = 20;
    public static final int DEFAULT_DURATION = 120;
    public static final int DEFAULT_INTERVAL = 60;
    public static final int DEFAULT_LEVEL = 0;
    public static final int NO_TELEPORT_LEVEL = 1;

    /**
     * Reach is added on both sides of the block's unit box, so 20 spans 41 blocks along that axis.
     */
    private int detectionReachX = DEFAULT_REACH;
    private int detectionReachY = DEFAULT_REACH;
    private int detectionReachZ = DEFAULT_REACH;
    /**
     * Given to MobEffectInstance as its duration, which is counted in ticks. The default of 120
     * lasts longer than the 61-tick gap between checks, so a player inside the box keeps the
     * effect.
     */
    private int effectDuration = DEFAULT_DURATION;
    private int effectLevel = DEFAULT_LEVEL;

    /**
     * After each application the cooldown reloads to this value. With 60, applications fall 61
     * ticks apart because the tick at 0 also counts.
     */
    private int checkInterval = DEFAULT_INTERVAL;
    /**
     * Starts at 0, so the first server tick applies the effect immediately.
     */
    private int checkCooldown;


    public StructureAuraBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.STRUCTURE_AURA.get(), pPos, pBlockState);
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        super.m_183515_(pTag);

        pTag.m_128405_("detectionReachX", detectionReachX);
        pTag.m_128405_("detectionReachY", detectionReachY);
        pTag.m_128405_("detectionReachZ", detectionReachZ);

        pTag.m_128405_("effectDuration", effectDuration);
        pTag.m_128405_("effectLevel", effectLevel);

        pTag.m_128405_("checkInterval", checkInterval);
        pTag.m_128405_("checkCooldown", checkCooldown);
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        // These reads always overwrite the field initializers, so the DEFAULT_ values hold only
        // for an entity that is never loaded.
        detectionReachX = pTag.m_128451_("detectionReachX");
        detectionReachY = pTag.m_128451_("detectionReachY");
        detectionReachZ = pTag.m_128451_("detectionReachZ");

        effectDuration = pTag.m_128451_("effectDuration");
        effectLevel = pTag.m_128451_("effectLevel");

        checkInterval = pTag.m_128451_("checkInterval");
        checkCooldown = pTag.m_128451_("checkCooldown");
    }

    public int getDetectionReachX() {
        return detectionReachX;
    }

    public int getDetectionReachY() {
        return detectionReachY;
    }

    public int getDetectionReachZ() {
        return detectionReachZ;
    }

    /**
     * Sets all three half-extents together. Each is added on both sides of the block, so unequal
     * values give a box rather than a cube.
     */
    public void setDetectionReach(int x, int y, int z) {
        detectionReachX = x;
        detectionReachY = y;
        detectionReachZ = z;
    }

    public int getEffectDuration() {
        return effectDuration;
    }

    public void setEffectDuration(int effectDuration) {
        this.effectDuration = effectDuration;
    }

    public int getCheckInterval() {
        return checkInterval;
    }

    public void setCheckInterval(int checkInterval) {
        this.checkInterval = checkInterval;
    }

    public int getCheckCooldown() {
        return checkCooldown;
    }

    public void setCheckCooldown(int checkCooldown) {
        this.checkCooldown = checkCooldown;
    }

    public int getEffectLevel() {
        return effectLevel;
    }

    public void setEffectLevel(int effectLevel) {
        this.effectLevel = effectLevel;
    }
}
