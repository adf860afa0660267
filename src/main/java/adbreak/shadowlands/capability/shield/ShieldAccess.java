/*
 * Static entry points that reach a player's shield capability through ShieldProvider.SHIELD. Each
 * returns a neutral result when the player is null or has no capability: false, or the full damage
 * for damageShield. Activation is refused, and hasShield defers to ClientShield, whenever
 * player.m_9236_().m_5776_() is true.
 */
package adbreak.shadowlands.capability.shield;

import adbreak.shadowlands.client.capability.ClientShield;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;

public class ShieldAccess {

    public static boolean activateShield(Player player, int durationTicks, float health, ShieldType shieldType) {
        if (player == null || player.m_9236_().m_5776_()) {
            return false;
        }
        // lazyMap runs initShield only if the capability resolves. A player without the shield
        // capability gets false and no state changes.
        return player.getCapability(ShieldProvider.SHIELD, null).lazyMap(shieldHandler -> {
            shieldHandler.initShield(durationTicks, shieldType, health, player);
            return true;
        }).orElse(false);
    }

    public static boolean hasShield(Player player) {
        if (player == null) {
            return false;
        }
        if (player.m_9236_().m_5776_()) {
            return ClientShield.hasShield(player);
        }
        return player.getCapability(ShieldProvider.SHIELD, null).lazyMap(shieldHandler -> {
            return shieldHandler.isShieldActive();
        }).orElse(false);
    }

    /**
     * There is no null check on player here, unlike the other methods. Without a capability,
     * orElse hands the whole damage back, so the caller applies the hit unreduced.
     */
    public static float damageShield(Player player, float damage, DamageSource source) {
        return player.getCapability(ShieldProvider.SHIELD, null).lazyMap(shieldHandler -> {
            return shieldHandler.hurtShield(damage, source, player);
        }).orElse(damage);
    }

    /**
     * Called once per player tick, each call removes one tick from the shield's duration.
     */
    public static void tickShield(Player player) {
        if (player != null) {
            player.getCapability(ShieldProvider.SHIELD, null).ifPresent(shieldHandler -> {
                shieldHandler.tickShield(player);
            });
        }
    }

}
