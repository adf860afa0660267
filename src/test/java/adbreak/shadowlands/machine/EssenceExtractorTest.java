/*
 * Tests the essence extractor block entity. The extractor helper places it, puts a bottle with 30
 * PLANT and 40 SHADOW in slot 0 and a stack of empty bottles in slot 1; the tests then tick the
 * world and read the slots. The energy helper sums the per-type energy maps of several stacks, so
 * totals can be checked no matter which slot each type landed in.
 */
package adbreak.shadowlands.machine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import adbreak.shadowlands.TestWorld;
import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.entity.blockentity.extractor.EssenceExtractorBlockEntity;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.base.IEnergyTypeHolder;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

/** The essence extractor splits a mixed essence bottle into one bottle per energy type. */
class EssenceExtractorTest {
    private final TestWorld world = new TestWorld();
    private final BlockPos pos = new BlockPos(0, 64, 0);

    private EssenceExtractorBlockEntity extractor(int emptyBottles) {
        EssenceExtractorBlockEntity extractor = (EssenceExtractorBlockEntity) world.place(pos, ModBlocks.ESSENCE_EXTRACTOR.get());
        ItemStack essence = new ItemStack(ModItems.ESSENCE_BOTTLE.get());
        IEnergyTypeHolder bottle = (IEnergyTypeHolder) essence.m_41720_();
        bottle.addEnergy(essence, new ShadowEnergyDrop(30, ShadowEnergyType.PLANT));
        bottle.addEnergy(essence, new ShadowEnergyDrop(40, ShadowEnergyType.SHADOW));
        extractor.m_6836_(0, essence);
        extractor.m_6836_(1, new ItemStack(ModItems.ESSENCE_BOTTLE_EMPTY.get(), emptyBottles));
        return extractor;
    }

    private static Map<ShadowEnergyType, Integer> energy(ItemStack... stacks) {
        Map<ShadowEnergyType, Integer> energy = new HashMap<>();
        // Values of the same type from different stacks are added together with merge and
        // Integer::sum.
        for (ItemStack stack : stacks) IEnergyTypeHolder.getEnergyByTypeMap(stack).forEach((type, value) -> energy.merge(type, value, Integer::sum));
        return energy;
    }

    @Test
    void splitsEachEnergyTypeIntoItsOwnBottle() {
        EssenceExtractorBlockEntity extractor = extractor(3);
        // Nothing has come out at tick 99; the split is finished at tick 100.
        world.tick(99);
        assertTrue(extractor.m_8020_(2).m_41619_());
        world.tick(1);
        // Slot 0's bottle is left empty, and two of the three empty bottles are used, one per
        // type, leaving 1 in slot 1.
        assertSame(ModItems.ESSENCE_BOTTLE_EMPTY.get(), extractor.m_8020_(0).m_41720_());
        assertEquals(1, extractor.m_8020_(1).m_41613_());
        // Slots 2 and 3 each hold one type, and together they hold the full 30 PLANT and 40
        // SHADOW.
        assertEquals(1, energy(extractor.m_8020_(2)).size());
        assertEquals(1, energy(extractor.m_8020_(3)).size());
        assertEquals(Map.of(ShadowEnergyType.PLANT, 30, ShadowEnergyType.SHADOW, 40), energy(extractor.m_8020_(2), extractor.m_8020_(3)));
    }

    @Test
    void energyWithoutABottleStaysInTheEssence() {
        EssenceExtractorBlockEntity extractor = extractor(1);
        // With only one empty bottle, only one type can leave. Slot 1 is used up, slot 3 stays
        // empty, and slot 0 keeps the other type in a filled bottle, so the two still hold 30
        // PLANT and 40 SHADOW together.
        world.tick(100);
        assertTrue(extractor.m_8020_(1).m_41619_());
        assertTrue(extractor.m_8020_(3).m_41619_());
        assertSame(ModItems.ESSENCE_BOTTLE.get(), extractor.m_8020_(0).m_41720_());
        assertEquals(Map.of(ShadowEnergyType.PLANT, 30, ShadowEnergyType.SHADOW, 40), energy(extractor.m_8020_(0), extractor.m_8020_(2)));
    }

    @Test
    void fullResultSlotsStopTheExtraction() {
        EssenceExtractorBlockEntity extractor = extractor(3);
        // Slots 2 to 10 are filled with another item, so no result slot is free.
        for (int slot = 2; slot <= 10; slot++) extractor.m_6836_(slot, new ItemStack(ModItems.METAL_BONE.get()));
        world.tick(150);
        // After 150 ticks, past the 100 a split takes, all three empty bottles remain and the
        // essence still holds both types.
        assertEquals(3, extractor.m_8020_(1).m_41613_());
        assertEquals(2, energy(extractor.m_8020_(0)).size());
    }
}
