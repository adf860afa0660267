/*
 * Checks that energy orbs touched through Play.touchOrb fill the energy items a player holds
 * instead of the player's own store, and how such an item pays a cost. Each test gets a fresh
 * world and player. The player earns the Shadowlands entry advancement before each test.
 */
package adbreak.shadowlands.capability;

import static adbreak.shadowlands.Play.*;
import static org.junit.jupiter.api.Assertions.*;

import adbreak.shadowlands.TestWorld;
import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.data.advancement.ModAdvancements;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.items.essence.ItemPureEssence;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Energy orbs charge the energy items a player holds before the player's own store. */
class ChargeTest {
    private final TestWorld world = new TestWorld();
    private final ServerPlayer alex = world.player("Alex");

    @BeforeEach
    void knowsShadowEnergy() {
        earn(alex, ModAdvancements.ID_ENTER_SHADOWLANDS);
    }

    @Test
    void heldToolTakesTheOrbAndPaysOnlyWhenItHoldsTheWholeCost() {
        ItemStack eagle = new ItemStack(ModItems.PUSHING_EAGLE.get());
        alex.m_21008_(InteractionHand.MAIN_HAND, eagle);
        // The orb's 10 goes into the held eagle, and the player's store stays at 0.
        assertTrue(touchOrb(world, alex, 10, ShadowEnergyType.SHADOW));
        assertEquals(10, energy(eagle));
        assertEquals(0, energy(alex));

        consume(alex, ModItems.ESSENCE_BOTTLE.get(), 20);
        ModItems.PUSHING_EAGLE.get().m_5922_(eagle, world.level, alex);
        assertEquals(10, energy(eagle));
        // After drinking the 20-energy bottle and the eagle call, the player's store holds 5 and
        // the eagle still has its 10.
        assertEquals(5, energy(alex));
        assertTrue(touchOrb(world, alex, 10, ShadowEnergyType.SHADOW));
        ModItems.PUSHING_EAGLE.get().m_5922_(eagle, world.level, alex);
        // On the second call the eagle starts at 10 + 10 = 20 and ends at 5, a cost of 15. On the
        // first call it held only 10, so it paid nothing, and the player's 5 was not drawn on
        // either time.
        assertEquals(5, energy(eagle));
        assertEquals(5, energy(alex));
    }

    @Test
    void oneBottleOfAStackIsFilledAndGivenBack() {
        // A stack of three empty bottles goes into the main hand.
        alex.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.ESSENCE_BOTTLE_EMPTY.get(), 3));
        assertTrue(touchOrb(world, alex, 5, ShadowEnergyType.SHADOW));
        // Only one of the three bottles is used: the hand keeps 2, and the filled bottle holding
        // the orb's 5 is found elsewhere in the inventory.
        assertEquals(2, alex.m_21205_().m_41613_());
        assertEquals(5, energy(carried(alex, ModItems.ESSENCE_BOTTLE.get())));
        assertEquals(0, energy(alex));
    }

    @Test
    void bottleFilledByOneTypeBecomesItsPureEssence() {
        alex.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.ESSENCE_BOTTLE_EMPTY.get()));
        assertTrue(touchOrb(world, alex, 100, ShadowEnergyType.SHADOW));
        // A bottle filled by an orb of a single type becomes that type's pure essence, and no
        // empty bottle is left.
        assertFalse(carried(alex, ItemPureEssence.getPureBottle(ShadowEnergyType.SHADOW)).m_41619_());
        assertTrue(carried(alex, ModItems.ESSENCE_BOTTLE_EMPTY.get()).m_41619_());
    }
}
