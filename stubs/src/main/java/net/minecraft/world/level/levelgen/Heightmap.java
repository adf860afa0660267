// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.Heightmap (only what the mod uses).
package net.minecraft.world.level.levelgen;

import com.mojang.serialization.Codec;
import java.util.Locale;
import java.util.function.Predicate;
import net.minecraft.world.level.block.state.BlockState;

public class Heightmap {
    public enum Types {
        WORLD_SURFACE_WG,
        OCEAN_FLOOR_WG,
        OCEAN_FLOOR,
        MOTION_BLOCKING,
        MOTION_BLOCKING_NO_LEAVES;

        public static final Codec<Types> f_64274_ = Codec.STRING.xmap(name -> valueOf(name.toUpperCase(Locale.ROOT)), type -> type.name().toLowerCase(Locale.ROOT));

        /**
         * Always false in this stub; Minecraft's predicate depends on the type, for example
         * whether the block is non-air or blocks motion.
         */
        public Predicate<BlockState> m_64299_() {
            return state -> false;
        }
    }
}
