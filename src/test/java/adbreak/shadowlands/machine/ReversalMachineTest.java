/*
 * Each test places the reversal machine in a fresh world with two inputs and two charged energy
 * nuggets, advances ticks, and checks the slots and isLit(). The recipe time shown is 200 ticks,
 * and one nugget is burned per recipe.
 */
package adbreak.shadowlands.machine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import adbreak.shadowlands.TestWorld;
import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.entity.blockentity.reversalmachine.ReversalMachineBlockEntity;
import adbreak.shadowlands.item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

/** The reversal machine runs its generated reversal recipes on energy fuel. */
class ReversalMachineTest {
    private final TestWorld world = new TestWorld();
    private final BlockPos pos = new BlockPos(0, 64, 0);

    /**
     * The block is always REVERSAL_MACHINE. Slot 0 gets two of the input and slot 1 gets two
     * nuggets.
     */
    private ReversalMachineBlockEntity machine(Item input) {
        ReversalMachineBlockEntity machine = (ReversalMachineBlockEntity) world.place(pos, ModBlocks.REVERSAL_MACHINE.get());
        machine.m_6836_(0, new ItemStack(input, 2));
        machine.m_6836_(1, new ItemStack(ModItems.CHARGED_ENERGY_NUGGET.get(), 2));
        return machine;
    }

    @Test
    void reversesTheInputAfterTheRecipeTime() {
        ReversalMachineBlockEntity machine = machine(ModItems.UNREAL_FRAGMENT_INFESTED.get());
        // One tick short of the 200-tick recipe the output is still empty. The next tick produces
        // the reversed fragment.
        world.tick(199);
        assertTrue(machine.m_8020_(2).m_41619_());
        world.tick(1);
        assertSame(ModItems.UNREAL_FRAGMENT_SHADOW.get(), machine.m_8020_(2).m_41720_());
        assertEquals(1, machine.m_8020_(0).m_41613_());
        // One nugget of the two was spent on the single finished recipe.
        assertEquals(1, machine.m_8020_(1).m_41613_());
    }

    @Test
    void toppingUpTheInputKeepsTheProgress() {
        ReversalMachineBlockEntity machine = machine(ModItems.UNREAL_FRAGMENT_INFESTED.get());
        // The input stack is replaced 150 ticks into the recipe. If that reset the progress, slot
        // 2 would still be empty after the last 50 ticks. Instead one result appears and 4 of the
        // new 5 inputs remain.
        world.tick(150);
        machine.m_6836_(0, new ItemStack(ModItems.UNREAL_FRAGMENT_INFESTED.get(), 5));
        world.tick(50);
        assertEquals(1, machine.m_8020_(2).m_41613_());
        assertEquals(4, machine.m_8020_(0).m_41613_());
    }

    @Test
    void inputWithoutRecipeBurnsNoFuel() {
        // A vanilla item with no reversal recipe. Over 250 ticks, more than one recipe's time,
        // neither nugget burns and nothing is output.
        ReversalMachineBlockEntity machine = machine(Items.f_42446_);
        world.tick(250);
        assertFalse(machine.isLit());
        assertEquals(2, machine.m_8020_(1).m_41613_());
        assertTrue(machine.m_8020_(2).m_41619_());
    }
}
