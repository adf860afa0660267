/*
 * Sets a server player's flight permission, as the debug log calls it, clearing f_35935_ as well
 * when permission is removed, then calls m_6885_ on the player; nothing happens unless
 * player.f_8941_.m_9294_() is true.
 */
package adbreak.shadowlands.integration.curios;

import adbreak.shadowlands.util.ShdLogger;

import net.minecraft.server.level.ServerPlayer;

public class FlightAbilityUtil {
    public static void allowFlight(ServerPlayer player, boolean allowed) {
        if (player.f_8941_.m_9294_()) {
            if (player.m_150110_().f_35936_ != allowed) {
                ShdLogger.debug("setting flight ability to %s".formatted(allowed));
            }
            player.m_150110_().f_35936_ = allowed;
            if (player.m_150110_().f_35935_ && !allowed) {
                player.m_150110_().f_35935_ = false;
            }

            player.m_6885_();
        }
    }
}
