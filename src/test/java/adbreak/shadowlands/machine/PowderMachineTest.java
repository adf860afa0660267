/*
 * Each test places a powder machine in a fresh world, puts two inputs in slot 0 and one vanilla
 * fuel item in slot 1, and advances ticks. It then checks the slots and the lit state, the menu a
 * player opens, or the item entities left when the block is removed.
 */
package adbreak.shadowlands.machine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import adbreak.shadowlands.Play;
import adbreak.shadowlands.TestWorld;
import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.entity.blockentity.menu.PowderMachineMenu;
import adbreak.shadowlands.entity.blockentity.powdermachine.PowderMachineBase;
import adbreak.shadowlands.item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import org.junit.jupiter.api.Test;

/** The powder machines grind tagged ingots into the dust of the same tag suffix, burning furnace fuel; broken, they drop what they hold. */
class PowderMachineTest {
    private final TestWorld world = new TestWorld();
    private final BlockPos pos = new BlockPos(0, 64, 0);

    /**
     * Gives only one fuel item, so any grinding beyond that fuel's burn time would stall.
     */
    private PowderMachineBase machine(Block block, Item input) {
        PowderMachineBase machine = (PowderMachineBase) world.place(pos, block);
        machine.m_6836_(0, new ItemStack(input, 2));
        machine.m_6836_(1, new ItemStack(Items.f_42413_));
        return machine;
    }

    @Test
    void grindsAnIngotIntoItsDust() {
        PowderMachineBase machine = machine(ModBlocks.POWDER_MACHINE.get(), ModItems.METAL_BONE.get());
        // At 199 ticks the fuel is already consumed and the output is still empty. The 200th tick
        // yields one dust and leaves one input.
        world.tick(199);
        assertTrue(machine.m_8020_(1).m_41619_());
        assertTrue(machine.m_8020_(2).m_41619_());
        world.tick(1);
        assertSame(ModItems.METAL_BONE_DUST.get(), machine.m_8020_(2).m_41720_());
        assertEquals(1, machine.m_8020_(0).m_41613_());
    }

    @Test
    void unrealMachineGrindsTwiceAsFast() {
        PowderMachineBase machine = machine(ModBlocks.POWDER_MACHINE_UNREAL.get(), ModItems.METAL_BONE.get());
        // Two dusts after 200 ticks mean each grind takes at most 100 ticks. Both inputs are
        // ground on the single fuel item.
        world.tick(200);
        assertEquals(2, machine.m_8020_(2).m_41613_());
    }

    @Test
    void untaggedInputOrAFullOutputBurnsNoFuel() {
        // SEMI_REAL_BONE has no dust counterpart, so the machine never lights. Next, a valid input
        // is added while slot 2 holds a full stack of 64 dust, which leaves no room for output.
        // Both cases must leave the one fuel item unburnt.
        PowderMachineBase machine = machine(ModBlocks.POWDER_MACHINE.get(), ModItems.SEMI_REAL_BONE.get());
        world.tick(50);
        assertFalse(machine.isLit());
        machine.m_6836_(0, new ItemStack(ModItems.METAL_BONE.get()));
        machine.m_6836_(2, new ItemStack(ModItems.METAL_BONE_DUST.get(), 64));
        world.tick(50);
        assertFalse(machine.isLit());
        assertEquals(1, machine.m_8020_(1).m_41613_());
    }

    @Test
    void usingTheMachineOpensItsMenu() {
        world.place(pos, ModBlocks.POWDER_MACHINE.get());
        ServerPlayer player = world.player("player");
        // Play.useBlock drives the player's use of the block. The player's open container field is
        // then checked for the machine's menu type.
        Play.useBlock(player, pos);
        assertInstanceOf(PowderMachineMenu.class, player.f_36096_);
    }

    @Test
    void brokenMachineDropsItsContents() {
        machine(ModBlocks.POWDER_MACHINE.get(), ModItems.METAL_BONE.get());
        // Removes the block with the false flag. The dropped stacks are summed across all item
        // entities: two inputs plus one fuel give 3, however the drops are split.
        world.level.m_7471_(pos, false);
        assertEquals(3, world.entities(ItemEntity.class).stream().mapToInt(item -> item.m_32055_().m_41613_()).sum());
    }
}
