/*
 * Static spell bodies for the god golem, some shaped like ExecutableSpellBase and some taking
 * fewer arguments. They spawn gravity crystals near the target, strike it with unreal lightning
 * and bolts, fill the space at its feet with cobwebs, summon an infested shadow, or drop infested
 * meteors around it. No method keeps state; randomness comes from the caster's random source, and
 * each spawn is skipped when creation gives an empty Optional.
 */
package adbreak.shadowlands.entity.entities.goals.spell.mixed;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.damage.ModDamageSources;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealGodGolem;
import adbreak.shadowlands.entity.util.MeteorFallingDistance;
import adbreak.shadowlands.entity.util.MeteorFallingSpeed;
import adbreak.shadowlands.entity.util.ProjectileUtil;
import adbreak.shadowlands.entity.util.SummonUtil;
import adbreak.shadowlands.util.RandomUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

/**
 * The god golem's spells that have no goal of their own.
 */
public class SpellInstances {

    public static void summonIceGravityCrystal(LivingEntity target, EntityUnrealGodGolem caster, Level level) {
        ModEntities.createOpt(ModEntities.GRAVITY_CRYSTAL_ICE, level).ifPresent(crystal -> {
            // Lasts 15 * 20 = 300 ticks; the gold crystal keeps that duration but passes 36.0 and
            // 0.42 in place of 24.0 and 0.4.
            crystal.init(caster, crystalPosNear(target, caster.m_217043_()), 15 * 20, 24.0, 0.4, target);
            level.m_7967_(crystal);
        });
    }

    public static void summonGoldGravityCrystal(LivingEntity target, EntityUnrealGodGolem caster, Level level) {
        ModEntities.createOpt(ModEntities.GRAVITY_CRYSTAL_GOLD, level).ifPresent(crystal -> {
            crystal.init(caster, crystalPosNear(target, caster.m_217043_()), 15 * 20, 36.0, 0.42, target);
            level.m_7967_(crystal);
        });
    }

    /**
     * Within 8 blocks of the target horizontally, 2 blocks above it.
     */
    private static Vec3 crystalPosNear(LivingEntity target, RandomSource random) {
        return target.m_20182_().m_82520_(RandomUtil.offsetD(random, 8.0), 2.0, RandomUtil.offsetD(random, 8.0));
    }

    /**
     * The target takes unreal lightning damage, and three bolts strike close around it.
     */
    public static void shootLightningBolts(LivingEntity target, EntityUnrealGodGolem caster, Level level) {
        // The damage is dealt directly and before any bolt spawns, so it lands even if no bolt can
        // be created.
        target.m_6469_(ModDamageSources.forLevel(level).getUnrealLightningDamage(caster), 10.0F);
        for (int i = 0; i < 3; i++) {
            ModEntities.createOpt(EntityType.f_20465_, level).ifPresent(lightningBolt -> {
                // Each bolt draws its own random x and z offset from the centre of a block
                // position taken from the target, so the three bolts land apart.
                lightningBolt.m_20219_(Vec3.m_82539_(target.m_20097_())
                        .m_82520_(RandomUtil.offsetD(caster.m_217043_(), 3.0), 0.0, RandomUtil.offsetD(caster.m_217043_(), 3.0)));
                level.m_7967_(lightningBolt);
            });
        }
        // One sound per cast, played from the caster rather than from each bolt.
        caster.m_5496_(SoundEvents.f_12090_, 1.0F, 1.0F);
    }

    /**
     * Fills the air blocks of the 3x2x3 space around the target's feet with cobwebs.
     */
    public static void placeCobwebs(LivingEntity target, Level level) {
        // The box spans x and z from -1 to +1 and y from 0 to +1 around the target's block, 3 * 2
        // * 3 = 18 positions; only positions that are air are changed.
        for (BlockPos pos : BlockPos.m_121940_(target.m_20183_().m_7918_(-1, 0, -1), target.m_20183_().m_7918_(1, 1, 1))) {
            if (level.m_46859_(pos)) {
                level.m_46597_(pos, Blocks.f_50033_.m_49966_());
            }
        }
    }

    public static void summonInfestedShadow(LivingEntity target, Level level) {
        // On any other level nothing is summoned.
        if (level instanceof ServerLevel serverLevel) {
            ModEntities.createOpt(ModEntities.INFESTED_SHADOW, serverLevel).ifPresent(infestedShadow -> {
                infestedShadow.m_6710_(target);
                // The shadow's target is set before placement; 10, 5 and 3 are passed to the
                // summon helper with the target's position as centre.
                SummonUtil.summonAtRandomPositionFlying(serverLevel, infestedShadow, target.m_20182_(), 10, 5, 3);
            });
        }
    }

    /**
     * Three small infested meteors fall within 5 blocks of the target.
     */
    public static void shootInfestedMeteors(LivingEntity target, EntityUnrealGodGolem caster) {
        for (int i = 0; i < 3; i++) {
            // Each meteor draws its own x and z around the target at the target's current height
            // and is aimed at that point.
            Vec3 pos = new Vec3(RandomUtil.offsetD(caster.m_217043_(), target.m_20185_(), 5.0), target.m_20186_(),
                    RandomUtil.offsetD(caster.m_217043_(), target.m_20189_(), 5.0));
            ModEntities.createOpt(ModEntities.METEOR_UNREAL_INFESTED_SMALL, caster.m_9236_()).ifPresent(meteor ->
                    ProjectileUtil.attackPosWithFallingMeteor(caster, pos, meteor, MeteorFallingSpeed.REGULAR, 30.0F, MeteorFallingDistance.REGULAR.value()));
        }
    }
}
