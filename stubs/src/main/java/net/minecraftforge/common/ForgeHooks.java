// Stand-in for Forge 47: net.minecraftforge.common.ForgeHooks (only what the mod uses).
package net.minecraftforge.common;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class ForgeHooks {
    public static boolean onCropsGrowPre(LevelAccessor level, BlockPos pos, BlockState state, boolean def) {
        // Returns def without posting a crop-grow Pre event, unlike Forge, where a listener's
        // result can allow or deny the growth.
        return def;
    }

    /**
     * Empty here, unlike Forge, which posts a crop-grow Post event.
     */
    public static void onCropsGrowPost(LevelAccessor level, BlockPos pos, BlockState state) {
    }

    // Of vanilla's furnace fuel table only coal (1600 ticks) is known here; nothing else burns.
    public static int getBurnTime(ItemStack stack, RecipeType<?> recipeType) {
        return stack.m_150930_(Items.f_42413_) ? 1600 : 0;
    }

    public static void saveMobEffect(CompoundTag nbt, String key, MobEffect effect) {
        ResourceLocation id = ForgeRegistries.MOB_EFFECTS.getKey(effect);
        if (id != null) nbt.m_128359_(key, id.toString());
    }

    public static MobEffect loadMobEffect(CompoundTag nbt, String key, MobEffect fallback) {
        ResourceLocation id = nbt.m_128441_(key) ? ResourceLocation.m_135820_(nbt.m_128461_(key)) : null;
        MobEffect effect = id == null ? null : ForgeRegistries.MOB_EFFECTS.getValue(id);
        return effect != null ? effect : fallback;
    }

    public static LivingKnockBackEvent onLivingKnockBack(LivingEntity target, float strength, double ratioX, double ratioZ) {
        LivingKnockBackEvent event = new LivingKnockBackEvent(target, strength, ratioX, ratioZ);
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }
}
