/*
 * Tests the altar center block entity in a TestWorld. The altar helper builds the center, a soul
 * source on a pillar and optionally an energy source on a pillar, then fills input slots 0 to 8
 * and fuel slot 9. Tests tick the world and read the result in slot 10, the fuel count in slot 9
 * and the recipe flags the altar reports. Two tests skip that path: one sends a recipe through its
 * serializer and caches it on the altar, the other asks the level's recipe manager directly.
 */
package adbreak.shadowlands.machine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.TestWorld;
import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.blockentity.ModRecipeSerializers;
import adbreak.shadowlands.entity.blockentity.ModRecipeTypes;
import adbreak.shadowlands.entity.blockentity.altar.AltarCenterBlockEntity;
import adbreak.shadowlands.entity.blockentity.altar.AltarRecipeFlag;
import adbreak.shadowlands.entity.blockentity.recipes.altar.AltarRecipe;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.base.IEnergyItemMutable;
import adbreak.shadowlands.item.util.ItemEntityDataUtil;

import com.google.gson.JsonParser;

import io.netty.buffer.Unpooled;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.Block;
import org.junit.jupiter.api.Test;

/** The altar crafts its generated recipes from the energy sources and soul sources standing on pillars around it. */
class AltarTest {
    private final TestWorld world = new TestWorld();
    private final BlockPos center = new BlockPos(0, 64, 0);
    /**
     * The soul source block itself, two blocks west of the center and one block higher.
     */
    private final BlockPos soulSource = new BlockPos(-2, 65, 0);
    /**
     * The energy source's pillar, two blocks east of the center and level with it.
     */
    private final BlockPos energyPillar = new BlockPos(2, 64, 0);

    private void energySource(Block energy) {
        world.place(energyPillar, ModBlocks.ALTAR_PILLAR.get());
        world.place(energyPillar.m_7494_(), energy);
    }

    /** An altar with one energy source (if given) and one soul source, filled with the inputs and two fuel dusts. */
    private AltarCenterBlockEntity altar(Block energy, ItemStack... inputs) {
        AltarCenterBlockEntity altar = (AltarCenterBlockEntity) world.place(center, ModBlocks.ALTAR_CENTER.get());
        if (energy != null) energySource(energy);
        world.place(soulSource.m_7495_(), ModBlocks.ALTAR_PILLAR.get());
        world.place(soulSource, ModBlocks.ALTAR_SOUL_SOURCE.get());
        // Inputs go into slots from 0 in the order given. Slot 9 is then set to two charged energy
        // dusts as fuel.
        for (int i = 0; i < inputs.length; i++) altar.m_6836_(i, inputs[i]);
        altar.m_6836_(9, new ItemStack(ModItems.CHARGED_ENERGY_DUST.get(), 2));
        return altar;
    }

    /**
     * chargedIngots lets a test give the sized ingredient too many or too few: 10 leaves one over
     * after crafting, so the recipe takes 9, and 8 matches nothing.
     */
    private AltarCenterBlockEntity fullEnergyIngotAltar(int chargedIngots) {
        return altar(ModBlocks.ALTAR_ENERGY_1.get(), new ItemStack(ModItems.CHARGED_ENERGY_INGOT.get(), chargedIngots),
                new ItemStack(Items.f_42417_, 5), new ItemStack(ModItems.ENRICHED_PLANT_ESSENCE.get()), new ItemStack(ModItems.ENERGY_FLOWER.get()));
    }

    private AltarCenterBlockEntity fullShadowIngotAltar(Block energy) {
        return altar(energy, new ItemStack(ModItems.MEDIUM_SHADOW_INGOT.get(), 6), new ItemStack(Items.f_42415_),
                new ItemStack(ModItems.ENRICHED_SHADOW_ESSENCE.get()), new ItemStack(ModItems.SHADOW_POWDER.get()));
    }

    private static int count(Container container, Item item) {
        int count = 0;
        // Sums stack counts over slots 0 to 8 only, so the fuel in slot 9 and the result in slot
        // 10 are never counted.
        for (int i = 0; i < 9; i++) if (container.m_8020_(i).m_150930_(item)) count += container.m_8020_(i).m_41613_();
        return count;
    }

    @Test
    void craftsConsumingEachIngredientBySizeAndKeepsTheBottle() {
        AltarCenterBlockEntity altar = fullEnergyIngotAltar(10);
        // Slot 10 is still empty at tick 329 and holds the result one tick later, so a craft takes
        // 330 ticks.
        world.tick(329);
        assertTrue(altar.m_8020_(10).m_41619_());
        world.tick(1);
        assertSame(ModItems.FULL_ENERGY_INGOT.get(), altar.m_8020_(10).m_41720_());
        // 10 ingots minus the 9 used leaves 1. The other inputs are used up, an empty essence
        // bottle is left among the inputs, and one of the two fuel dusts is spent.
        assertEquals(1, count(altar, ModItems.CHARGED_ENERGY_INGOT.get()));
        assertEquals(0, count(altar, Items.f_42417_) + count(altar, ModItems.ENRICHED_PLANT_ESSENCE.get()) + count(altar, ModItems.ENERGY_FLOWER.get()));
        assertEquals(1, count(altar, ModItems.ESSENCE_BOTTLE_EMPTY.get()));
        assertEquals(1, altar.m_8020_(9).m_41613_());
    }

    @Test
    void tooFewOfASizedIngredientMatchesNothing() {
        AltarCenterBlockEntity altar = fullEnergyIngotAltar(8);
        // 400 ticks is well past the 330 a craft takes, yet with 8 ingots nothing is made and both
        // dusts remain.
        world.tick(400);
        assertTrue(altar.m_8020_(10).m_41619_());
        assertEquals(2, altar.m_8020_(9).m_41613_());
    }

    @Test
    void needsAnEnergySourceOfTheRecipeLevel() {
        AltarCenterBlockEntity altar = fullShadowIngotAltar(null);
        // Without an energy source no flags are reported and no fuel is spent.
        world.tick(5);
        assertTrue(altar.getRecipeFlags().isEmpty());
        assertEquals(2, altar.m_8020_(9).m_41613_());
        energySource(ModBlocks.ALTAR_ENERGY_1.get());
        world.tick(100);
        // With a level 1 source the recipe is flagged LEVEL_TOO_HIGH with the value "2", the same
        // number as the level 2 source the next test needs, and nothing is crafted or burned.
        assertEquals(Map.of(AltarRecipeFlag.LEVEL_TOO_HIGH, "2"), altar.getRecipeFlags());
        assertTrue(altar.m_8020_(10).m_41619_());
        assertEquals(2, altar.m_8020_(9).m_41613_());
    }

    @Test
    void soulRecipeUsesTheSoulContainerOnASoulSource() {
        AltarCenterBlockEntity altar = fullShadowIngotAltar(ModBlocks.ALTAR_ENERGY_2.get());
        world.tick(5);
        // With the level 2 source in place, SOULS_ABSENT is reported until a sealed soul container
        // sits in the source's slot 0.
        assertTrue(altar.getRecipeFlags().containsKey(AltarRecipeFlag.SOULS_ABSENT));
        ItemStack soul = new ItemStack(ModItems.SOUL_CONTAINER.get());
        ItemEntityDataUtil.sealEntity(soul, ModEntities.SHADOW_EXECUTOR.get().m_20615_(world.level));
        ((Container) world.level.m_7702_(soulSource)).m_6836_(0, soul);
        world.tick(400);
        assertSame(ModItems.FULL_SHADOW_INGOT.get(), altar.m_8020_(10).m_41720_());
        // The craft records one use on the soul container's tag, and afterwards no flag remains.
        assertEquals(1, soul.m_41783_().m_128451_(ItemEntityDataUtil.SOUL_USAGE_COUNT));
        assertTrue(altar.getRecipeFlags().isEmpty());
    }

    @Test
    void aDataRecipeWithAnUnknownEventKeyCraftsAsOneWithoutAnEventAndReachesTheClient() {
        RecipeSerializer<AltarRecipe> serializer = ModRecipeSerializers.DEFAULT_ALTAR_SERIALIZER.get();
        // Parses a recipe whose event key has non-ASCII characters, then writes it to a
        // FriendlyByteBuf and reads it back, checking that the key survives the trip unchanged.
        AltarRecipe sent = serializer.m_6729_(ShadowlandsMod.id("test_rune"), JsonParser.parseString(
                "{\"ingredients\": [{\"type\": \"shadowlands:s2serializer\", \"item\": \"shadowlands:blank_rune\", \"size\": 1}],"
                        + " \"result\": \"shadowlands:rune_glow\", \"levelRequired\": 1, \"recipeEventKey\": \"beschwörung_der_größe\"}").getAsJsonObject());
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        serializer.m_6178_(buffer, sent);
        AltarRecipe received = serializer.m_8005_(sent.m_6423_(), buffer);
        assertEquals("beschwörung_der_größe", received.getRecipeEventKey());

        AltarCenterBlockEntity altar = altar(ModBlocks.ALTAR_ENERGY_1.get(), new ItemStack(ModItems.BLANK_RUNE.get()));
        // One tick runs before the received recipe is cached with an empty flag map. Then 330 more
        // ticks run, the craft time seen in the first test.
        world.tick(1);
        altar.cacheRecipe(received, Map.of());
        world.tick(330);
        assertSame(ModItems.RUNE_GLOW.get(), altar.m_8020_(10).m_41720_());
    }

    @Test
    void aSingleBottleOfUndefinedEnergyHasNothingToCombineWith() {
        AltarCenterBlockEntity altar = altar(ModBlocks.ALTAR_ENERGY_1.get(), bottle(30));
        // One bottle of 30 matches no altar recipe. A second bottle of 20 makes a recipe match,
        // and its result holds 30 + 20 = 50.
        assertTrue(world.level.m_7465_().m_44015_(ModRecipeTypes.ALTAR_TYPE.get(), altar, world.level).isEmpty());
        altar.m_6836_(1, bottle(20));
        ItemStack combined = world.level.m_7465_().m_44015_(ModRecipeTypes.ALTAR_TYPE.get(), altar, world.level).orElseThrow().m_5874_(altar, world.level.m_9598_());
        assertEquals(50, ((IEnergyItemMutable) combined.m_41720_()).getEnergy(combined));
    }

    private static ItemStack bottle(int undefinedEnergy) {
        // An essence bottle holding the given amount as a single UNDEFINED drop.
        ItemStack bottle = new ItemStack(ModItems.ESSENCE_BOTTLE.get());
        ((IEnergyItemMutable) bottle.m_41720_()).addEnergy(bottle, new ShadowEnergyDrop(undefinedEnergy, ShadowEnergyType.UNDEFINED));
        return bottle;
    }
}
