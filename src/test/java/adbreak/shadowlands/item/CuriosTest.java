/*
 * Tests curio items by equipping each into index 0 of a named Curios slot through CuriosApi, with
 * energy set first for items that store it. The level then ticks so the wearer's effects, max
 * health and flight are applied. The player's Curios inventory must exist, since wear throws
 * IllegalStateException when it is absent.
 */
package adbreak.shadowlands.item;

import static adbreak.shadowlands.Play.send;
import static adbreak.shadowlands.Play.use;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import adbreak.shadowlands.TestWorld;
import adbreak.shadowlands.item.base.IEnergyItemMutable;
import adbreak.shadowlands.network.packet.EyeKeyClickedC2S;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.api.CuriosApi;

/** Curio items worn in the player's curios slots, which the data packs give the player. */
class CuriosTest {
    final TestWorld world = new TestWorld();
    final ServerPlayer player = world.player("wearer");

    void wear(String slot, RegistryObject<Item> item, int energy) {
        ItemStack stack = new ItemStack(item.get());
        // Energy 0 equips the item as made; only a positive value needs the item to be
        // IEnergyItemMutable, so items without energy must be passed 0.
        if (energy > 0) ((IEnergyItemMutable) stack.m_41720_()).setEnergy(stack, energy);
        CuriosApi.getCuriosInventory(player).orElseThrow(IllegalStateException::new).setEquippedCurio(slot, 0, stack);
    }

    @Test
    void wornCuriosActOnTheWearer() {
        wear("head", ModItems.NIGHT_VISION_GLASSES, 0);
        wear("heart", ModItems.HEALTH_CHARM_1, 0);
        wear("body", ModItems.WINGS_FLIGHT, 1000);
        // One tick applies all three: night vision from the glasses, max health from 20 to 22 from
        // the first health charm, and the flight permission from the charged wings.
        world.tick(1);
        assertTrue(player.m_21023_(MobEffects.f_19611_));
        assertEquals(22, player.m_21233_());
        assertTrue(player.m_150110_().f_35936_);
    }

    @Test
    void flightWingsGiveFlightBackOnTheTickAfterASwitchBackToSurvival() {
        wear("body", ModItems.WINGS_FLIGHT, 1000);
        ServerPlayer walker = world.player("walker");
        world.tick(1);
        for (ServerPlayer each : List.of(player, walker)) {
            // Using the changer twice ends back in survival, which takes flight from both players
            // whether or not they wear wings.
            use(each, new ItemStack(ModItems.GAMEMODE_CHANGER.get()));
            use(each, new ItemStack(ModItems.GAMEMODE_CHANGER.get()));
            assertFalse(each.m_150110_().f_35936_, "survival takes the flight away");
        }
        // Only the next tick gives the worn wings' flight back, and the walker has no wings to
        // give it back.
        world.tick(1);
        assertTrue(player.m_150110_().f_35936_);
        assertFalse(walker.m_150110_().f_35936_);
    }

    @Test
    void eyeKeyMovesTheWearerOfAMageEye() {
        wear("head", ModItems.MAGE_EYE, 1000);
        // a flying player lands wherever the look reaches
        player.m_150110_().f_35935_ = true;
        var before = player.m_20182_();
        // The position must change, showing that the eye key packet moved the wearer.
        send(player, new EyeKeyClickedC2S(true));
        assertNotEquals(before, player.m_20182_());
    }
}
