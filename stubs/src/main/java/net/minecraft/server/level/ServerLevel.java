// Stand-in for Minecraft 1.20.1: net.minecraft.server.level.ServerLevel (only what the mod uses).
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.village.poi.PoiManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class ServerLevel extends Level implements WorldGenLevel {
    private final MinecraftServer server;
    private final ServerChunkCache chunkSource = new ServerChunkCache();
    private final StructureManager structureManager = new StructureManager();
    private final PoiManager poiManager = new PoiManager();

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension, false);
        this.server = server;
        Minecraft.m_91087_().f_91073_ = new ClientLevel(dimension, m_7465_()); // one process: the client's level stands for this one
    }

    // One game tick: the tickers that blocks hand out for their block entities, then every entity.
    public void m_8793_(BooleanSupplier hasTimeLeft) {
        // The time-budget supplier is ignored; the game's tick also advances weather, scheduled
        // block ticks, raids and chunk work.
        gameTime++;
        for (BlockEntity blockEntity : new ArrayList<>(blockEntities.values())) {
            if (blockEntity.m_58901_()) continue;
            BlockPos pos = blockEntity.m_58899_();
            BlockState state = m_8055_(pos);
            if (state.m_60734_() instanceof EntityBlock entityBlock) tickBlockEntity(entityBlock, state, blockEntity);
        }
        for (Entity entity : new ArrayList<>(entities)) {
            if (!entity.m_213877_()) entity.m_8119_();
        }
        entities.removeIf(Entity::m_213877_);
    }

    @SuppressWarnings("unchecked")
    private <T extends BlockEntity> void tickBlockEntity(EntityBlock block, BlockState state, T blockEntity) {
        BlockEntityTicker<T> ticker = block.m_142354_(this, state, (net.minecraft.world.level.block.entity.BlockEntityType<T>) blockEntity.m_58903_());
        if (ticker != null) ticker.m_155252_(this, blockEntity.m_58899_(), state, blockEntity);
    }

    @Override
    public ServerLevel m_6018_() {
        return this;
    }

    @Override
    public long m_7328_() {
        // Fixed at zero; the game returns the world's seed.
        return 0L;
    }

    @Override
    public MinecraftServer m_7654_() {
        return server;
    }

    public ServerChunkCache m_7726_() {
        return chunkSource;
    }

    public StructureManager m_215010_() {
        return structureManager;
    }

    public StructureTemplateManager m_215082_() {
        return server.getStructureManager();
    }

    public PoiManager m_8904_() {
        return poiManager;
    }

    public BlockPos m_215011_(TagKey<Structure> structure, BlockPos pos, int radius, boolean skipKnown) {
        // Always null here; the game searches the chunk generator for the nearest structure in
        // that tag within the radius.
        return null;
    }

    public Entity m_8791_(UUID uuid) {
        for (Entity entity : entities) {
            if (entity.m_20148_().equals(uuid)) return entity;
        }
        return null;
    }

    @Override
    public List<ServerPlayer> m_6907_() {
        return m_8795_(player -> true);
    }

    public List<ServerPlayer> m_8795_(Predicate<? super ServerPlayer> predicate) {
        return select(EntityTypeTest.m_156916_(ServerPlayer.class), predicate);
    }

    public <T extends Entity> List<? extends T> m_143280_(EntityTypeTest<Entity, T> test, Predicate<? super T> predicate) {
        return select(test, predicate);
    }

    private <T extends Entity> List<T> select(EntityTypeTest<Entity, T> test, Predicate<? super T> predicate) {
        List<T> list = new ArrayList<>();
        for (Entity entity : entities) {
            T cast = test.m_141992_(entity);
            if (cast != null && !entity.m_213877_() && predicate.test(cast)) list.add(cast);
        }
        return list;
    }

    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // Sends nothing and returns 0; the game sends the particles to players in range and
        // returns how many received them.
        return 0;
    }
}
