package adbreak.shadowlands.block;

import net.minecraft.world.level.pathfinder.BlockPathTypes;

/**
 * Custom PathTypes
 * @see net.minecraft.world.level.pathfinder.BlockPathTypes
 */
public class ModBlockPathTypes {

    /** Mobs don't want to walk on Infested Sand */
    public static final BlockPathTypes PATH_INFESTED_SAND  = BlockPathTypes.DAMAGE_OTHER;

    /** Mobs don't want to walk on Freezing Ice */
    public static final BlockPathTypes PATH_FREEZING_ICE = BlockPathTypes.DAMAGE_OTHER;

    /**
     * Mobs don't want to stand near Shadow Cactus
     */
    public static final BlockPathTypes PATH_SHADOW_CACTUS  = BlockPathTypes.DAMAGE_OTHER;

}
