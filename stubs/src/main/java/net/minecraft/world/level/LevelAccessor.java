// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.LevelAccessor (only what the mod uses).
package net.minecraft.world.level;

import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;

public interface LevelAccessor extends LevelReader, LevelSimulatedReader, EntityGetter {
    boolean m_7731_(BlockPos pos, BlockState state, int flags);

    boolean m_7471_(BlockPos pos, boolean isMoving);

    boolean m_7740_(BlockPos pos, boolean dropBlock, Entity entity, int recursionLeft);

    default boolean m_46961_(BlockPos pos, boolean dropBlock) {
        return m_7740_(pos, dropBlock, null, 512);
    }

    boolean m_7967_(Entity entity);

    @Override
    default boolean m_142433_(BlockPos pos, Predicate<FluidState> predicate) {
        return predicate.test(m_6425_(pos));
    }

    RandomSource m_213780_();

    Difficulty m_46791_();

    DifficultyInstance m_6436_(BlockPos pos);

    MinecraftServer m_7654_();

    /**
     * Block and fluid ticks, sounds, level events and game events are dropped here; vanilla runs
     * the tick after the delay and hands the rest on to clients and listeners.
     */
    default void m_186460_(BlockPos pos, Block block, int delay) {
    }

    default void m_186469_(BlockPos pos, Fluid fluid, int delay) {
    }

    default void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    default void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
    }

    default void m_46796_(int type, BlockPos pos, int data) {
    }

    default void m_142346_(Entity entity, GameEvent event, BlockPos pos) {
    }

    default void m_214171_(GameEvent event, Vec3 pos, GameEvent.Context context) {
    }
}
