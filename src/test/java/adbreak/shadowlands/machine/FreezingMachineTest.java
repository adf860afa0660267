/*
 * Each test places a freezing machine in a fresh TestWorld at one fixed position and stocks it
 * through the helper. It then advances world ticks and reads the slot contents, the block's LIT
 * property or isLit(). From the assertions, slot 0 is the input, slot 1 the fuel, and slots 2 and
 * 3 the two results. JUnit builds a new instance for every test method, so each test gets its own
 * world.
 */
package adbreak.shadowlands.machine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import adbreak.shadowlands.TestWorld;
import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.block.machine.BlockFreezingMachine;
import adbreak.shadowlands.entity.blockentity.freezingmachine.FreezingMachineBaseBlockEntity;
import adbreak.shadowlands.item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import org.junit.jupiter.api.Test;

/** The freezing machines run their generated freezing recipes on energy fuel. */
class FreezingMachineTest {
    private final TestWorld world = new TestWorld();
    private final BlockPos pos = new BlockPos(0, 64, 0);

    /**
     * Always puts two input items in slot 0, so one finished recipe leaves exactly one. The fuel
     * count sets how many recipes can run. The cast fails with ClassCastException if the block
     * does not create a freezing machine block entity.
     */
    private FreezingMachineBaseBlockEntity machine(Block block, ItemLike input, int fuel) {
        FreezingMachineBaseBlockEntity machine = (FreezingMachineBaseBlockEntity) world.place(pos, block);
        machine.m_6836_(0, new ItemStack(input, 2));
        machine.m_6836_(1, new ItemStack(ModItems.CHARGED_ENERGY_NUGGET.get(), fuel));
        return machine;
    }

    @Test
    void freezesIntoBothResultsAfterTheRecipeTime() {
        FreezingMachineBaseBlockEntity machine = machine(ModBlocks.FREEZING_MACHINE.get(), ModItems.SEMI_REAL_BONE.get(), 2);
        // At 199 ticks, one short of the 200-tick recipe time, the machine is already lit and one
        // fuel nugget is used up (2 becomes 1). The results are still empty; the next single tick
        // completes the recipe.
        world.tick(199);
        assertTrue(world.level.m_8055_(pos).m_61143_(BlockFreezingMachine.LIT));
        assertEquals(1, machine.m_8020_(1).m_41613_());
        assertTrue(machine.m_8020_(2).m_41619_());
        world.tick(1);
        assertEquals(1, machine.m_8020_(0).m_41613_());
        assertSame(ModItems.METAL_BONE.get(), machine.m_8020_(2).m_41720_());
        assertSame(ModItems.REALITY_SHARD.get(), machine.m_8020_(3).m_41720_());
    }

    @Test
    void aBlockedSecondResultSlotBurnsNoFuel() {
        FreezingMachineBaseBlockEntity machine = machine(ModBlocks.FREEZING_MACHINE.get(), ModItems.SEMI_REAL_BONE.get(), 2);
        // Slot 3 holds an item that is not the recipe's second result, so the output has no room.
        // Over 300 ticks, more than one recipe's time, the machine must stay unlit and keep both
        // fuel and both inputs.
        machine.m_6836_(3, new ItemStack(Items.f_42446_));
        world.tick(300);
        assertFalse(machine.isLit());
        assertEquals(2, machine.m_8020_(1).m_41613_());
        assertEquals(2, machine.m_8020_(0).m_41613_());
    }

    @Test
    void lavaSpongeFillsTheEmptyBucketInTheFuelSlot() {
        FreezingMachineBaseBlockEntity machine = machine(ModBlocks.FREEZING_MACHINE.get(), ModBlocks.LAVA_SPONGE_FILLED.get(), 1);
        // One tick lights the machine and uses up the single fuel nugget, which frees slot 1 for
        // the item placed next. The remaining 199 ticks complete the 200-tick recipe.
        world.tick(1);
        machine.m_6836_(1, new ItemStack(Items.f_42446_));
        world.tick(199);
        assertSame(Items.f_42448_, machine.m_8020_(1).m_41720_());
        assertSame(ModBlocks.LAVA_SPONGE.get().m_5456_(), machine.m_8020_(2).m_41720_());
        // the lava bucket made in the fuel slot can be pulled out from below
        assertTrue(machine.m_7157_(1, machine.m_8020_(1), Direction.DOWN));
    }

    @Test
    void unrealMachineIgnoresTheRecipeTime() {
        // With one nugget, the result is already in slot 2 after 80 ticks, far below the 200 the
        // plain machine needs. Only slot 2 is checked.
        FreezingMachineBaseBlockEntity machine = machine(ModBlocks.FREEZING_MACHINE_UNREAL.get(), ModItems.SEMI_REAL_BONE.get(), 1);
        world.tick(80);
        assertSame(ModItems.METAL_BONE.get(), machine.m_8020_(2).m_41720_());
    }
}
