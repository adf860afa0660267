/*
 * Registers three commands whenever Forge fires RegisterCommandsEvent by constructing each command
 * class with the event's dispatcher. The instances are discarded, so any registration has to
 * happen inside their constructors.
 */
package adbreak.shadowlands.event;

import adbreak.shadowlands.command.CommandKnowledge;
import adbreak.shadowlands.command.CommandPlaceStructure;
import adbreak.shadowlands.command.CommandSaveStructure;

import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "shadowlands", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CommandEventHandler {
    @SubscribeEvent
    public static void registerCommands(RegisterCommandsEvent event) {
        new CommandPlaceStructure(event.getDispatcher());
        new CommandSaveStructure(event.getDispatcher());
        new CommandKnowledge(event.getDispatcher());
    }
}
