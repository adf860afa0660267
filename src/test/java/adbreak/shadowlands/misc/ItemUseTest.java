/*
 * Each test gives a fresh player in a fresh world a one-off item and uses it through the Play
 * helpers. The test then checks the player (experience, game mode, position, cooldowns), the world
 * (lightning, blocks, placed entities) and the returned stack's count or damage. Some items act
 * only after an advancement has been granted with earn.
 */
package adbreak.shadowlands.misc;

import static adbreak.shadowlands.Play.carried;
import static adbreak.shadowlands.Play.earn;
import static adbreak.shadowlands.Play.energy;
import static adbreak.shadowlands.Play.touchOrb;
import static org.junit.jupiter.api.Assertions.*;

import adbreak.shadowlands.Play;
import adbreak.shadowlands.TestWorld;
import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.data.advancement.ModAdvancements;
import adbreak.shadowlands.entity.entities.misc.EntityRealityCrystal;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.potion.ModEffects;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

/** Single-purpose items used by a player: in the air, on a block, or charged by an energy orb. */
class ItemUseTest {
    final TestWorld world = new TestWorld();
    final ServerPlayer player = world.player("player");

    /**
     * Builds a new stack for each call and returns what Play.use hands back, so callers can check
     * its count or damage.
     */
    ItemStack use(Item item, int count) {
        return Play.use(player, new ItemStack(item, count));
    }

    /**
     * Places the block first, replacing whatever stood at pos, then uses the stack on it.
     */
    InteractionResult useOn(ItemStack stack, BlockPos pos, Block block) {
        world.place(pos, block);
        return Play.useOn(player, stack, pos);
    }

    @Test
    void experienceShardGivesFifteenToTwentyNinePointsForOne() {
        // Two shards go in and one remains. The experience check is inclusive on both ends, 15 to
        // 29.
        ItemStack left = use(ModItems.EXPERIENCE_SHARD.get(), 2);
        assertTrue(player.f_36079_ >= 15 && player.f_36079_ <= 29, "xp " + player.f_36079_);
        assertEquals(1, left.m_41613_());
    }

    @Test
    void gamemodeChangerTogglesCreative() {
        // The first use switches to creative and starts a cooldown on the item. The second use
        // switches back to survival.
        use(ModItems.GAMEMODE_CHANGER.get(), 1);
        assertEquals(GameType.CREATIVE, player.f_8941_.m_9290_());
        assertTrue(player.m_36335_().m_41519_(ModItems.GAMEMODE_CHANGER.get()));
        use(ModItems.GAMEMODE_CHANGER.get(), 1);
        assertEquals(GameType.SURVIVAL, player.f_8941_.m_9290_());
    }

    @Test
    void lightningRodStrikesFiftyBlocksAheadWhenTheRayHitsNothing() {
        // The test world has nothing in front of the player, so the bolt lands exactly 50 blocks
        // along +z from the eye position. The rod takes one damage.
        ItemStack rod = use(ModItems.LIGHTNING_ROD.get(), 1);
        List<LightningBolt> bolts = world.entities(LightningBolt.class);
        assertEquals(1, bolts.size());
        assertEquals(player.m_146892_().m_82520_(0, 0, 50), bolts.get(0).m_20182_());
        assertEquals(1, rod.m_41773_());
    }

    @Test
    void teleportingEssenceTakesThePlayerOntoAStructurePortalAbove() {
        // The portal sits at y 30 and the player must end up at y 31, standing on top of it. The
        // royal energy advancement is earned first.
        world.place(new BlockPos(2, 30, -1), ModBlocks.STRUCTURE_PORTAL.get());
        earn(player, ModAdvancements.ID_ROYAL_ENERGY);
        ItemStack essence = use(ModItems.TELEPORTING_ESSENCE.get(), 1);
        assertEquals(new BlockPos(2, 31, -1), player.m_20183_());
        assertEquals(1, essence.m_41773_());
    }

    @Test
    void teleportingEssenceNeedsTheKnowledgeAndNoStructureAura() {
        world.place(new BlockPos(2, 30, -1), ModBlocks.STRUCTURE_PORTAL.get());
        BlockPos start = player.m_20183_();
        // This first use comes before the advancement and must not move the player. The second use
        // is blocked by STRUCTURE_AURA. Only the second stack's damage is checked, and it stays 0.
        use(ModItems.TELEPORTING_ESSENCE.get(), 1);
        earn(player, ModAdvancements.ID_ROYAL_ENERGY);
        player.m_7292_(new MobEffectInstance(ModEffects.STRUCTURE_AURA.get(), 100, 1));
        ItemStack essence = use(ModItems.TELEPORTING_ESSENCE.get(), 1);
        assertEquals(start, player.m_20183_());
        assertEquals(0, essence.m_41773_());
    }

    @Test
    void energyIngotFilledByOrbsBecomesAChargedIngot() {
        // Orb energy reaches the held ingot only after this advancement. The first orb leaves 20
        // on the ingot. The second brings the total to 30, and the player then carries a charged
        // ingot and no plain one.
        earn(player, ModAdvancements.ID_ENTER_SHADOWLANDS);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.ENERGY_INGOT.get()));
        touchOrb(world, player, 20, ShadowEnergyType.SHADOW);
        assertEquals(20, energy(player.m_21205_()));
        touchOrb(world, player, 10, ShadowEnergyType.SHADOW);
        assertTrue(carried(player, ModItems.ENERGY_INGOT.get()).m_41619_());
        assertFalse(carried(player, ModItems.CHARGED_ENERGY_INGOT.get()).m_41619_());
    }

    @Test
    void coolingToolFreezesOnlyFreezableBlocks() {
        ItemStack tool = new ItemStack(ModItems.COOLING_TOOL.get());
        BlockPos pos = new BlockPos(3, 0, 3);
        // A block the tool cannot freeze returns PASS and stays as it was. Infested sand turns
        // into the vanilla block f_50354_. Only that success damages the tool, so damage is 1.
        assertEquals(InteractionResult.PASS, useOn(tool, pos, Blocks.f_50069_));
        assertSame(Blocks.f_50069_, world.level.m_8055_(pos).m_60734_());
        assertTrue(useOn(tool, pos, ModBlocks.INFESTED_SAND.get()).m_19077_());
        assertSame(Blocks.f_50354_, world.level.m_8055_(pos).m_60734_());
        assertEquals(1, tool.m_41773_());
    }

    @Test
    void coolingToolFreezesTheInfestedWaterItPointsAt() {
        BlockPos water = new BlockPos(0, 0, 0);
        world.place(water, ModBlocks.INFESTED_WATER_BLOCK.get());
        // Standing above the water with pitch 90 makes the player look straight down, so the use
        // ray meets the infested water block below.
        player.m_6034_(0.5, 1, 0.5);
        player.m_146926_(90);
        ItemStack tool = use(ModItems.COOLING_TOOL.get(), 1);
        assertSame(Blocks.f_50126_, world.level.m_8055_(water).m_60734_());
        assertEquals(1, tool.m_41773_());
    }

    @Test
    void realityCrystalStandsOnAPortalFrameWhereNothingElseStands() {
        ItemStack crystals = new ItemStack(ModItems.REALITY_CRYSTAL.get(), 2);
        BlockPos frame = new BlockPos(4, 10, -3);
        // The first use on the frame succeeds. The second fails because a crystal already stands
        // there, even though useOn places the frame again. Only one entity lies within 3 blocks,
        // at the frame's x/z centre and top face (4.5, 11, -2.5). Only one of the two crystals is
        // used.
        assertTrue(useOn(crystals, frame, ModBlocks.PORTAL_FRAME_UNREAL.get()).m_19077_());
        assertEquals(InteractionResult.FAIL, useOn(crystals, frame, ModBlocks.PORTAL_FRAME_UNREAL.get()));
        List<Entity> placed = world.level.m_45933_(null, new AABB(frame).m_82400_(3));
        assertEquals(1, placed.size());
        assertInstanceOf(EntityRealityCrystal.class, placed.get(0));
        assertEquals(new Vec3(4.5, 11, -2.5), placed.get(0).m_20182_());
        assertEquals(1, crystals.m_41613_());
    }
}
