/*
 * Contract for a side effect run when an altar recipe fires: the action at the altar position,
 * whether the recipe still outputs its item, and the content JEI shows for it.
 */
package adbreak.shadowlands.entity.blockentity.recipes.altar.events;

import adbreak.shadowlands.integration.jei.content.AltarRecipeJeiContent;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

public interface IAltarRecipeEvent {
    void executeEvent(Level level, BlockPos pos, RandomSource rand);
    boolean doOutputItem();
    AltarRecipeJeiContent getJeiContent();
}
