package adbreak.shadowlands.block;

import net.minecraft.world.level.pathfinder.BlockPathTypes;

/**
 * Custom PathTypes
 * @see net.minecraft.world.level.pathfinder.BlockPathTypes
 */
public class ModBlockPathTypes {

    /** Mobs don't want to walk on Infested Sand */
    public static final BlockPathTypes PATH_INFESTED_SAND  = BlockPathTypes.create("SHADOWLANDS_INFESTED_SAND", 8.0F);

    /** Mobs don't want to walk on Freezing Ice */
    public static final BlockPathTypes PATH_FREEZING_ICE = BlockPathTypes.create("SHADOWLANDS_FREEZING_ICE", 8.0F);

    /**
     * Mobs don't want to stand near Shadow Cactus
     */
    public static final BlockPathTypes PATH_SHADOW_CACTUS  = BlockPathTypes.create("SHADOWLANDS_SHADOW_CACTUS", 8.0F);

}
