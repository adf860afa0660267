/*
 * Spawns a gold gravity crystal at each reality crystal position that
 * UnrealPillarFeature.setTemporaryBeamTargetForAll hands over near the owner. Each crystal gets a
 * random duration and the owner's current target, which is read once at the start.
 */
package adbreak.shadowlands.entity.entities.boss.event.events;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.entities.boss.event.IEventStarter;
import adbreak.shadowlands.entity.entities.boss.event.base.StartableEvent;
import adbreak.shadowlands.misc.ModSounds;
import adbreak.shadowlands.world.feature.blob.UnrealPillarFeature;

import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

@SuppressWarnings({"unused", "RedundantSuppression"})
public class EventSummonGravityAtCrystals implements StartableEvent {

    @Override
    public <T extends LivingEntity & IEventStarter> boolean start(T owner, Vec3 ownerPosition, ServerLevel serverLevel, RandomSource rand) {

        final LivingEntity target;

        // Only a Mob owner has a target; otherwise null goes into every crystal's init.
        if (owner instanceof Mob mob) {
            target = mob.m_5448_();
        }
        else {
            target = null;
        }

        // If createOpt yields nothing at a crystal, that position gets no gravity crystal.
        Consumer<BlockPos> consumer = crystalPos ->  ModEntities.createOpt(ModEntities.GRAVITY_CRYSTAL_GOLD, serverLevel).ifPresent(crystal -> {
            // duration in ticks: 10 to 16 seconds
            int duration = 200 + rand.m_188503_(7) * 20;
            // Example: a draw of 3 gives 200 + 60 = 260 ticks; the position comes from crystalPos
            // through m_7494_ and m_252807_, and 36 and 0.42 are passed as given.
            crystal.init(
                    owner, crystalPos.m_7494_().m_252807_(), duration, 36, 0.42, target
            );
            serverLevel.m_7967_(crystal);
        });

        // Uses the same pillar call and the same 60 as the golem event, and returns its result.
        return UnrealPillarFeature.setTemporaryBeamTargetForAll(serverLevel, owner.m_20183_(), 60, consumer);
    }

    @Override
    public SoundEvent getEventSound() {
        return ModSounds.REALITY_CRYSTAL_USED.get();
    }
}
