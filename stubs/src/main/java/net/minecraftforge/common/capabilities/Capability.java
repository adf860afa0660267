// Stand-in for Forge 47: net.minecraftforge.common.capabilities.Capability (only what the mod uses).
package net.minecraftforge.common.capabilities;


public final class Capability<T> {
    private final String name;

    Capability(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Capability[" + name + "]";
    }
}
