/*
 * Defines the shadow lava fluid type. Light, density, viscosity and temperature are fixed in the
 * constructor, and the client side gets its still and flowing textures through an extension passed
 * to Forge's consumer.
 */
package adbreak.shadowlands.block.fluids;

import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;
import net.minecraftforge.fluids.FluidType;

/**
 * Lava-like fluid of the Shadowlands; it glows and flows slowly.
 */
public class ShadowLavaFluidType extends FluidType {

    public static ResourceLocation STILL = new ResourceLocation("shadowlands", "block/shadow_lava_still");
    public static ResourceLocation FLOWING = new ResourceLocation("shadowlands", "block/shadow_lava_flow");

    public ShadowLavaFluidType() {
        // The four numbers go straight into FluidType.Properties. Any property not set here keeps
        // the value that Properties.create starts with.
        super(FluidType.Properties.create().lightLevel(15).density(3000).viscosity(6000).temperature(1300));
    }

    @Override
    public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
        consumer.accept(new IClientFluidTypeExtensions() {
            @Override
            public ResourceLocation getStillTexture() {
                return STILL;
            }

            @Override
            public ResourceLocation getFlowingTexture() {
                return FLOWING;
            }
        });
    }
}
