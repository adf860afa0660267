/*
 * Gives an event run per player that tries to create an unreal titan and, when creation succeeds,
 * places it at a random flying position around a point taken from that player. The titan summon
 * sound is returned as the event's sound.
 */
package adbreak.shadowlands.entity.entities.boss.event.events;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.entities.boss.event.base.EventForPlayers;
import adbreak.shadowlands.entity.util.SummonUtil;
import adbreak.shadowlands.misc.ModSounds;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;

public class EventTitansForPlayers extends EventForPlayers {
    @Override
    protected void applyForPlayer(ServerLevel world, Player playerEntity) {
        // When creation yields an empty Optional, nothing is summoned and nothing is thrown. The
        // three numbers are passed to the summon helper unchanged.
        ModEntities.createOpt(ModEntities.UNREAL_TITAN, world).ifPresent(
                titan -> SummonUtil.summonAtRandomPositionFlying(world, titan, playerEntity.m_20182_(), 10, 20.0, 10.0)
        );
    }

    @Override
    public SoundEvent getEventSound() {
        return ModSounds.TITAN_SUMMON.get();
    }
}
