/*
 * Chooses between a normal and a hard value by whether the entity's level reports Difficulty.HARD.
 */
package adbreak.shadowlands.entity.util;

import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class DifficultyUtil {

    private static boolean useDifficultyHard(Level level){
        return level.m_46791_() == Difficulty.HARD;
    }

    public static boolean useDifficultyHard(Entity entity){
        return useDifficultyHard(entity.m_9236_());
    }

    /**
     * Every difficulty other than HARD, including PEACEFUL and EASY, yields valueNormal.
     */
    public static <T> T valueFor(Entity entity, T valueNormal, T valueHard){
        return useDifficultyHard(entity) ? valueHard : valueNormal;
    }
}
