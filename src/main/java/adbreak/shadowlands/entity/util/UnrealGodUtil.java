package adbreak.shadowlands.entity.util;

import adbreak.shadowlands.ModConfig;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.ModEntityTags;
import adbreak.shadowlands.entity.damage.ModDamageSources;
import adbreak.shadowlands.entity.entities.base.UnrealGolemVariant;
import adbreak.shadowlands.entity.entities.boss.event.WeightedEntryEvent;
import adbreak.shadowlands.entity.entities.boss.event.events.EventCursesForPlayers;
import adbreak.shadowlands.entity.entities.boss.event.events.EventHealFromUnreal;
import adbreak.shadowlands.entity.entities.boss.event.events.EventMeteorRain;
import adbreak.shadowlands.entity.entities.boss.event.events.EventMixedMeteorRain;
import adbreak.shadowlands.entity.entities.boss.event.events.EventSummonGolemsAtCrystals;
import adbreak.shadowlands.entity.entities.boss.event.events.EventSummonGravityAtCrystals;
import adbreak.shadowlands.entity.entities.boss.event.events.EventTitansForPlayers;
import adbreak.shadowlands.entity.entities.data.ElementaryShieldData;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealGodGolem;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.network.ModMessages;
import adbreak.shadowlands.network.packet.CurseSwordParticlePacketS2C;
import adbreak.shadowlands.potion.ModEffects;
import adbreak.shadowlands.world.feature.bridge.UnrealElement;

import java.util.List;

import net.minecraft.util.random.WeightedRandom;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PacketDistributor;

public class UnrealGodUtil {
    /**
     * Built lazily on first use and never rebuilt.
     */
    private static List<WeightedEntryEvent> events1;
    private static Integer eventsWeight1;

    private static List<WeightedEntryEvent> events2;
    private static Integer eventsWeight2;

    //gets all the events for phase 1 of the unreal god fight, created lazily on first use
    public static List<WeightedEntryEvent> getEventsPhase1() {
        if (events1 == null) {
            events1 = List.of(
                    new WeightedEntryEvent(new EventMeteorRain(), 10),
                    new WeightedEntryEvent(new EventMixedMeteorRain(), 10),
                    new WeightedEntryEvent(new EventTitansForPlayers(), 8),
                    new WeightedEntryEvent(new EventCursesForPlayers(), 8),
                    new WeightedEntryEvent(new EventHealFromUnreal(), 5)
            );
        }
        return events1;
    }

    //gets the total weight of the events for phase 1 of the unreal god fight
    public static Integer getEventsPhase1Weight() {
        if (eventsWeight1 == null) {
            // 10 + 10 + 8 + 8 + 5 = 41. Cached, so it stays fixed once computed.
            eventsWeight1 = WeightedRandom.m_146312_(getEventsPhase1());
        }
        return eventsWeight1;
    }

    //gets all the events for phase 2 of the unreal god fight
    public static List<WeightedEntryEvent> getEventsPhase2() {
        if (events2 == null) {
            events2 = List.of(
                    new WeightedEntryEvent(new EventMeteorRain(), 4),
                    new WeightedEntryEvent(new EventMixedMeteorRain(), 10),
                    new WeightedEntryEvent(new EventCursesForPlayers(), 8),
                    new WeightedEntryEvent(new EventHealFromUnreal(), 5),
                    new WeightedEntryEvent(new EventSummonGolemsAtCrystals(UnrealGolemVariant.LIGHTNING), 4),
                    new WeightedEntryEvent(new EventSummonGolemsAtCrystals(UnrealGolemVariant.UNREAL), 5),
                    new WeightedEntryEvent(new EventSummonGravityAtCrystals(), 5)
            );
        }
        return events2;
    }

    //gets the total weight of the events for phase 2 of the unreal god fight
    public static Integer getEventsPhase2Weight() {
        if (eventsWeight2 == null) {
            // 4 + 10 + 8 + 5 + 4 + 5 + 5 = 41, the same total as phase 1.
            eventsWeight2 = WeightedRandom.m_146312_(getEventsPhase2());
        }
        return eventsWeight2;
    }

    //applies the melee effect to the target
    // if the target doesn't have the effect yet, start with startAmplifier
    // if the target has the effect already, possibly up its level and extend the timer
    public static void applyMeleeEffect(LivingEntity target, LivingEntity owner, int startAmplifier) {
        // A first hit gives 120 ticks at startAmplifier. Each later hit adds 20 ticks and, with a
        // 1 in 3 chance, one amplifier level. Nothing caps the level. For example, 80 ticks left
        // at level 1 becomes 100 ticks at level 1 or 2.
        MobEffectInstance currentEffect = target.m_21124_(ModEffects.UNREAL_DAMAGE.get());
        if (currentEffect == null) { //no effect yet
            target.m_147207_(new MobEffectInstance(ModEffects.UNREAL_DAMAGE.get(), 120, startAmplifier), owner);
        } else { //effect present
            int newAmplifier = currentEffect.m_19564_() + (owner.m_217043_().m_188503_(3) == 0 ? 1 : 0); //adds potency by chance but not always
            int newDuration = currentEffect.m_19557_() + 20;
            target.m_147207_(new MobEffectInstance(ModEffects.UNREAL_DAMAGE.get(), newDuration, newAmplifier), owner);
        }
    }

    //checks whether the attacker holds the "debug item" (a key of revival) in the main hand, if enabled in the config
    public static boolean isDebugAttack(DamageSource source) {
        // The config flag is checked first, so the held item is never looked at while it is
        // disabled.
        return ModConfig.unrealBossDebugItem && source.m_7639_() instanceof LivingEntity livingEntity && livingEntity.m_21120_(InteractionHand.MAIN_HAND).m_150930_(ModItems.KEY_REVIVAL.get());
    }

    //when an entity that may not attack the final boss hits the golem while its ice element is active, the attacker gets cursed
    public static void curseLesserUnrealAttacker(DamageSource pSource, Level level, EntityUnrealGodGolem golem) {
        Entity attacker = pSource.m_7639_();
        // The attacker is cursed only if it is tagged as unable to attack the final boss and the
        // golem's ice element is active.
        if (attacker != null && attacker.m_6095_().m_204039_(ModEntityTags.IS_UNABLE_TO_ATTACK_FINAL_BOSS) && golem.getShieldData().isElementActive(UnrealElement.ICE)) {
            attacker.m_6469_(ModDamageSources.forLevel(level).getCurseDamage(golem), 200);
            // Particles go to clients within 64 blocks of the attacker, in the attacker's
            // dimension.
            ModMessages.sendToNearbyClients(new CurseSwordParticlePacketS2C(attacker.m_20185_(), attacker.m_20186_(), attacker.m_20189_(), 10), new PacketDistributor.TargetPoint(attacker.m_20185_(), attacker.m_20186_(), attacker.m_20189_(), 64, attacker.m_9236_().m_46472_()));
        }
    }

    //while the fire element is active, melee attackers have a chance to get a temporary depths flame summoned at their position
    public static void summonDepthsFlameForAttacker(DamageSource pSource, Level level, EntityUnrealGodGolem golem) {
        Entity attacker = pSource.m_7639_();
        double meleeDistance = 3.0D;
        // Needs the fire element, an attacker closer than 3 blocks and a 1 in 4 roll. The flame is
        // placed at the attacker's position and is skipped if it cannot be created.
        if (attacker != null && golem.getShieldData().isElementActive(UnrealElement.FIRE) && attacker.m_20270_(golem) < meleeDistance && golem.m_217043_().m_188503_(4) == 0) {
            ModEntities.createOpt(ModEntities.UNREAL_DEPTHS_FLAME, level).ifPresent(flame -> {
                flame.initTemporary(golem, attacker.m_20182_(), 200);
                level.m_7967_(flame);
            });
        }
    }

    /**
     * Each effect group is blocked only by its matching element. Effects not listed here are never
     * blocked.
     */
    public static boolean isEffectBlockedByShield(MobEffectInstance effectIn, ElementaryShieldData shieldData) {
        MobEffect effect = effectIn.m_19544_();
        //ice effects
        if (ModEffects.FREEZING_DAMAGE.get().equals(effect)) {
            if (shieldData.isElementActive(UnrealElement.ICE)) {
                return true;
            }
        }
        //fire effects
        if (ModEffects.DEPTHS_FLAME.get().equals(effect)) {
            if (shieldData.isElementActive(UnrealElement.FIRE)) {
                return true;
            }
        }
        //infestation effects
        if (ModEffects.SHADOW_VIRUS.get().equals(effect) || ModEffects.SHADOW_VIRUS_SPREAD.get().equals(effect)) {
            if (shieldData.isElementActive(UnrealElement.INFESTED)) {
                return true;
            }
        }
        //gold effects
        if (ModEffects.UNREAL_DAMAGE.get().equals(effect) || ModEffects.REALITY_BOUND.get().equals(effect)) {
            return shieldData.isElementActive(UnrealElement.GOLD);
        }
        return false;
    }
}
