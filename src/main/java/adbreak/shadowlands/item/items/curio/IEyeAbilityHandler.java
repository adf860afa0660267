package adbreak.shadowlands.item.items.curio;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

/**
 * Represents a tool that handles the eye ability keybind.
 */
public interface IEyeAbilityHandler {

    /**
     * @return Whether the ability was executed
     */
    boolean executeAbility(ServerPlayer player, ItemStack itemStack);
}
