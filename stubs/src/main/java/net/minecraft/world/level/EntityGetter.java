// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.EntityGetter (only what the mod uses).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.phys.AABB;

public interface EntityGetter {
    List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> predicate);

    <T extends Entity> List<T> m_142425_(EntityTypeTest<Entity, T> test, AABB box, Predicate<? super T> predicate);

    List<? extends Player> m_6907_();

    default List<Entity> m_45933_(Entity except, AABB box) {
        return m_6249_(except, box, entity -> true);
    }

    default <T extends Entity> List<T> m_6443_(Class<T> clazz, AABB box, Predicate<? super T> predicate) {
        return m_142425_(EntityTypeTest.m_156916_(clazz), box, predicate);
    }

    default <T extends Entity> List<T> m_45976_(Class<T> clazz, AABB box) {
        return m_6443_(clazz, box, entity -> true);
    }

    default Player m_5788_(double x, double y, double z, double distance, Predicate<Entity> predicate) {
        Player nearest = null;
        double best = -1.0;
        for (Player player : m_6907_()) {
            if (predicate != null && !predicate.test(player)) continue;
            double d = player.m_20275_(x, y, z);
            if ((distance < 0.0 || d < distance * distance) && (best == -1.0 || d < best)) {
                best = d;
                nearest = player;
            }
        }
        return nearest;
    }

    /**
     * Vanilla reads true as skipping creative and spectator players and false as skipping
     * spectators; here true admits everyone and false skips only creative players.
     */
    default Player m_45924_(double x, double y, double z, double distance, boolean creativePlayers) {
        return m_5788_(x, y, z, distance, entity -> creativePlayers || !((Player) entity).m_7500_());
    }

    /**
     * Conditions and looker are ignored; vanilla tests each player against them.
     */
    default List<Player> m_45955_(TargetingConditions conditions, LivingEntity looker, AABB box) {
        List<Player> list = new ArrayList<>();
        for (Player player : m_6907_()) {
            if (box.m_82381_(player.m_20191_())) list.add(player);
        }
        return list;
    }
}
