// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.pathfinder.BlockPathTypes (only what the mod uses).
package net.minecraft.world.level.pathfinder;

// A class rather than an enum, so that Forge's create can add a new distinct type. The pathfinding
// here is plain, so the vanilla types carry no malus of their own (0).
public final class BlockPathTypes {
    public static final BlockPathTypes OPEN = new BlockPathTypes("OPEN", 0.0F);
    public static final BlockPathTypes WATER = new BlockPathTypes("WATER", 0.0F);
    public static final BlockPathTypes LAVA = new BlockPathTypes("LAVA", 0.0F);
    public static final BlockPathTypes DANGER_FIRE = new BlockPathTypes("DANGER_FIRE", 0.0F);
    public static final BlockPathTypes DAMAGE_OTHER = new BlockPathTypes("DAMAGE_OTHER", 0.0F);

    private final String name;
    private final float malus;

    private BlockPathTypes(String name, float malus) {
        this.name = name;
        this.malus = malus;
    }

    public static BlockPathTypes create(String name, float malus) {
        return new BlockPathTypes(name, malus);
    }

    @Override
    public String toString() {
        return name;
    }
}
