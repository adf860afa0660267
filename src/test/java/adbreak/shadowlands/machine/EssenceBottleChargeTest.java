/*
 * Tests the essence bottle crafting recipe. It asks the level's recipe manager for a crafting
 * recipe matching a hand-built 3 x 3 Grid, then checks the stack that recipe's m_5874_ gives and
 * what its m_7457_ leaves in each slot. Bottles are made by adding one PLANT drop of the given
 * amount, and Play.energy reads back totals.
 */
package adbreak.shadowlands.machine;

import static adbreak.shadowlands.Play.energy;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import adbreak.shadowlands.TestWorld;
import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.base.IEnergyItemMutable;
import adbreak.shadowlands.item.base.IEnergyTypeHolder;

import java.util.Map;
import java.util.Optional;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.StackedContents;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeType;
import org.junit.jupiter.api.Test;

/** Charging an essence bottle in the crafting grid through the generated special crafting recipe. */
class EssenceBottleChargeTest {
    private final TestWorld world = new TestWorld();

    /** The 3x3 grid of a crafting table. */
    private static final class Grid extends SimpleContainer implements CraftingContainer {
        Grid(ItemStack... stacks) {
            super(9);
            // Stacks go into every other slot (0, 2, 4, ...), so two stacks sit in slots 0 and 2
            // with an empty slot between them. At most five stacks fit, the fifth landing in slot
            // 8.
            for (int i = 0; i < stacks.length; i++) m_6836_(i * 2, stacks[i]);
        }

        /**
         * This override and the next both return 3, giving a square grid over the nine slots made
         * in the constructor.
         */
        public int m_39347_() {
            return 3;
        }

        public int m_39346_() {
            return 3;
        }

        /**
         * Does nothing, so no contents are added to the given StackedContents.
         */
        public void m_5809_(StackedContents contents) {
        }
    }

    private Optional<CraftingRecipe> recipe(Grid grid) {
        // Empty when nothing matches, which the stray-items test relies on.
        return world.level.m_7465_().m_44015_(RecipeType.f_44107_, grid, world.level);
    }

    private static ItemStack bottle(int plantEnergy) {
        ItemStack bottle = new ItemStack(ModItems.ESSENCE_BOTTLE.get());
        ((IEnergyItemMutable) bottle.m_41720_()).addEnergy(bottle, new ShadowEnergyDrop(plantEnergy, ShadowEnergyType.PLANT));
        return bottle;
    }

    @Test
    void anEmptyBottleAndAFullEssenceMakeAPureEssence() {
        Grid grid = new Grid(new ItemStack(ModItems.ESSENCE_BOTTLE_EMPTY.get()), new ItemStack(ModItems.ENRICHED_PLANT_ESSENCE.get()));
        CraftingRecipe recipe = recipe(grid).orElseThrow();
        assertSame(ModItems.PURE_ESSENCE_PLANT.get(), recipe.m_5874_(grid, world.level.m_9598_()).m_41720_());
        // The full essence in slot 2 leaves an empty bottle behind.
        assertSame(ModItems.ESSENCE_BOTTLE_EMPTY.get(), recipe.m_7457_(grid).get(2).m_41720_());
    }

    @Test
    void aPartlyFilledBottleAddsTheEssence() {
        Grid grid = new Grid(bottle(30), bottle(40));
        CraftingRecipe recipe = recipe(grid).orElseThrow();
        ItemStack result = recipe.m_5874_(grid, world.level.m_9598_());
        // Pouring bottle(40) from slot 2 into bottle(30) in slot 0 gives 70, while the stack in
        // slot 0 itself still reads 30.
        assertEquals(70, energy(result));
        assertEquals(30, energy(grid.m_8020_(0)));
        // the poured bottle's energy comes with its drop's type; only the poured bottle is left empty
        assertEquals(Map.of(ShadowEnergyType.PLANT, 30, ShadowEnergyType.UNDEFINED, 40), IEnergyTypeHolder.getEnergyByTypeMap(result));
        // Slot 0 leaves nothing behind, and slot 2, the poured bottle, leaves an empty bottle.
        assertTrue(recipe.m_7457_(grid).get(0).m_41619_());
        assertSame(ModItems.ESSENCE_BOTTLE_EMPTY.get(), recipe.m_7457_(grid).get(2).m_41720_());
    }

    @Test
    void aTypedEssenceKeepsItsTypeAndOnlyWhatFits() {
        Grid grid = new Grid(bottle(30), new ItemStack(ModItems.ENRICHED_SHADOW_ESSENCE.get()));
        ItemStack result = recipe(grid).orElseThrow().m_5874_(grid, world.level.m_9598_());
        // The 30 bottle takes only 70 of the shadow essence, reaching 100, and those 70 keep the
        // SHADOW type.
        assertEquals(100, energy(result));
        assertEquals(Map.of(ShadowEnergyType.PLANT, 30, ShadowEnergyType.SHADOW, 70), IEnergyTypeHolder.getEnergyByTypeMap(result));
    }

    @Test
    void aFullBottleGetsNoTypeForEnergyThatDidNotFit() {
        Grid grid = new Grid(bottle(100), bottle(40));
        ItemStack result = recipe(grid).orElseThrow().m_5874_(grid, world.level.m_9598_());
        // A bottle already at 100 takes none of the 40, so the map holds only the 100 PLANT and no
        // UNDEFINED entry for the leftover.
        assertEquals(Map.of(ShadowEnergyType.PLANT, 100), IEnergyTypeHolder.getEnergyByTypeMap(result));
    }

    @Test
    void strayItemsOrAMissingEssenceMatchNothing() {
        // Each of these matches no recipe: a third stack beside the bottle and essence, two empty
        // bottles, or a bottle holding 0 energy.
        assertTrue(recipe(new Grid(new ItemStack(ModItems.ESSENCE_BOTTLE_EMPTY.get()), new ItemStack(ModItems.ENRICHED_PLANT_ESSENCE.get()), new ItemStack(Items.f_42446_))).isEmpty());
        assertTrue(recipe(new Grid(new ItemStack(ModItems.ESSENCE_BOTTLE_EMPTY.get()), new ItemStack(ModItems.ESSENCE_BOTTLE_EMPTY.get()))).isEmpty());
        assertTrue(recipe(new Grid(new ItemStack(ModItems.ESSENCE_BOTTLE_EMPTY.get()), bottle(0))).isEmpty());
    }
}
