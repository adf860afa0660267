/*
 * Contract for one armor ability: run it for a player at a level and report success, give its full
 * cooldown in ticks, and build a translated description from the shared prefix plus the type's
 * key.
 */
package adbreak.shadowlands.item.items.armor.ability;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public interface ArmorAbilityType {

    String KEY_PREFIX = "desc.armor_ability.";

    boolean executeAbility(ServerPlayer serverPlayer, int abilityLevel);

    int getCooldownTicks();

    String getDescriptionKey();

    default Component getDescription() {
        return Component.m_237115_(KEY_PREFIX + getDescriptionKey());
    }
}
