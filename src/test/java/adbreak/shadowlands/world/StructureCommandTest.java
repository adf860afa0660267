package adbreak.shadowlands.world;

import static org.junit.jupiter.api.Assertions.assertThrows;

import adbreak.shadowlands.TestWorld;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;
import standin.Launcher;

/** The structure commands are for operators only (placing and saving need structure templates, which the stand-ins do not keep). */
class StructureCommandTest {

    @Test
    void structureCommandsNeedPermissionLevelTwo() {
        TestWorld world = new TestWorld();
        CommandSourceStack player = new CommandSourceStack(CommandSource.f_80164_, Vec3.f_82478_, world.level, 1, null, world.server);
        assertThrows(CommandSyntaxException.class, () -> Launcher.commands().execute("shd_place shadowlands:tower", player));
        assertThrows(CommandSyntaxException.class, () -> Launcher.commands().execute("shd_save tower 3 3 3", player));
    }
}
