/*
 * Runs the shd_save and shd_place commands through Play.command at a given permission level in a
 * fresh TestWorld, collecting output in a list. Failures surface as CommandSyntaxException, whose
 * message is the translation key checked by the failure tests.
 */
package adbreak.shadowlands.world;

import static adbreak.shadowlands.Play.command;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import adbreak.shadowlands.TestWorld;
import adbreak.shadowlands.block.ModBlocks;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

/** The structure commands: for operators only; a structure saved with /shd_save places back with /shd_place. */
class StructureCommandTest {

    @Test
    void structureCommandsNeedPermissionLevelTwo() {
        TestWorld world = new TestWorld();
        List<String> out = new ArrayList<>();
        // Level 1 is refused for both commands; the other tests run them at level 2.
        assertThrows(CommandSyntaxException.class, () -> command(world, 1, out, "shd_place shadowlands:tower"));
        assertThrows(CommandSyntaxException.class, () -> command(world, 1, out, "shd_save tower 3 3 3"));
    }

    @Test
    void savedStructurePlacesBackWithoutTheIgnoredBlock() throws Exception {
        TestWorld world = new TestWorld();
        List<String> out = new ArrayList<>();
        // The brick and the Blocks.f_50454_ block sit at 1,1,1 and 2,2,2; the save leaves the
        // second out.
        BlockPos brick = new BlockPos(1, 1, 1), ignored = new BlockPos(2, 2, 2);
        world.place(brick, ModBlocks.SHADOW_BRICK.get());
        world.place(ignored, Blocks.f_50454_);
        command(world, 2, out, "shd_save tower 2 2 2");
        // The area is changed before placing: the brick's spot gets Blocks.f_50016_ and sand goes
        // where the left-out block was, so placing must bring the brick back and leave the sand.
        world.place(brick, Blocks.f_50016_);
        world.place(ignored, ModBlocks.SHADOW_SAND.get());
        command(world, 2, out, "shd_place tower");
        assertSame(ModBlocks.SHADOW_BRICK.get(), world.level.m_8055_(brick).m_60734_());
        assertSame(ModBlocks.SHADOW_SAND.get(), world.level.m_8055_(ignored).m_60734_());
    }

    @Test
    void savingUnderANameThatIsNoIdAnswersTheFailedMessage() {
        TestWorld world = new TestWorld();
        List<String> out = new ArrayList<>();
        // The uppercase name Tower is not accepted as an id, so saving fails.
        CommandSyntaxException failure = assertThrows(CommandSyntaxException.class, () -> command(world, 2, out, "shd_save Tower 3 3 3"));
        assertEquals("commands.shd_save.failed", failure.getMessage());
    }

    @Test
    void savingIntoAFolderThatCannotBeWrittenAnswersTheFailedMessage() throws Exception {
        TestWorld world = new TestWorld();
        List<String> out = new ArrayList<>();
        // the template "a" is the file a.nbt, where "a.nbt/b" would need a folder
        command(world, 2, out, "shd_save a 1 1 1");
        // The quotes keep the slash inside one name argument.
        CommandSyntaxException failure = assertThrows(CommandSyntaxException.class, () -> command(world, 2, out, "shd_save \"a.nbt/b\" 1 1 1"));
        assertEquals("commands.shd_save.failed", failure.getMessage());
    }
}
