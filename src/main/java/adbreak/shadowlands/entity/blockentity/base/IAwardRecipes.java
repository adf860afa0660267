/*
 * Declares one hook by which a block entity grants a server player its tallied recipes and
 * experience.
 */
package adbreak.shadowlands.entity.blockentity.base;

import net.minecraft.server.level.ServerPlayer;

public interface IAwardRecipes {
    void awardUsedRecipesAndPopExperience(ServerPlayer pPlayer);
}
