/*
 * Adds each of the mod's saplings, crop items and seeds, with a float value between 0 and 1, to
 * the static ComposterBlock.f_51914_ map.
 */
package adbreak.shadowlands.integration.vanilla;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.item.ModItems;

import net.minecraft.world.level.block.ComposterBlock;

public class ModComposterRecipes {

    /**
     * Each entry resolves its holder through get(), so this has to run after those blocks and
     * items are available. Running it again only overwrites the same keys with the same values.
     */
    public static void init() {
        // The two saplings are blocks, so m_5456_ turns each one into the key type the map takes.
        // ModItems entries are put in directly.
        ComposterBlock.f_51914_.put(
                ModBlocks.SHADOWTREE_SAPLING.get().m_5456_(),
                0.3f
        );
        ComposterBlock.f_51914_.put(
                ModBlocks.UNREALTREE_SAPLING.get().m_5456_(),
                0.1f
        );
        ComposterBlock.f_51914_.put(
                ModItems.METAL_FLOWER.get(),
                0.7f
        );
        ComposterBlock.f_51914_.put(
                ModItems.METAL_FLOWER_SEEDS.get(),
                0.33f
        );
        ComposterBlock.f_51914_.put(
                ModItems.JALAPENO.get(),
                0.65f
        );
        ComposterBlock.f_51914_.put(
                ModItems.JALAPENO_SEEDS.get(),
                0.32f
        );
        // At 0.85 this is the highest value in the list; the unreal tree sapling's 0.1 is the
        // lowest.
        ComposterBlock.f_51914_.put(
                ModItems.ENERGY_FLOWER.get(),
                0.85f
        );
        ComposterBlock.f_51914_.put(
                ModItems.ENERGY_FLOWER_SEEDS.get(),
                0.33f
        );
        ComposterBlock.f_51914_.put(
                ModItems.NIGHT_FLOWER.get(),
                0.7f
        );
        ComposterBlock.f_51914_.put(
                ModItems.NIGHT_FLOWER_SEEDS.get(),
                0.33f
        );
        ComposterBlock.f_51914_.put(
                ModItems.SHADOW_FRUIT.get(),
                0.65f
        );
        ComposterBlock.f_51914_.put(
                ModItems.SHADOW_FRUIT_SEEDS.get(),
                0.35f
        );
    }


}
