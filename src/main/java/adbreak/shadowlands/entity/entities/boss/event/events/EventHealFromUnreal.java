/*
 * Heals the owner by draining nearby lesser unreal entities. Each one found takes curse damage
 * from the owner and a lightning strike, and half of the health it actually lost is added to the
 * heal. Draining stops once the gathered amount reaches the owner's missing health. The heal then
 * goes to a god golem's shield or to the owner's health, followed by lightning strikes around the
 * owner.
 */
package adbreak.shadowlands.entity.entities.boss.event.events;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.damage.ModDamageSources;
import adbreak.shadowlands.entity.entities.boss.event.IEventStarter;
import adbreak.shadowlands.entity.entities.boss.event.base.StartableEvent;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealGodGolem;
import adbreak.shadowlands.entity.util.MobTypes;
import adbreak.shadowlands.misc.ModSounds;
import adbreak.shadowlands.util.ShdLogger;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.phys.Vec3;

public class EventHealFromUnreal implements StartableEvent {

    @Override
    public <T extends LivingEntity & IEventStarter> boolean start(T owner, Vec3 ownerPosition, ServerLevel serverLevel,
                                                                  RandomSource random) {

        List<LivingEntity> lesserUnrealEntities = new ArrayList<>();
        // Candidates are living entities in a box built from the owner's bounds and 64 that match
        // both the owner's attack-target predicate and the lesser-unreal predicate.
        serverLevel.m_260826_(
                EntityTypeTest.m_156916_(LivingEntity.class),
                owner.m_20191_().m_82400_(64),
                MobTypes.attackTargetsFor(owner).and(MobTypes.LESSER_UNREAL_ENTITIES),
                lesserUnrealEntities,
                12
        );

        float amountToHeal = 0;
        // The owner's missing health; at full health this is 0, so the loop ends after the first
        // target whatever damage it took.
        float maxAmountForHealing = owner.m_21233_() - owner.m_21223_();
        int entitiesUsed = 0;

        for (LivingEntity target : lesserUnrealEntities) {
            float previousHealth = target.m_21223_();
            target.m_6469_(ModDamageSources.forLevel(serverLevel).getCurseDamage(owner), 100);
            summonLightningBoltAt(serverLevel, target.m_20182_());
            // The gain comes from the measured health drop, not from the 100 requested, so a
            // target at 40 health that drops to 0 adds 20.
            float damageApplied = previousHealth - target.m_21223_();
            amountToHeal += damageApplied * 0.5f;
            entitiesUsed++;

            // Example: with 30 missing, targets losing 40 and then 25 bring the total to 20 and
            // then 32.5, so the loop stops after two; the total is not capped and can exceed the
            // missing health.
            if (amountToHeal >= maxAmountForHealing) {
                break;
            }
        }

        if (amountToHeal > 0) {
            ShdLogger.debug("healing entity with %s health from %d entities (max = %s)".formatted(
                    amountToHeal, entitiesUsed, maxAmountForHealing
            ));
            // A god golem puts the heal into its shield data instead of its health.
            if (owner instanceof EntityUnrealGodGolem golem) {
                golem.getShieldData().healShield(amountToHeal);
            }
            else {
                owner.m_5634_(amountToHeal);
            }
            // One lightning bolt near the owner for each drained entity, at most 8.
            int lightningBoltCount = Math.min(entitiesUsed, 8);
            for (int i = 0; i < lightningBoltCount; i++) {
                summonLightningBoltAt(serverLevel, owner.m_20182_().m_272010_(owner.m_217043_(), 2.5f));
            }
        }

        // True whenever any candidate was found, even if none lost health and nothing was healed.
        return !lesserUnrealEntities.isEmpty();
    }

    /**
     * Builds a lightning bolt, moves it to the position, calls m_20874_(true) on it and adds it to
     * the level; if createOpt is empty, nothing happens.
     */
    private void summonLightningBoltAt(ServerLevel serverLevel, Vec3 position) {
        ModEntities.createOpt(EntityType.f_20465_, serverLevel).ifPresent(lightningBolt -> {
            lightningBolt.m_20219_(position);
            lightningBolt.m_20874_(true);
            serverLevel.m_7967_(lightningBolt);
        });
    }

    @Override
    public SoundEvent getEventSound() {
        return ModSounds.HEAL_EVENT.get();
    }
}
