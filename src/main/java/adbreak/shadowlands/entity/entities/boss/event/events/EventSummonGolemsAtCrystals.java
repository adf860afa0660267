/*
 * Summons unreal golems at reality crystals near the owner. The owner's current target is read
 * once, and only if the owner is a Mob. For each crystal position handed over by
 * UnrealPillarFeature.setTemporaryBeamTargetForAll, a golem is placed nearby, given that target
 * and switched to the configured variant. The event's result is whatever that call returns.
 */
package adbreak.shadowlands.entity.entities.boss.event.events;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.entities.base.UnrealGolemVariant;
import adbreak.shadowlands.entity.entities.boss.event.IEventStarter;
import adbreak.shadowlands.entity.entities.boss.event.base.StartableEvent;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealGolem;
import adbreak.shadowlands.entity.util.SummonUtil;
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
public class EventSummonGolemsAtCrystals implements StartableEvent {

    // Fixed at construction, so each instance always summons the same variant.
    private final UnrealGolemVariant golemVariant;

    public EventSummonGolemsAtCrystals(UnrealGolemVariant golemVariant) {
        this.golemVariant = golemVariant;
    }

    @Override
    public <T extends LivingEntity & IEventStarter> boolean start(T owner, Vec3 ownerPosition, ServerLevel serverLevel, RandomSource random) {

        final LivingEntity target;

        // Owners that are not mobs give a null target, which is passed unchanged to every golem.
        if (owner instanceof Mob mob) {
            target = mob.m_5448_();
        }
        else {
            target = null;
        }

        Consumer<BlockPos> consumer = crystalPos -> {
            // The spawn point is the crystal position moved by m_6630_(2); 6 and 6 go to
            // SummonUtil as given.
            EntityUnrealGolem golem = SummonUtil.summonMobAtRandomPosition(serverLevel, ModEntities.UNREAL_GOLEM.get(), crystalPos.m_6630_(2), 6, 6);
            golem.m_6710_(target);
            golem.updateGolemVariant(golemVariant);
        };

        // The owner's block position and 60 go to the pillar feature, which calls the consumer
        // once per crystal; its boolean is the event's result.
        return UnrealPillarFeature.setTemporaryBeamTargetForAll(serverLevel, owner.m_20183_(), 60, consumer);
    }

    @Override
    public SoundEvent getEventSound() {
        return ModSounds.REALITY_CRYSTAL_USED.get();
    }
}
