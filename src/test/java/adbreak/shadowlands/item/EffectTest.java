/*
 * Tests how the mod's effects are given, blocked and cured. Most cases post the Forge event the
 * mod's handlers listen to, or call an item's finish-use method directly to eat or drink. give
 * applies an effect for 100 ticks and returns whether the player accepted it, which is how a
 * handler's blocking shows.
 */
package adbreak.shadowlands.item;

import static adbreak.shadowlands.Play.carried;
import static adbreak.shadowlands.Play.consume;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import adbreak.shadowlands.TestWorld;
import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.potion.ModEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.FillBucketEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import org.junit.jupiter.api.Test;

/** The mod's effects where its event handlers or its food give, block or cure them. */
class EffectTest {
    final TestWorld world = new TestWorld();
    final ServerPlayer player = world.player("patient");

    boolean give(MobEffect effect) {
        // A false result means the effect was refused, as shadow protection does for the virus.
        return player.m_7292_(new MobEffectInstance(effect, 100));
    }

    @Test
    void shadowProtectionKeepsTheVirusAway() {
        assertTrue(give(ModEffects.SHADOW_VIRUS.get()));
        // All effects are cleared first, so the player holds no virus when shadow protection is
        // given.
        player.m_21219_();
        give(ModEffects.SHADOW_PROTECTION.get());
        assertFalse(give(ModEffects.SHADOW_VIRUS.get()));
        assertFalse(give(ModEffects.SHADOW_VIRUS_SPREAD.get()));
        // Protection blocks only the virus effects: mind confusion still goes on, and no virus got
        // through.
        assertTrue(give(ModEffects.MIND_CONFUSION.get()));
        assertFalse(player.m_21023_(ModEffects.SHADOW_VIRUS.get()));
    }

    @Test
    void infestedWaterInfectsTheBucketFillerAndShadowCactusFruitCures() {
        BlockPos pos = new BlockPos(2, 0, 2);
        world.place(pos, ModBlocks.INFESTED_WATER_BLOCK.get());
        BlockHitResult hit = new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false);
        // Filling an empty bucket from infested water, posted as a FillBucketEvent, gives the
        // filler the virus at amplifier 2.
        MinecraftForge.EVENT_BUS.post(new FillBucketEvent(player, new ItemStack(Items.f_42446_), world.level, hit));
        assertEquals(2, player.m_21124_(ModEffects.SHADOW_VIRUS.get()).m_19564_());

        // Mind confusion is given before eating, so the checks show the fruit cures the virus
        // alone and leaves other effects.
        give(ModEffects.MIND_CONFUSION.get());
        consume(player, ModItems.SHADOW_CACTUS_FRUIT.get(), 0);
        assertFalse(player.m_21023_(ModEffects.SHADOW_VIRUS.get()));
        assertTrue(player.m_21023_(ModEffects.MIND_CONFUSION.get()));
    }

    @Test
    void structureAuraSlowsBreakingOnlyOfProtectedBlocks() {
        give(ModEffects.STRUCTURE_AURA.get());
        // Under the aura a protected brick drops from a speed of 8 to 0.2, while the portal frame
        // keeps the full 8.
        assertEquals(0.2f, breakSpeed(ModBlocks.SHADOW_BRICK.get().m_49966_()), 1e-6);
        assertEquals(8f, breakSpeed(ModBlocks.PORTAL_FRAME_SHADOW.get().m_49966_()));
    }

    float breakSpeed(BlockState state) {
        // The event starts at speed 8 at the origin, and handlers lower the new speed, which is
        // read after posting.
        PlayerEvent.BreakSpeed event = new PlayerEvent.BreakSpeed(player, state, 8f, BlockPos.f_121853_);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getNewSpeed();
    }

    @Test
    void drinkingHealthEssenceGivesItsHealthBoost() {
        ItemStack plant = new ItemStack(ModItems.ENRICHED_PLANT_ESSENCE.get());
        // The enriched plant essence gives no effect, as the empty effect map shows; the health
        // essence then gives its boost for 3600 ticks.
        plant.m_41720_().m_5922_(plant, world.level, player);
        assertTrue(player.m_21220_().isEmpty());
        ItemStack health = new ItemStack(ModItems.HEALTH_ESSENCE.get());
        health.m_41720_().m_5922_(health, world.level, player);
        assertEquals(3600, player.m_21124_(MobEffects.f_19616_).m_19557_());
    }

    @Test
    void eatingAChargedJalapenoGivesItsEffectsAndUsesOne() {
        ItemStack jalapenos = new ItemStack(ModItems.JALAPENO_CHARGED.get(), 2);
        // Eating one from a stack of 2 returns the same kind of stack with 1 left.
        ItemStack left = jalapenos.m_41720_().m_5922_(jalapenos, world.level, player);
        assertEquals(1, left.m_41613_());
        assertTrue(player.m_21023_(MobEffects.f_19605_) && player.m_21023_(MobEffects.f_19607_));
    }

    @Test
    void aPlayerSetToCreativeKeepsTheEnrichedEssenceAndGetsNoIceCreamStick() {
        player.m_143403_(GameType.CREATIVE);
        ItemStack essence = new ItemStack(ModItems.ENRICHED_PLANT_ESSENCE.get());
        // In creative the essence comes back as the very same stack, still at 1, and eating ice
        // cream adds no stick to what the player carries.
        assertSame(essence, essence.m_41720_().m_5922_(essence, world.level, player));
        assertEquals(1, essence.m_41613_());
        ItemStack iceCream = new ItemStack(ModItems.ICE_CREAM_COLD.get());
        iceCream.m_41720_().m_5922_(iceCream, world.level, player);
        assertTrue(carried(player, Items.f_42398_).m_41619_());
    }

    @Test
    void theLastBiteOfAnIceCreamLeavesItsStick() {
        ItemStack iceCream = new ItemStack(ModItems.ICE_CREAM_COLD.get());
        // Eating the only ice cream of a stack of 1 returns a stick in its place.
        assertSame(Items.f_42398_, iceCream.m_41720_().m_5922_(iceCream, world.level, player).m_41720_());
    }
}
