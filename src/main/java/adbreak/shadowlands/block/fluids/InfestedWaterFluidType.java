/*
 * Defines the infested water fluid type. Its physical properties are fixed in the constructor, and
 * the client side gets its still and flowing textures through an extension object handed to
 * Forge's consumer.
 */
package adbreak.shadowlands.block.fluids;

import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;
import net.minecraftforge.fluids.FluidType;

/**
 * Water carrying the shadow virus.
 */
public class InfestedWaterFluidType extends FluidType {

    /**
     * The client extension reads both texture paths each time its getters run.
     */
    public static ResourceLocation STILL = new ResourceLocation("shadowlands", "block/infested_water_still");
    public static ResourceLocation FLOWING = new ResourceLocation("shadowlands", "block/infested_water_flow");

    public InfestedWaterFluidType() {
        // Only extinguishing and boating are set here, so every other property keeps the value
        // that FluidType.Properties.create starts with.
        super(FluidType.Properties.create().canExtinguish(true).supportsBoating(true));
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
