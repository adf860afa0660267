/*
 * Spawn predicates for shadow mobs: never on Peaceful, otherwise deferring to Mob's own check. A
 * second variant also refuses a fixed height band.
 */
package adbreak.shadowlands.entity.util;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class ModSpawnRules {

    public static boolean checkAnyLightShadowSpawnRules(EntityType<? extends Mob> pType, LevelAccessor pLevel, MobSpawnType pSpawnType, BlockPos pPos, RandomSource pRandom) {
        return pLevel.m_46791_() != Difficulty.PEACEFUL && Mob.m_217057_(pType, pLevel, pSpawnType, pPos, pRandom);
    }

    public static boolean checkNotOnMeteorPlatformSpawnRules(EntityType<? extends Mob> pType, LevelAccessor pLevel, MobSpawnType pSpawnType, BlockPos pPos, RandomSource pRandom) {
        // Heights 139 through 163 inclusive are refused, so Y 150 fails and Y 164 passes if the
        // base rules do.
        return checkAnyLightShadowSpawnRules(pType, pLevel, pSpawnType, pPos, pRandom) && !(pPos.m_123342_() >= 139 && pPos.m_123342_() <= 163);
    }
}
