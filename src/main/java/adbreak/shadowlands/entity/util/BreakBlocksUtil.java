/*
 * Destroys the blocks inside a box on behalf of an entity, gated by a game rule and a tag of
 * protected blocks.
 */
package adbreak.shadowlands.entity.util;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class BreakBlocksUtil {

    @SuppressWarnings("removal")
    public static void clearAABB(LivingEntity source, Level level, AABB aabb, TagKey<Block> nonDestroyableBlocks){
        // Nothing is broken unless game rule f_46132_ reads true in this level.
        if (level.m_46469_().m_46207_(GameRules.f_46132_)) {
            // Each position from BlockPos.m_121921_ over the box is checked on its own.
            BlockPos.m_121921_(aabb).forEach((pos) -> {
                BlockState blockstate = level.m_8055_(pos);
                // A block is broken only if m_280555_ holds for its state and it is not in
                // nonDestroyableBlocks, so tagged blocks always survive.
                if (blockstate.m_280555_() && !blockstate.m_204336_(nonDestroyableBlocks)) {
                    level.m_7740_(pos, true, source, 1);
                }
            });
        }
    }
}
