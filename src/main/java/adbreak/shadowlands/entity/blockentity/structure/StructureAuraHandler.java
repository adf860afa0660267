/*
 * Runs a StructureAuraBlockEntity on the server as a countdown. While checkCooldown is positive it
 * only drops by one. On a tick where it is zero or below, every player in the reach box gets the
 * effect and the cooldown reloads from checkInterval.
 */
package adbreak.shadowlands.entity.blockentity.structure;

import adbreak.shadowlands.potion.ModEffects;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class StructureAuraHandler {
    public static void serverTick(Level pLevel, BlockPos pPos, StructureAuraBlockEntity structureAura) {
        if(structureAura.getCheckCooldown() <= 0) {
            addEffectToNearbyPlayers(pLevel, pPos, structureAura);
            // A checkInterval of 0 or less makes the effect apply on every tick.
            structureAura.setCheckCooldown(structureAura.getCheckInterval());
        } else {
            structureAura.setCheckCooldown(structureAura.getCheckCooldown() - 1);
        }
    }

    private static void addEffectToNearbyPlayers(Level pLevel, BlockPos pos, StructureAuraBlockEntity structureAura) {
        // The box starts as the block's own unit cube and grows by the reach on both sides of each
        // axis. For example, reach 20 at x=100 covers x 80 to 121.
        AABB aabb = (new AABB(pos, pos.m_7918_(1, 1, 1)))
                .m_82377_(structureAura.getDetectionReachX(), structureAura.getDetectionReachY(), structureAura.getDetectionReachZ());
        // Players are gathered anew on each check, so only those inside the box at that moment get
        // the effect.
        List<Player> players = pLevel.m_45955_(TargetingConditions.m_148352_(), null, aabb);
        players.forEach(player -> {
            player.m_7292_(new MobEffectInstance(ModEffects.STRUCTURE_AURA.get(),
                    structureAura.getEffectDuration(), structureAura.getEffectLevel()));
        });
    }
}
