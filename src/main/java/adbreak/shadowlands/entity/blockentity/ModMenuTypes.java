/*
 * Registers the mod's container menu types in a deferred register under the shadowlands namespace.
 * Each field wraps a menu constructor through registerMenuType, and init hooks the register to the
 * event bus so the types exist once registration has run.
 */
package adbreak.shadowlands.entity.blockentity;

import adbreak.shadowlands.entity.blockentity.menu.AltarCenterMenu;
import adbreak.shadowlands.entity.blockentity.menu.AltarSoulSourceMenu;
import adbreak.shadowlands.entity.blockentity.menu.EssenceExtractorMenu;
import adbreak.shadowlands.entity.blockentity.menu.FreezingMachineMenu;
import adbreak.shadowlands.entity.blockentity.menu.PowderMachineMenu;
import adbreak.shadowlands.entity.blockentity.menu.ReversalMachineMenu;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.network.IContainerFactory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenuTypes {

    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "shadowlands");

    /**
     * Ids follow the same namespace rule, so this one is shadowlands:powder_machine_menu; the
     * unreal machine variants get no menu types of their own here.
     */
    public static final RegistryObject<MenuType<PowderMachineMenu>> POWDER_MACHINE_MENU =
            registerMenuType(PowderMachineMenu::new, "powder_machine_menu");

    public static final RegistryObject<MenuType<FreezingMachineMenu>> FREEZING_MACHINE_MENU =
            registerMenuType(FreezingMachineMenu::new, "freezing_machine_menu");

    public static final RegistryObject<MenuType<ReversalMachineMenu>> REVERSAL_MACHINE_MENU =
            registerMenuType(ReversalMachineMenu::new, "reversal_machine_menu");

    public static final RegistryObject<MenuType<AltarCenterMenu>> ALTAR_CENTER_MENU =
            registerMenuType(AltarCenterMenu::new, "altar_center_menu");

    public static final RegistryObject<MenuType<AltarSoulSourceMenu>> ALTAR_SOUL_SOURCE_MENU =
            registerMenuType(AltarSoulSourceMenu::new, "altar_soul_source_menu");

    public static final RegistryObject<MenuType<EssenceExtractorMenu>> ESSENCE_EXTRACTOR_MENU =
            registerMenuType(EssenceExtractorMenu::new, "essence_extractor_menu");


    /**
     * IForgeMenuType.create builds a MenuType whose factory also receives the extra data buffer
     * sent when the menu opens. Each constructor reference must therefore match
     * IContainerFactory's window id, player inventory and buffer parameters, and T is inferred
     * from that reference.
     */
    private static <T extends AbstractContainerMenu> RegistryObject<MenuType<T>> registerMenuType(
            IContainerFactory<T> factory, String name) {
        return MENUS.register(name, () -> IForgeMenuType.create(factory));
    }

    /**
     * Call this once with the mod event bus; until then, get() on the fields above has nothing to
     * return.
     */
    public static void init(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
