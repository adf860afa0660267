/*
 * Callback taking the damage source, damage amount, chestplate stack and server player when that
 * player is attacked.
 */
package adbreak.shadowlands.item.base;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;

public interface IAttackListenerChestplate {
    void onAttacked(DamageSource source, float amount, ItemStack stack, ServerPlayer player);
}
