// Stand-in for Forge 47: net.minecraftforge.common.ForgeMod (only what the mod uses).
package net.minecraftforge.common;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

// Forge's own entries, put into their registries when this class is first used.
public class ForgeMod {
    public static final RegistryObject<Attribute> SWIM_SPEED = register(ForgeRegistries.ATTRIBUTES, "forge:swim_speed",
            () -> new RangedAttribute("forge.swim_speed", 1.0D, 0.0D, 1024.0D));
    public static final RegistryObject<Attribute> ENTITY_REACH = register(ForgeRegistries.ATTRIBUTES, "forge:entity_reach",
            () -> new RangedAttribute("forge.entity_reach", 3.0D, 0.0D, 1024.0D));
    /**
     * Only two water properties are set, unlike Forge, whose water type also sets its description
     * id, sounds and other behaviour.
     */
    public static final RegistryObject<FluidType> WATER_TYPE = register(ForgeRegistries.FLUID_TYPES, "minecraft:water",
            () -> new FluidType(FluidType.Properties.create().canExtinguish(true).supportsBoating(true)));
    public static final RegistryObject<FluidType> LAVA_TYPE = register(ForgeRegistries.FLUID_TYPES, "minecraft:lava",
            () -> new FluidType(FluidType.Properties.create().lightLevel(15).density(3000).viscosity(6000).temperature(1300)));

    private static <T> RegistryObject<T> register(IForgeRegistry<? super T> registry, String id, Supplier<T> value) {
        ResourceLocation name = new ResourceLocation(id);
        if (!registry.containsKey(name)) registry.register(name, value.get());
        return RegistryObject.create(name, registry);
    }
}
