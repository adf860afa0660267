/*
 * Runs the altar's per-tick server logic: counts down burn time, resolves a recipe from the nine
 * input slots, lights the altar from the fuel slot and advances cooking. When cooking completes it
 * crafts, fires the recipe event, rewards nearby players and consumes souls. All state lives on
 * the AltarCenterBlockEntity, including a recipe cache that is refreshed only when the entity
 * reports nothing cached and is invalidated after each finished craft. The entity's AltarPower
 * gates the whole process and checks recipe level and souls.
 */
package adbreak.shadowlands.entity.blockentity.altar;

import adbreak.shadowlands.data.advancement.ModAdvancementTriggers;
import adbreak.shadowlands.entity.blockentity.recipes.altar.IAltarRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.altar.custom.AltarCustomRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.altar.custom.CustomRecipeCachedAssembly;
import adbreak.shadowlands.entity.blockentity.recipes.altar.events.IAltarRecipeEvent;
import adbreak.shadowlands.util.ShdLogger;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class AltarHandler {
    public static void serverTick(Level level, BlockPos blockPos, BlockState pState, AltarCenterBlockEntity altar) {

        // Captured before the decrement so that a lit-to-unlit change this tick still marks the
        // entity changed below.
        boolean wasLit = altar.isLit();
        boolean changed = false;

        if (altar.isLit()) {
            altar.setLitTime(altar.getLitTime() - 1);
        }

        if (altar.getPowerDefinitionCooldown() > 0) {
            altar.setPowerDefinitionCooldown(altar.getPowerDefinitionCooldown() - 1);
        }

        // This return comes after both countdowns, so burn time and the cooldown keep running
        // while the altar has no usable power, and nothing else happens.
        if (!altar.getAltarPower().canUseAltar()) {
            return;
        }

        // Slots 0 to 8 are recipe inputs and slot 9 is fuel; subList is a view of the same list.
        ItemStack fuelItem = altar.getItems().get(9);
        List<ItemStack> inputStacks = altar.getItems().subList(0, 9);
        boolean inputNotEmpty = inputStacks.stream().anyMatch(itemStack -> !itemStack.m_41619_());
        boolean fuelNotEmpty = !fuelItem.m_41619_();

        // Work runs when already lit, or when fuel and input are both present so the altar could
        // ignite; otherwise only the progress decay at the end applies.
        if (altar.isLit() || fuelNotEmpty && inputNotEmpty) {
            IAltarRecipe recipe;
            // A cached recipe is reused as is; the level and soul checks below run only when a
            // recipe is freshly fetched.
            if (altar.isRecipeCached()) {
                recipe = altar.getCachedRecipe();
            } else if (inputNotEmpty) {
                ShdLogger.debug("ALTAR-CACHE fetching recipe");
                Optional<IAltarRecipe> recipeOpt = altar.getQuickCheck().m_213657_(altar, level);
                if (recipeOpt.isPresent()) {
                    recipe = recipeOpt.get();


                    Map<AltarRecipeFlag, String> recipeFlags;
                    // Custom recipes are assembled here only to read the flags they report, which
                    // are cached alongside the recipe.
                    if (recipe instanceof AltarCustomRecipe customRecipe) {
                        CustomRecipeCachedAssembly customRecipeCachedAssembly = customRecipe.assembleCustom(altar, level.m_9598_());
                        recipeFlags = customRecipeCachedAssembly.assemblyCache().recipeFlags();
                    } else {
                        recipeFlags = Collections.emptyMap();
                    }

                    altar.cacheRecipe(recipe, recipeFlags);
                } else {
                    recipe = null;
                    altar.cacheNullRecipe(Collections.emptyMap());
                }

                // Overwrites the cache with a null recipe carrying the required level, e.g. a
                // level-3 recipe on a level-2 altar caches LEVEL_TOO_HIGH with "3"; because recipe
                // becomes null, the soul check is then skipped.
                if (recipe != null && recipe.getLevelRequired() > altar.getAltarPower().getRecipeLevel()) {
                    ShdLogger.debug("ALTAR found recipe but the level is too high");
                    altar.cacheNullRecipe(Map.of(AltarRecipeFlag.LEVEL_TOO_HIGH, String.valueOf(recipe.getLevelRequired())));
                    recipe = null;
                }

                if (recipe != null && recipe.requiresSoul() && !altar.getAltarPower().providesSouls(recipe)) {
                    ShdLogger.debug("ALTAR found recipe but the required souls are absent");
                    String entityTypeStr = recipe.getRequiredSoul().getEntityTypeName().getString();
                    altar.cacheNullRecipe(Map.of(AltarRecipeFlag.SOULS_ABSENT, entityTypeStr));
                    recipe = null;
                }
            } else {
                // Lit but with empty inputs there is nothing to process, so a null recipe is
                // cached.
                recipe = null;
                altar.cacheNullRecipe(Collections.emptyMap());
            }

            int maxStackSize = altar.m_6893_();
            // Ignition needs canBurn to accept the current recipe; lit duration keeps the starting
            // lit time.
            if (!altar.isLit() && altar.canBurn(level.m_9598_(), recipe, altar.getItems(), maxStackSize)) {
                altar.setLitTime(EnergyFuel.getDuration(fuelItem));
                altar.setLitDuration(altar.getLitTime());

                // Fuel worth zero duration leaves the altar unlit and the fuel slot untouched.
                if (altar.isLit()) {
                    changed = true;
                    // A single fuel item with a remainder is swapped for that remainder; otherwise
                    // one item is taken, and the remainder fills the slot once the stack runs out.
                    if (fuelItem.hasCraftingRemainingItem() && fuelItem.m_41613_() == 1) {
                        altar.getItems().set(9, fuelItem.getCraftingRemainingItem());
                    } else if (fuelNotEmpty) {
                        fuelItem.m_41774_(1);
                        if (fuelItem.m_41619_()) {
                            altar.getItems().set(9, fuelItem.getCraftingRemainingItem());
                        }
                    }
                }
            }

            if (altar.isLit() && recipe != null && altar.canBurn(level.m_9598_(), recipe, altar.getItems(), maxStackSize)) {
                altar.setCookingProgress(altar.getCookingProgress() + 1);
                // Progress rises by one per tick until it equals the total, and the total is then
                // reloaded from getTotalCookTime for the next craft.
                if (altar.getCookingProgress() == altar.getCookingTotalTime()) {
                    altar.setCookingProgress(0);
                    altar.setCookingTotalTime(altar.getTotalCookTime());
                    if (altar.burn(level.m_9598_(), recipe, altar.getItems(), maxStackSize)) {
                        // Advancements are awarded only for recipes that carry an event.
                        Optional<IAltarRecipeEvent> recipeEventOpt = recipe.getRecipeEvent();
                        if (recipeEventOpt.isPresent()) {
                            IAltarRecipeEvent event = recipeEventOpt.get();
                            event.executeEvent(level, blockPos, level.m_213780_());

                            awardRecipeAdvancementToNearbyPlayers(level, blockPos, recipe);
                        }

                        Optional.ofNullable(recipe.getRequiredSoul()).ifPresent(soulContainerMatch ->
                            altar.getAltarPower().useSoulContainers(soulContainerMatch));

                        altar.m_6029_(recipe);
                        // Invalidating after every craft makes the next tick look the recipe up
                        // again against the changed inputs.
                        altar.invalidateCachedRecipe("process done");
                    }
                    changed = true;
                }
            } else {
                // Any tick where the altar is unlit, has no recipe or cannot burn resets progress
                // to zero.
                altar.setCookingProgress(0);
            }
        } else if (!altar.isLit() && altar.getCookingProgress() > 0) {
            // Unlit with fuel or inputs missing, progress decays by two per tick and is clamped at
            // zero: 5 becomes 3, then 1, then 0.
            altar.setCookingProgress(Mth.m_14045_(altar.getCookingProgress() - 2, 0, altar.getCookingTotalTime()));
        }

        if (wasLit != altar.isLit()) {
            changed = true;
        }

        if (changed) {
            altar.m_6596_();
        }
    }

    /**
     * Fires ALTAR_USED_TRIGGER for each ServerPlayer inside a box built from blockPos with
     * m_82400_(40.0) for whom m_5833_ is false; on a non-server level nothing happens.
     */
    private static void awardRecipeAdvancementToNearbyPlayers(Level level, BlockPos blockPos, IAltarRecipe recipe) {
        if (level instanceof ServerLevel serverLevel) {
            for (Player player : serverLevel.m_6907_()) {
                AABB advancementAABB = new AABB(blockPos).m_82400_(40.0);
                if (advancementAABB.m_82393_(player.m_20185_(), player.m_20186_(), player.m_20189_()) && !player.m_5833_()) {
                    if (player instanceof ServerPlayer serverPlayer) {
                        ModAdvancementTriggers.ALTAR_USED_TRIGGER.trigger(serverPlayer, recipe);
                    }
                }
            }
        }
    }
}
