/*
 * Places spawner blocks, gives them a lesser shadow spawn egg by using the block, then ticks or
 * powers them and counts the lesser shadows near POS. placeSpawner both places the block and sets
 * its entity, so most tests start with it; the last test places the block and reloads its block
 * entity by hand. A summon is checked both by the count from shadows and by whether the spawner
 * block is still there.
 */
package adbreak.shadowlands.world;

import static adbreak.shadowlands.Play.useBlock;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import adbreak.shadowlands.TestWorld;
import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.command.ModGameRules;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.blockentity.spawner.SpawnerBlockEntityBase;
import adbreak.shadowlands.item.ModItems;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

/** Structure spawners: the reach spawner fires on a near player, the redstone one on a signal; the game rule stops both. */
class StructureSpawnerTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    private final TestWorld world = new TestWorld();

    /** Places the spawner block and sets its entity with a lesser shadow spawn egg, as a player in creative does. */
    private ServerPlayer placeSpawner(Block spawner, Vec3 playerAt) {
        world.place(POS, spawner);
        ServerPlayer player = world.player("builder");
        player.m_6034_(playerAt.f_82479_, playerAt.f_82480_, playerAt.f_82481_);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.SPAWN_LESSER_SHADOW.get()));
        useBlock(player, POS);
        return player;
    }

    /**
     * Counts only lesser shadows in a box around POS; other entities nearby are ignored.
     */
    private List<Entity> shadows() {
        return world.level.m_6249_(null, new AABB(POS).m_82400_(5), e -> e.m_6095_() == ModEntities.LESSER_SHADOW.get());
    }

    @Test
    void reachSpawnerSummonsOncePlayerComesNearAndIsRemoved() {
        Player player = placeSpawner(ModBlocks.SPAWNER_REACH.get(), new Vec3(30, 64, 0));
        world.tick(20);
        assertTrue(shadows().isEmpty(), "player 30 blocks away is out of the default reach of 20");
        player.m_6034_(10, 64, 0);
        // After the player moves to x 10, 19 ticks pass without a summon and the 20th brings it.
        world.tick(19);
        assertTrue(shadows().isEmpty(), "the player search runs once every 20 ticks");
        world.tick(1);
        assertEquals(1, shadows().size());
        assertTrue(world.level.m_8055_(POS).m_60795_(), "a spawner that summoned is removed");
    }

    @Test
    void redstoneSpawnerSummonsOnSignalAndSpawnEggDoesNotOverwrite() {
        // The player stands only 3 blocks away, well inside reach, yet the redstone spawner must
        // not fire for them.
        placeSpawner(ModBlocks.SPAWNER_REDSTONE.get(), new Vec3(0, 64, 3));
        SpawnerBlockEntityBase spawner = (SpawnerBlockEntityBase) world.level.m_7702_(POS);
        ServerPlayer other = world.player("other");
        // A second egg, used by another player, must leave the stored key on the lesser shadow.
        other.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.SPAWN_ICE_PIG.get()));
        useBlock(other, POS);
        assertEquals(ModEntities.LESSER_SHADOW.getId().toString(), spawner.getEntityTypeKey());

        world.tick(40);
        assertTrue(shadows().isEmpty(), "a redstone spawner ignores players");
        // A block placed beside the spawner gives the signal; the summon and the change to
        // Blocks.f_50016_ both happen on placement, without a tick.
        world.place(POS.m_122012_(), Blocks.f_50330_);
        assertEquals(1, shadows().size());
        assertSame(Blocks.f_50016_, world.level.m_8055_(POS).m_60734_());
    }

    @Test
    void gameRuleDisablesSpawnersUntilSwitchedBackOn() {
        // The rule is switched off before the spawner is placed, so no search period ever finds it
        // enabled.
        world.level.m_46469_().m_46170_(ModGameRules.RULE_STRUCTURE_SPAWNERS_ENABLED).m_46246_(false, world.server);
        placeSpawner(ModBlocks.SPAWNER_REACH.get(), new Vec3(2, 64, 0));
        world.tick(60);
        assertTrue(shadows().isEmpty());
        assertSame(ModBlocks.SPAWNER_REACH.get(), world.level.m_8055_(POS).m_60734_(), "a disabled spawner stays to retry");
        // Switched back on, the next 20 ticks, one search period, bring the summon.
        world.level.m_46469_().m_46170_(ModGameRules.RULE_STRUCTURE_SPAWNERS_ENABLED).m_46246_(true, world.server);
        world.tick(20);
        assertEquals(1, shadows().size());
    }

    @Test
    void aSpawnerReloadedWithoutAnEntityTakesAnEggAndOneWhoseEntityIsGoneStays() {
        SpawnerBlockEntityBase spawner = (SpawnerBlockEntityBase) world.place(POS, ModBlocks.SPAWNER_REDSTONE.get());
        // Loading the block entity from its own fresh save leaves it with no entity set, and it
        // must still take an egg afterwards.
        spawner.m_142466_(spawner.m_187480_());
        ServerPlayer builder = world.player("builder");
        builder.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.SPAWN_LESSER_SHADOW.get()));
        useBlock(builder, POS);
        assertEquals(ModEntities.LESSER_SHADOW.getId().toString(), spawner.getEntityTypeKey());

        CompoundTag saved = spawner.m_187480_();
        // Replaces the saved key with an id no entity is registered under, then loads it back.
        saved.m_128359_("entityTypeKey", "shadowlands:removed_mob");
        spawner.m_142466_(saved);
        // When powered, the spawner summons nothing and stays in place.
        world.place(POS.m_122012_(), Blocks.f_50330_);
        assertTrue(shadows().isEmpty());
        assertSame(ModBlocks.SPAWNER_REDSTONE.get(), world.level.m_8055_(POS).m_60734_());
    }
}
