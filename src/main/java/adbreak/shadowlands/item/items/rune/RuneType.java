/*
 * Maps each rune kind to a supplier of its item and a singleton flag. getBaseItem resolves the
 * supplier on every call, so ModItems entries are only read when an item is requested, not when
 * the enum loads.
 */
package adbreak.shadowlands.item.items.rune;

import adbreak.shadowlands.item.ModItems;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;

public enum RuneType {
    CLEARANCE(ModItems.RUNE_CLEARANCE),
    FIRE_RESISTANCE(ModItems.RUNE_FIRE_RESISTANCE),
    FREEZE(ModItems.RUNE_FREEZE),
    GLOW(ModItems.RUNE_GLOW),
    HEAL(ModItems.RUNE_HEAL),
    INFESTED(ModItems.RUNE_INFESTED),
    METEOR(ModItems.RUNE_METEOR),
    NIGHT_VISION(ModItems.RUNE_NIGHT_VISION),
    PLANT(ModItems.RUNE_PLANT),
    PUSH(ModItems.RUNE_PUSH),
    REFLECTION(ModItems.RUNE_REFLECTION),
    SHADOW_BLOCKS(ModItems.RUNE_SHADOW_BLOCKS),
    SLOWDOWN(ModItems.RUNE_SLOWDOWN),
    TELEPORT(ModItems.RUNE_TELEPORT, false),
    TELEPORT_PLAYER(ModItems.RUNE_TELEPORT_PLAYER, false),
    ;

    private final Supplier<Item> baseItemSupplier;
    private final boolean singleton;

    /**
     * Constants built with one argument default to singleton = true. Only TELEPORT and
     * TELEPORT_PLAYER pass false.
     */
    RuneType(Supplier<Item> baseItemSupplier) {
        this(baseItemSupplier, true);
    }

    RuneType(Supplier<Item> baseItemSupplier, boolean singleton) {
        this.baseItemSupplier = baseItemSupplier;
        this.singleton = singleton;
    }

    /**
     * Casts the supplied Item to ItemRuneBase, so a supplier yielding any other Item type throws
     * ClassCastException here.
     */
    public ItemRuneBase getBaseItem() {
        return (ItemRuneBase) baseItemSupplier.get();
    }

    public boolean isSingleton() {
        return singleton;
    }
}
