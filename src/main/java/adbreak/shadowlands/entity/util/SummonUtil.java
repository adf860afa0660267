/*
 * Places mobs into a server level and initialises them. summonMobAtRandomPosition first tries the
 * SpawnUtil search around a block position. If that fails, it creates the mob itself at a random
 * surface spot or at the start. summonAtRandomPositionFlying instead tries random points in three
 * dimensions. Every Mob path ends in the private summonMobAndInit, which adds the mob and runs
 * m_6518_ with TRIGGERED and the difficulty at a given position.
 */
package adbreak.shadowlands.entity.util;

import adbreak.shadowlands.util.RandomUtil;
import adbreak.shadowlands.util.ShdLogger;
import adbreak.shadowlands.world.structure.util.FindSurfaceUtil;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.SpawnUtil;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class SummonUtil {

    public static final int DEFAULT_SPAWN_ATTEMPTS = 16;

    /**
     * Never returns null: it yields the SpawnUtil result or the fallback mob, or throws when the
     * type cannot create an entity.
     */
    public static <T extends Mob> T summonMobAtRandomPosition(ServerLevel serverLevel, EntityType<T> entityType, BlockPos startPos, int distanceX, int distanceZ) {
        //try to summon with the method provided by vanilla
        Optional<T> res = SpawnUtil.m_216403_(entityType, MobSpawnType.TRIGGERED, serverLevel, startPos, DEFAULT_SPAWN_ATTEMPTS, distanceX, distanceZ, SpawnUtil.Strategy.f_216413_);
        //if it didn't work: try to summon without any collision check
        if (res.isEmpty()) {
            ShdLogger.debug("mob summoning did not find a vanilla position for entity");
            T entity = entityType.m_20615_(serverLevel);
            if (entity != null) {
                // The fallback offsets x and z from startPos through RandomUtil, keeping
                // startPos's height as the start of the surface search.
                int x = RandomUtil.offsetI(serverLevel.m_213780_(), startPos.m_123341_(), distanceX);
                int z = RandomUtil.offsetI(serverLevel.m_213780_(), startPos.m_123343_(), distanceZ);

                BlockPos summonPos = FindSurfaceUtil.findSurfaceWithoutFluid(new BlockPos(x, startPos.m_123342_(), z), serverLevel);
                if (FindSurfaceUtil.didFindPosition(summonPos, serverLevel)) {
                    summonMobAndInit(serverLevel, entity, startPos, summonPos.m_123341_(), summonPos.m_123342_(), summonPos.m_123343_());
                } else {
                    // With no surface found, the mob goes to startPos's own x and z at the height
                    // of startPos.m_7494_(), dropping the random offset.
                    summonMobAndInit(serverLevel, entity, startPos, startPos.m_123341_(), startPos.m_7494_().m_123342_(), startPos.m_123343_());
                }
                return entity;
            } else {
                throw new IllegalArgumentException("could not create entity type %s".formatted(entityType));
            }
        }
        return res.get();
    }

    /**
     * Each try moves the mob to a random point around startPos and stops at the first where
     * m_5830_ is false. If every try fails, the mob returns to startPos; with attempts 3 that
     * happens at i == 2. With zero or fewer attempts the loop never runs, so the mob keeps its
     * prior position and nothing is logged.
     */
    public static <T extends Mob> void summonAtRandomPositionFlying(ServerLevel serverLevel, T entity, Vec3 startPos, int attempts, double distance, double distanceY) {
        for (int i = 0; i < attempts; i++) {
            entity.m_146884_(new Vec3(
                    RandomUtil.offsetD(serverLevel.m_213780_(), startPos.m_7096_(), distance),
                    RandomUtil.offsetD(serverLevel.m_213780_(), startPos.m_7098_(), distanceY),
                    RandomUtil.offsetD(serverLevel.m_213780_(), startPos.m_7094_(), distance)
                    ));
            if (!entity.m_5830_()) {
                break;
            }

            // This check sits after the break, so a success on the last try is kept.
            if (i == attempts - 1) {
                entity.m_146884_(startPos);
                ShdLogger.warn("did not find spawn position after %d attempts - using fallback position".formatted(attempts));
            }
        }

        // Difficulty is read at the block holding startPos, not at the chosen position. For
        // example, -0.5 becomes -1.
        summonMobAndInit(serverLevel, entity, BlockPos.m_274446_(startPos));
    }

    /**
     * Unlike the Mob overloads, this accepts any Level and Entity: on a non-server level it only
     * warns, and only Mob instances get m_6518_.
     */
    public static void summonEntityAndInit(Level level, Entity entity, BlockPos posForDifficulty, double x, double y, double z) {
        if (level instanceof ServerLevel serverLevel) {
            entity.m_6027_(x, y, z);
            serverLevel.m_7967_(entity);
            if (entity instanceof Mob mob) {
                mob.m_6518_(serverLevel, serverLevel.m_6436_(posForDifficulty), MobSpawnType.TRIGGERED, null, null);
            }
        } else {
            ShdLogger.warn("attempted to summon entity on clientside");
        }
    }

    public static void summonMobAndInit(ServerLevel serverLevel, Mob mob, BlockPos posForDifficulty, double x, double y, double z) {
        mob.m_6027_(x, y, z);
        summonMobAndInit(serverLevel, mob, posForDifficulty);
    }

    /**
     * Adds the mob to the level before m_6518_ runs; both public paths set the position before
     * calling here.
     */
    private static void summonMobAndInit(ServerLevel serverLevel, Mob mob, BlockPos posForDifficulty) {
        serverLevel.m_7967_(mob);
        mob.m_6518_(serverLevel, serverLevel.m_6436_(posForDifficulty), MobSpawnType.TRIGGERED, null, null);
    }
}
