// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.Level (only what the mod uses).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.OptionalLong;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

// Holds block states, block entities and entities by position, and tells neighbours of changes; no chunks or lighting.
public abstract class Level implements LevelAccessor, AutoCloseable {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
    public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_nether"));
    private static final ProfilerFiller PROFILER = new ProfilerFiller() {
    };
    private static final DimensionType DIMENSION_TYPE = new DimensionType(OptionalLong.empty(), true, false, false, true, 1.0, true, false, -64, 384, 384, null, null, 0.0F, null);
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    public final boolean f_46443_;
    private final ResourceKey<Level> dimension;
    private final GameRules gameRules = new GameRules();
    private final WorldBorder worldBorder = new WorldBorder();
    private final RecipeManager recipeManager = new RecipeManager();
    private DamageSources damageSources;
    protected final Map<BlockPos, BlockState> blockStates = new HashMap<>();
    protected final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    protected long gameTime;

    protected Level(ResourceKey<Level> dimension, boolean isClientSide) {
        this.dimension = dimension;
        this.f_46443_ = isClientSide;
    }

    public ResourceKey<Level> m_46472_() {
        return dimension;
    }

    @Override
    public boolean m_5776_() {
        return f_46443_;
    }

    @Override
    public RandomSource m_213780_() {
        return f_46441_;
    }

    public GameRules m_46469_() {
        return gameRules;
    }

    @Override
    public WorldBorder m_6857_() {
        return worldBorder;
    }

    public RecipeManager m_7465_() {
        return recipeManager;
    }

    @Override
    public RegistryAccess m_9598_() {
        return RegistryAccess.BUILT_IN;
    }

    public DamageSources m_269111_() {
        if (damageSources == null) damageSources = new DamageSources(m_9598_());
        return damageSources;
    }

    public ProfilerFiller m_46473_() {
        return PROFILER;
    }

    public long m_46467_() {
        return gameTime;
    }

    // Plain: every level has the overworld's coordinate scale and height.
    @Override
    public DimensionType m_6042_() {
        return DIMENSION_TYPE;
    }

    @Override
    public MinecraftServer m_7654_() {
        return null;
    }

    @Override
    public Difficulty m_46791_() {
        // Fixed at normal; vanilla reads the level's settings.
        return Difficulty.NORMAL;
    }

    @Override
    public DifficultyInstance m_6436_(BlockPos pos) {
        // Always null here; vanilla builds one from the difficulty and the level's times.
        return null;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blockStates.get(pos);
        return state != null ? state : Blocks.f_50016_.m_49966_();
    }

    @Override
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // Only flag bit 1 is read, so nothing is sent to clients and no neighbour shapes update;
        // the removal and placement hooks also run on the client side, which vanilla skips.
        if (m_151570_(pos)) return false;
        pos = pos.m_7949_();
        BlockState old = m_8055_(pos);
        if (old == state) return false;
        if (state.m_60795_()) blockStates.remove(pos);
        else blockStates.put(pos, state);
        old.m_60734_().m_6810_(old, this, pos, state, false);
        BlockEntity blockEntity = blockEntities.get(pos);
        if (blockEntity != null && old.m_60734_() != state.m_60734_()) {
            blockEntities.remove(pos);
            blockEntity.m_7651_();
            blockEntity = null;
        }
        if (blockEntity == null && state.m_60734_() instanceof EntityBlock entityBlock) {
            blockEntity = entityBlock.m_142194_(pos, state);
            if (blockEntity != null) {
                blockEntity.m_142339_(this);
                blockEntities.put(pos, blockEntity);
            }
        }
        state.m_60734_().m_6807_(state, this, pos, old, false);
        if ((flags & 1) != 0) m_46717_(pos, old.m_60734_());
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        return m_7731_(pos, state, 3);
    }

    @Override
    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        // Leaves air even where a fluid stands; vanilla puts the fluid's own block back.
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    // Plain: the block goes, nothing drops.
    @Override
    public boolean m_7740_(BlockPos pos, boolean dropBlock, Entity entity, int recursionLeft) {
        return !m_8055_(pos).m_60795_() && m_7471_(pos, false);
    }

    // Redstone power: a neighbour that gives a signal towards this block.
    public boolean m_276867_(BlockPos pos) {
        // Counts only signals given straight by neighbours; vanilla also lets a conductive
        // neighbour pass on power it receives.
        for (Direction direction : Direction.values()) {
            BlockPos from = pos.m_121945_(direction);
            BlockState state = m_8055_(from);
            if (state.m_60734_().m_6378_(state, this, from, direction) > 0) return true;
        }
        return false;
    }

    public void m_46717_(BlockPos pos, Block block) {
        for (Direction direction : Direction.values()) {
            BlockPos next = pos.m_121945_(direction);
            BlockState state = m_8055_(next);
            state.m_60734_().m_6861_(state, this, next, block, pos, false);
        }
    }

    public void m_213960_(BlockState state, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
    }

    @Override
    public int m_6924_(Heightmap.Types type, int x, int z) {
        // The type is ignored: the result is one above the highest stored non-air block in the
        // column, so blocks at y 5 and 70 give 71, and an empty column gives -64.
        int top = m_141937_();
        for (BlockPos pos : blockStates.keySet()) {
            if (pos.m_123341_() == x && pos.m_123343_() == z) top = Math.max(top, pos.m_123342_() + 1);
        }
        return top;
    }

    // As Forge: a new entity's EntityJoinLevelEvent is posted first; cancelled, the entity is not added.
    @Override
    public boolean m_7967_(Entity entity) {
        // An entity already present gives true; vanilla refuses an entity whose UUID is already
        // known and returns false.
        if (entities.contains(entity)) return true;
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this, false))) return false;
        entities.add(entity);
        return true;
    }

    // Not Minecraft's: takes an entity out at once, as a change of dimension does.
    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    public Entity m_6815_(int id) {
        for (Entity entity : entities) {
            if (entity.m_19879_() == id) return entity;
        }
        return null;
    }

    @Override
    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> predicate) {
        return m_142425_(EntityTypeTest.m_156916_(Entity.class), box, entity -> entity != except && predicate.test(entity));
    }

    @Override
    public <T extends Entity> List<T> m_142425_(EntityTypeTest<Entity, T> test, AABB box, Predicate<? super T> predicate) {
        List<T> list = new ArrayList<>();
        m_260826_(test, box, predicate, list, Integer.MAX_VALUE);
        return list;
    }

    public <T extends Entity> void m_260826_(EntityTypeTest<Entity, T> test, AABB box, Predicate<? super T> predicate, List<? super T> out, int limit) {
        for (Entity entity : entities) {
            if (out.size() >= limit) return;
            T cast = test.m_141992_(entity);
            if (cast != null && !entity.m_213877_() && box.m_82381_(entity.m_20191_()) && predicate.test(cast)) out.add(cast);
        }
    }

    @Override
    public List<? extends Player> m_6907_() {
        List<Player> players = new ArrayList<>();
        for (Entity entity : entities) {
            if (entity instanceof Player player && !player.m_213877_()) players.add(player);
        }
        return players;
    }

    /**
     * Nothing is broken, hurt or heard and the returned object is empty, unlike a vanilla
     * explosion.
     */
    public Explosion m_254877_(Entity source, DamageSource damageSource, ExplosionDamageCalculator calculator, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
        return new Explosion();
    }

    public Explosion m_255391_(Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
        return m_254877_(source, null, null, x, y, z, radius, fire, interaction);
    }

    /**
     * Sounds and entity events go nowhere; vanilla sends them to nearby clients.
     */
    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public void m_6269_(Player player, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
    }

    public void m_7605_(Entity entity, byte event) {
    }

    @Override
    public void close() {
    }

    public enum ExplosionInteraction {
        NONE,
        BLOCK,
        MOB
    }
}
