package adbreak.shadowlands.misc;

import static org.junit.jupiter.api.Assertions.*;

import adbreak.shadowlands.TestWorld;
import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.data.advancement.ModAdvancements;
import adbreak.shadowlands.entity.entities.misc.EntityRealityCrystal;
import adbreak.shadowlands.entity.entities.misc.EntityShadowEnergyOrb;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.base.IEnergyItemMutable;
import adbreak.shadowlands.potion.ModEffects;

import java.util.List;

import net.minecraft.advancements.Advancement;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import org.junit.jupiter.api.Test;

/** Single-purpose items used by a player: in the air, on a block, or charged by an energy orb. */
class ItemUseTest {
    final TestWorld world = new TestWorld();
    final ServerPlayer player = world.player("player");

    ItemStack use(Item item, int count) {
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item, count));
        item.m_7203_(world.level, player, InteractionHand.MAIN_HAND);
        return player.m_21205_();
    }

    InteractionResult useOn(ItemStack stack, BlockPos pos, Block block) {
        world.level.m_46597_(pos, block.m_49966_());
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        return stack.m_41720_().m_6225_(new UseOnContext(world.level, player, InteractionHand.MAIN_HAND, stack,
                BlockHitResult.m_82426_(Vec3.m_82512_(pos), Direction.UP, pos)));
    }

    void earn(ResourceLocation advancement) {
        MinecraftForge.EVENT_BUS.post(new AdvancementEvent.AdvancementEarnEvent(player, Advancement.Builder.m_138353_().m_138403_(advancement)));
    }

    @Test
    void experienceShardGivesFifteenToTwentyNinePointsForOne() {
        ItemStack left = use(ModItems.EXPERIENCE_SHARD.get(), 2);
        assertTrue(player.f_36079_ >= 15 && player.f_36079_ <= 29, "xp " + player.f_36079_);
        assertEquals(1, left.m_41613_());
    }

    @Test
    void gamemodeChangerTogglesCreative() {
        use(ModItems.GAMEMODE_CHANGER.get(), 1);
        assertEquals(GameType.CREATIVE, player.f_8941_.m_9290_());
        assertTrue(player.m_36335_().m_41519_(ModItems.GAMEMODE_CHANGER.get()));
        use(ModItems.GAMEMODE_CHANGER.get(), 1);
        assertEquals(GameType.SURVIVAL, player.f_8941_.m_9290_());
    }

    @Test
    void lightningRodStrikesFiftyBlocksAheadWhenTheRayHitsNothing() {
        ItemStack rod = use(ModItems.LIGHTNING_ROD.get(), 1);
        List<Entity> bolts = world.level.m_45933_(null, new AABB(-60, -60, -60, 60, 60, 60)).stream().filter(e -> e instanceof LightningBolt).toList();
        assertEquals(1, bolts.size());
        assertEquals(player.m_146892_().m_82520_(0, 0, 50), bolts.get(0).m_20182_());
        assertEquals(1, rod.m_41773_());
    }

    @Test
    void teleportingEssenceTakesThePlayerOntoAStructurePortalAbove() {
        world.level.m_46597_(new BlockPos(2, 30, -1), ModBlocks.STRUCTURE_PORTAL.get().m_49966_());
        earn(ModAdvancements.ID_ROYAL_ENERGY);
        ItemStack essence = use(ModItems.TELEPORTING_ESSENCE.get(), 1);
        assertEquals(new BlockPos(2, 31, -1), player.m_20183_());
        assertEquals(1, essence.m_41773_());
    }

    @Test
    void teleportingEssenceNeedsTheKnowledgeAndNoStructureAura() {
        world.level.m_46597_(new BlockPos(2, 30, -1), ModBlocks.STRUCTURE_PORTAL.get().m_49966_());
        BlockPos start = player.m_20183_();
        use(ModItems.TELEPORTING_ESSENCE.get(), 1);
        earn(ModAdvancements.ID_ROYAL_ENERGY);
        player.m_7292_(new MobEffectInstance(ModEffects.STRUCTURE_AURA.get(), 100, 1));
        ItemStack essence = use(ModItems.TELEPORTING_ESSENCE.get(), 1);
        assertEquals(start, player.m_20183_());
        assertEquals(0, essence.m_41773_());
    }

    void touchOrb(int energy) {
        EntityShadowEnergyOrb orb = new EntityShadowEnergyOrb(world.level, 0.5, 1, 0.5, energy, ShadowEnergyType.SHADOW);
        world.level.m_7967_(orb);
        player.f_36101_ = 0;
        orb.m_6123_(player);
    }

    @Test
    void energyIngotFilledByOrbsBecomesAChargedIngot() {
        earn(ModAdvancements.ID_ENTER_SHADOWLANDS);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.ENERGY_INGOT.get()));
        touchOrb(20);
        assertEquals(20, ((IEnergyItemMutable) ModItems.ENERGY_INGOT.get()).getEnergy(player.m_21205_()));
        touchOrb(10);
        assertTrue(player.m_150109_().f_35974_.stream().noneMatch(s -> s.m_150930_(ModItems.ENERGY_INGOT.get())));
        assertTrue(player.m_150109_().f_35974_.stream().anyMatch(s -> s.m_150930_(ModItems.CHARGED_ENERGY_INGOT.get())));
    }

    @Test
    void coolingToolFreezesOnlyFreezableBlocks() {
        ItemStack tool = new ItemStack(ModItems.COOLING_TOOL.get());
        BlockPos pos = new BlockPos(3, 0, 3);
        assertEquals(InteractionResult.PASS, useOn(tool, pos, Blocks.f_50069_));
        assertSame(Blocks.f_50069_, world.level.m_8055_(pos).m_60734_());
        assertTrue(useOn(tool, pos, ModBlocks.INFESTED_SAND.get()).m_19077_());
        assertSame(Blocks.f_50354_, world.level.m_8055_(pos).m_60734_());
        assertEquals(1, tool.m_41773_());
    }

    @Test
    void realityCrystalStandsOnAPortalFrameWhereNothingElseStands() {
        ItemStack crystals = new ItemStack(ModItems.REALITY_CRYSTAL.get(), 2);
        BlockPos frame = new BlockPos(4, 10, -3);
        assertTrue(useOn(crystals, frame, ModBlocks.PORTAL_FRAME_UNREAL.get()).m_19077_());
        assertEquals(InteractionResult.FAIL, useOn(crystals, frame, ModBlocks.PORTAL_FRAME_UNREAL.get()));
        List<Entity> placed = world.level.m_45933_(null, new AABB(frame).m_82400_(3));
        assertEquals(1, placed.size());
        assertInstanceOf(EntityRealityCrystal.class, placed.get(0));
        assertEquals(new Vec3(4.5, 11, -2.5), placed.get(0).m_20182_());
        assertEquals(1, crystals.m_41613_());
    }
}
