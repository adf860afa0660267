/*
 * Grants the player a magic resistance shield whose duration and health grow linearly with level,
 * and reports whatever ShieldAccess.activateShield returns. For example, level 2 gives 240 ticks
 * and 80 health.
 */
package adbreak.shadowlands.item.items.armor.ability.abilities;

import adbreak.shadowlands.capability.shield.ShieldAccess;
import adbreak.shadowlands.capability.shield.ShieldType;
import adbreak.shadowlands.item.items.armor.ability.ArmorAbilityType;
import adbreak.shadowlands.util.ShdLogger;

import net.minecraft.server.level.ServerPlayer;

public class MageArmorAbilityType implements ArmorAbilityType {

    @Override
    public boolean executeAbility(ServerPlayer serverPlayer, int abilityLevel) {
        ShdLogger.info("executing mage shield level %d".formatted(abilityLevel));
        int duration = 120 * abilityLevel;
        float health = 40f * abilityLevel;
        return ShieldAccess.activateShield(serverPlayer, duration, health, ShieldType.MAGIC_RESISTANCE);
    }

    @Override
    public int getCooldownTicks() {
        // 45 seconds at 20 ticks per second, 900 ticks.
        return 45 * 20;
    }

    @Override
    public String getDescriptionKey() {
        return "mage";
    }
}
