/*
 * Turns one plantable item plus one plant powder into a stack of CROP_COUNT harvest items.
 * Matching requires exactly one plantable stack and exactly one powder stack. Assembly needs the
 * container to be a BlockEntity so it can ask the plantable for its plant block state at the
 * altar's level and position. getCropItem then rolls that block's loot on the server to choose the
 * item handed out. If no drop is found, or the level is not a ServerLevel, the plant block itself
 * becomes the result item.
 */
package adbreak.shadowlands.entity.blockentity.recipes.altar.handlers;

import adbreak.shadowlands.data.ModItemTags;
import adbreak.shadowlands.entity.blockentity.ModRecipeSerializers;
import adbreak.shadowlands.entity.blockentity.altar.ingredient.v2.S2Helper;
import adbreak.shadowlands.entity.blockentity.recipes.altar.AltarRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.altar.IAltarRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.altar.custom.AltarCustomRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.altar.custom.AssemblyCache;
import adbreak.shadowlands.entity.blockentity.recipes.altar.custom.CustomRecipeCachedAssembly;
import adbreak.shadowlands.entity.blockentity.recipes.altar.custom.CustomRecipeCachedMatch;
import adbreak.shadowlands.integration.jei.content.AltarRecipeJeiContent;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.util.ShdLogger;

import java.util.HashMap;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Container;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.StemBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.IPlantable;

public class AltarPlantPowderRecipe extends AltarCustomRecipe {

    /**
     * This is the result stack size in every branch of getCropItem and in the display example.
     */
    public static final int CROP_COUNT = 6;

    private final ResourceLocation id;

    public AltarPlantPowderRecipe(ResourceLocation id) {
        this.id = id;
    }

    @Override
    public int getLevelRequired() {
        return 1;
    }

    @Override
    public IAltarRecipe getJeiExample() {
        var seeds = new ItemStack(Items.f_42404_);
        var exampleResult = new ItemStack(Items.f_42405_, CROP_COUNT);
        var altarRecipe = new AltarRecipe(exampleResult, getLevelRequired(), Ingredient.m_43927_(seeds),
                S2Helper.of(ModItems.PLANT_POWDER.get()));
        altarRecipe.setJeiContent(new AltarRecipeJeiContent(Component.m_237115_("altar_recipe_handler.plant_powder")));
        return altarRecipe;
    }

    @Override
    public CustomRecipeCachedMatch matchesCustom(Container pContainer, Level pLevel) {
        var cropStacks = getCropStacks(pContainer);
        // More than one plantable stack is ambiguous, so matching fails before the powder is
        // checked.
        if (cropStacks.size() != 1) {
            return CustomRecipeCachedMatch.NO_MATCH;
        } else {
            return new CustomRecipeCachedMatch(getBonePowderStacks(pContainer).size() == 1, AssemblyCache.EMPTY_CACHE);
        }
    }

    private List<ItemStack> getCropStacks(Container pContainer) {
        // An item counts if it is IPlantable itself, or if it is a BlockItem whose block is
        // IPlantable. Anything tagged PLANT_POWDER_EXCLUDED is left out either way.
        return AltarCustomRecipe.getAltarStacksMatching(pContainer, stack ->
                (stack.m_41720_() instanceof IPlantable ||
                        (stack.m_41720_() instanceof BlockItem blockItem &&
                                blockItem.m_40614_() instanceof IPlantable)) &&
                        !stack.m_204117_(ModItemTags.PLANT_POWDER_EXCLUDED));
    }

    private List<ItemStack> getBonePowderStacks(Container pContainer) {
        return AltarCustomRecipe.getAltarStacksMatching(pContainer, stack -> stack.m_150930_(ModItems.PLANT_POWDER.get()));
    }

    @Override
    public CustomRecipeCachedAssembly assembleCustom(Container pContainer, RegistryAccess registryAccess) {
        // The amounts to consume are keyed by the altar stack: one plantable and one powder per
        // craft.
        var contentToConsume = new HashMap<ItemStack, Integer>();
        var cropStacks = getCropStacks(pContainer);
        var bonePowderStacks = getBonePowderStacks(pContainer);
        // These are the same single-stack checks as matchesCustom, repeated because assembly reads
        // the container afresh.
        if (cropStacks.size() != 1 || bonePowderStacks.size() != 1) {
            return CustomRecipeCachedAssembly.NO_MATCH;
        }
        var crop = cropStacks.get(0);
        var bonePowder = bonePowderStacks.get(0);

        contentToConsume.put(crop, 1);
        contentToConsume.put(bonePowder, 1);

        // Plant lookup needs a level and a position, and here only a BlockEntity container
        // supplies them.
        if (pContainer instanceof BlockEntity blockEntity) {
            BlockState plant;
            // The order mirrors getCropStacks: the item's own IPlantable is tried before the block
            // of a BlockItem.
            if (crop.m_41720_() instanceof IPlantable plantable) {
                plant = plantable.getPlant(blockEntity.m_58904_(), blockEntity.m_58899_());
            } else if (crop.m_41720_() instanceof BlockItem blockItem && blockItem.m_40614_() instanceof IPlantable blockPlantable) {
                plant = blockPlantable.getPlant(blockEntity.m_58904_(), blockEntity.m_58899_());
            } else {
                throw new IllegalStateException("unexpected result for AltarPlantPowderRecipe %s is not IPlantable".formatted(crop));
            }
            // The loot roll uses the altar's own position, not any real plant placed in the world.
            var result = getCropItem(plant, blockEntity.m_58904_(), blockEntity.m_58899_());
            return new CustomRecipeCachedAssembly(result, new AssemblyCache(contentToConsume));
        } else {
            ShdLogger.warn("AltarPlantPowderRecipe can not provide recipe when being called from non-BlockEntity container");
            return CustomRecipeCachedAssembly.NO_MATCH;
        }
    }

    private ItemStack getCropItem(BlockState plant, Level level, BlockPos blockPos) {
        if (level instanceof ServerLevel serverLevel) {
            // The loot parameters are a Vec3 built from blockPos, the plant state, two optional
            // parameters set to null, and an empty ItemStack as the last parameter.
            var lootParamsBuilder = new LootParams.Builder(serverLevel)
                    .m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(blockPos))
                    .m_287286_(LootContextParams.f_81461_, plant)
                    .m_287289_(LootContextParams.f_81462_, null)
                    .m_287289_(LootContextParams.f_81455_, null)
                    .m_287286_(LootContextParams.f_81463_, ItemStack.f_41583_);

            // For a stem, the block returned by m_57056_ is asked for its plant state at the same
            // position, and that state's drops are rolled instead of the stem's own.
            if (plant.m_60734_() instanceof StemBlock stemBlock) {
                var stemPlantResult = stemBlock.m_57056_().getPlant(level, blockPos);
                var drops = stemPlantResult.m_287290_(lootParamsBuilder);
                if (!drops.isEmpty()) {
                    // Only the first drop's item is kept, and its count is replaced by CROP_COUNT.
                    // Any further drops are ignored.
                    return new ItemStack(drops.get(0).m_41720_(), CROP_COUNT);
                }
            } else if (plant.m_60734_() instanceof CropBlock cropBlock) {
                // The crop is rolled in the state m_52289_ returns for the m_7419_ value rather
                // than its planted state, so the drops reflect that stage.
                var stateFullCropBlock = cropBlock.m_52289_(cropBlock.m_7419_());
                var drops = stateFullCropBlock.m_60734_().m_49635_(stateFullCropBlock, lootParamsBuilder);
                if (!drops.isEmpty()) {
                    return new ItemStack(drops.get(0).m_41720_(), CROP_COUNT);
                }
            } else if (plant.m_60734_() instanceof BushBlock) {
                // For any other bush, the plant state's own drops are rolled unchanged.
                var drops = plant.m_287290_(lootParamsBuilder);
                if (!drops.isEmpty()) {
                    return new ItemStack(drops.get(0).m_41720_(), CROP_COUNT);
                }
            }
        }
        // This fallback covers four cases: the level is not a ServerLevel, the plant is none of
        // the three block kinds, the loot came back empty, or an earlier branch found no drop.
        return new ItemStack(plant.m_60734_(), CROP_COUNT);
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ModRecipeSerializers.ALTAR_PLANT_POWDER_SERIALIZER.get();
    }

}
