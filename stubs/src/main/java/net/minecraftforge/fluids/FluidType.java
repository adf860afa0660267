// Stand-in for Forge 47: net.minecraftforge.fluids.FluidType (only what the mod uses).
package net.minecraftforge.fluids;

import java.util.function.Consumer;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;

/**
 * The constructor and each Properties setter ignore their values, while Forge's FluidType stores
 * them for its getters.
 */
public class FluidType {
    public FluidType(Properties properties) {
    }

    public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
    }

    public static final class Properties {
        private Properties() {
        }

        public static Properties create() {
            return new Properties();
        }

        public Properties lightLevel(int value) {
            return this;
        }

        public Properties density(int value) {
            return this;
        }

        public Properties temperature(int value) {
            return this;
        }

        public Properties viscosity(int value) {
            return this;
        }

        public Properties canExtinguish(boolean value) {
            return this;
        }

        public Properties supportsBoating(boolean value) {
            return this;
        }
    }
}
