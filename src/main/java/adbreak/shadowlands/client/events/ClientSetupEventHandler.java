/*
 * On client setup, queues one task that first initializes mod wood types and item properties. It
 * then pairs each of six mod menu types with a factory that builds the matching screen from the
 * menu, the player inventory and the title. Nothing runs directly in the event handler itself; all
 * the work sits inside the queued lambda.
 */
package adbreak.shadowlands.client.events;

import adbreak.shadowlands.block.ModWoodTypes;
import adbreak.shadowlands.client.screen.AltarCenterScreen;
import adbreak.shadowlands.client.screen.AltarSoulSourceScreen;
import adbreak.shadowlands.client.screen.EssenceExtractorScreen;
import adbreak.shadowlands.client.screen.FreezingMachineScreen;
import adbreak.shadowlands.client.screen.PowderMachineScreen;
import adbreak.shadowlands.client.screen.ReversalMachineScreen;
import adbreak.shadowlands.entity.blockentity.ModMenuTypes;
import adbreak.shadowlands.entity.blockentity.menu.AltarCenterMenu;
import adbreak.shadowlands.entity.blockentity.menu.AltarSoulSourceMenu;
import adbreak.shadowlands.entity.blockentity.menu.EssenceExtractorMenu;
import adbreak.shadowlands.entity.blockentity.menu.FreezingMachineMenu;
import adbreak.shadowlands.entity.blockentity.menu.PowderMachineMenu;
import adbreak.shadowlands.entity.blockentity.menu.ReversalMachineMenu;
import adbreak.shadowlands.item.ModItemProperties;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "shadowlands", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetupEventHandler {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // enqueueWork defers the lambda to the main thread instead of the parallel mod-loading
        // thread that dispatches this event, so the calls inside touch shared client state from
        // one thread.
        event.enqueueWork(() -> {

            // The two init calls run first, inside the same queued task, before any of the
            // menu-screen pairings below.
            ModWoodTypes.init();
            ModItemProperties.init();

            // Each call resolves its menu type through get(), so the registry entry must exist by
            // the time this task runs. The explicit parameter types in the lambda tie the factory
            // to that menu's class, so each screen constructor receives the menu type it expects.
            MenuScreens.m_96206_(ModMenuTypes.POWDER_MACHINE_MENU.get(), (
                    (PowderMachineMenu menu, net.minecraft.world.entity.player.Inventory inventory, net.minecraft.network.chat.Component title) -> new PowderMachineScreen(menu, inventory, title))
            );

            MenuScreens.m_96206_(ModMenuTypes.FREEZING_MACHINE_MENU.get(), (
                    (FreezingMachineMenu menu, net.minecraft.world.entity.player.Inventory inventory, net.minecraft.network.chat.Component title) -> new FreezingMachineScreen(menu, inventory, title))
            );

            MenuScreens.m_96206_(ModMenuTypes.REVERSAL_MACHINE_MENU.get(), (
                    (ReversalMachineMenu menu, net.minecraft.world.entity.player.Inventory inventory, net.minecraft.network.chat.Component title) -> new ReversalMachineScreen(menu, inventory, title))
            );

            MenuScreens.m_96206_(ModMenuTypes.ALTAR_CENTER_MENU.get(), (
                    (AltarCenterMenu menu, net.minecraft.world.entity.player.Inventory inventory, net.minecraft.network.chat.Component title) -> new AltarCenterScreen(menu, inventory, title))
            );

            MenuScreens.m_96206_(ModMenuTypes.ALTAR_SOUL_SOURCE_MENU.get(), (
                    (AltarSoulSourceMenu menu, net.minecraft.world.entity.player.Inventory inventory, net.minecraft.network.chat.Component title) -> new AltarSoulSourceScreen(menu, inventory, title))
            );

            // The six menu types and six screens pair one to one. A new menu type gets a client
            // screen here only if another call like these is added.
            MenuScreens.m_96206_(ModMenuTypes.ESSENCE_EXTRACTOR_MENU.get(), (
                    (EssenceExtractorMenu menu, net.minecraft.world.entity.player.Inventory inventory, net.minecraft.network.chat.Component title) -> new EssenceExtractorScreen(menu, inventory, title))
            );

        });
    }
}
