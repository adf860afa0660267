package adbreak.shadowlands.world;

import static adbreak.shadowlands.Play.command;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import adbreak.shadowlands.TestWorld;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The structure commands are for operators only (placing and saving need structure templates, which the stand-ins do not keep). */
class StructureCommandTest {

    @Test
    void structureCommandsNeedPermissionLevelTwo() {
        TestWorld world = new TestWorld();
        List<String> out = new ArrayList<>();
        assertThrows(CommandSyntaxException.class, () -> command(world, 1, out, "shd_place shadowlands:tower"));
        assertThrows(CommandSyntaxException.class, () -> command(world, 1, out, "shd_save tower 3 3 3"));
    }

    @Test
    void savingUnderANameThatIsNoIdAnswersTheFailedMessage() {
        TestWorld world = new TestWorld();
        List<String> out = new ArrayList<>();
        CommandSyntaxException failure = assertThrows(CommandSyntaxException.class, () -> command(world, 2, out, "shd_save Tower 3 3 3"));
        assertEquals("commands.shd_save.failed", failure.getMessage());
    }
}
