// Stand-in for Forge 47: net.minecraftforge.common.ForgeConfigSpec (only what the mod uses).
package net.minecraftforge.common;

public class ForgeConfigSpec {
    public static class BooleanValue {
    }
    public static class Builder {
    }
    public static class ConfigValue<T> {
    }
}
