/*
 * Summons one cursed soul for each nearby player. Each soul is placed through SummonUtil at a
 * random flying position around a point taken from that player, using the values 10, 18 and 9. The
 * player search and the return value come from EventForPlayers.
 */
package adbreak.shadowlands.entity.entities.boss.event.events;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.entities.boss.event.base.EventForPlayers;
import adbreak.shadowlands.entity.util.SummonUtil;
import adbreak.shadowlands.misc.ModSounds;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;

public class EventCursesForPlayers extends EventForPlayers {

    @Override
    protected void applyForPlayer(ServerLevel serverLevel, Player nearbyPlayer) {
        // If createOpt yields nothing, this player gets no soul, and the other players are
        // unaffected.
        ModEntities.createOpt(ModEntities.CURSED_SOUL, serverLevel).ifPresent(cursedSoul -> {
            SummonUtil.summonAtRandomPositionFlying(
                    serverLevel,
                    cursedSoul,
                    nearbyPlayer.m_20182_(),
                    10, 18, 9
            );
        });
    }

    @Override
    public SoundEvent getEventSound() {
        return ModSounds.CURSE_SUMMON.get();
    }
}
