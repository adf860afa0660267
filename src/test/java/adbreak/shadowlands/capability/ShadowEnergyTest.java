/*
 * Exercises the player's shadow energy through the Play helpers and a fresh TestWorld. Earning the
 * enter-Shadowlands advancement unlocks collecting. Essence bottles and orbs add energy, and the
 * pushing eagle spends it. Each test reads the server value through energy and the client copy
 * through the static ClientShadowEnergy, so client asserts depend on the server having just
 * synced. The respawn case keeps Forge's order: the old player's capabilities are invalidated, the
 * Clone event is posted, and only then does the new player join the level.
 */
package adbreak.shadowlands.capability;

import static adbreak.shadowlands.Play.*;
import static org.junit.jupiter.api.Assertions.*;

import adbreak.shadowlands.TestWorld;
import adbreak.shadowlands.capability.energy.ShadowEnergyProvider;
import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.capability.knowledge.KnowledgeAccess;
import adbreak.shadowlands.client.capability.ClientShadowEnergy;
import adbreak.shadowlands.data.advancement.ModAdvancements;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.entities.ice.EntityIceScorpion;
import adbreak.shadowlands.entity.entities.misc.EntityShadowEnergyOrb;
import adbreak.shadowlands.item.ModItems;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import org.junit.jupiter.api.Test;

/** The player's shadow energy: collected from drops, spent by tools, capped, kept across death and synced. */
class ShadowEnergyTest {
    private final TestWorld world = new TestWorld();
    private final ServerPlayer alex = world.player("Alex");

    /** Uses the pushing eagle to the end; true if it pushed the player. */
    private boolean pushWithEagle() {
        // The motion vector is compared as a whole before and after use, so any change in any
        // direction counts as a push, and no change means the item refused to act.
        Vec3 before = alex.m_20184_();
        ModItems.PUSHING_EAGLE.get().m_5922_(new ItemStack(ModItems.PUSHING_EAGLE.get()), world.level, alex);
        return !alex.m_20184_().equals(before);
    }

    @Test
    void killedIceScorpionDropsOrbThatThePlayerCollects() {
        // Earning this advancement is the precondition for collecting; the next test shows orbs
        // and bottles add nothing without it.
        earn(alex, ModAdvancements.ID_ENTER_SHADOWLANDS);
        EntityIceScorpion scorpion = ModEntities.ICE_SCORPION.get().m_20615_(world.level);
        world.level.m_7967_(scorpion);
        assertFalse(kill(scorpion, alex));
        List<EntityShadowEnergyOrb> orbs = world.entities(EntityShadowEnergyOrb.class);
        assertEquals(1, orbs.size());
        // An ice scorpion's orb carries 5 ICE energy, and touching it adds those 5 to an empty
        // store, so server and client both read 5.
        assertEquals(5, orbs.get(0).getOrbValue());
        assertEquals(ShadowEnergyType.ICE, orbs.get(0).getShadowEnergyType());
        orbs.get(0).m_6123_(alex);
        // The orb removes itself once collected, so it cannot be picked up a second time.
        assertTrue(orbs.get(0).m_213877_());
        assertEquals(5, energy(alex));
        assertEquals(5, ClientShadowEnergy.getShadowEnergy());
    }

    @Test
    void withoutTheKnowledgeThePlayerCollectsNothing() {
        assertFalse(touchOrb(world, alex, 5, ShadowEnergyType.SHADOW));
        // Even a bottle worth 40 adds nothing without the knowledge, so the store stays at 0.
        consume(alex, ModItems.ESSENCE_BOTTLE.get(), 40);
        assertEquals(0, energy(alex));
    }

    @Test
    void spendingPaysTheCostAndNeverMoreThanHeld() {
        earn(alex, ModAdvancements.ID_ENTER_SHADOWLANDS);
        consume(alex, ModItems.ESSENCE_BOTTLE.get(), 20);
        // 20 from the bottle minus the push leaves 5, so one push costs 15; the second try needs
        // 15 with only 5 held, so it fails and charges nothing.
        assertTrue(pushWithEagle());
        assertEquals(5, energy(alex));
        assertEquals(5, ClientShadowEnergy.getShadowEnergy());
        assertFalse(pushWithEagle());
        assertEquals(5, energy(alex));
    }

    @Test
    void storedEnergyIsCappedAtOneThousand() {
        earn(alex, ModAdvancements.ID_ENTER_SHADOWLANDS);
        // Eleven bottles of 95 would make 1045, past the cap, so the store stops at 1000 and a
        // further orb of 5 is refused.
        for (int i = 0; i < 11; i++) consume(alex, ModItems.ESSENCE_BOTTLE.get(), 95);
        assertEquals(1000, energy(alex));
        assertFalse(touchOrb(world, alex, 5, ShadowEnergyType.SHADOW));
    }

    @Test
    void infiniteEnergyKnowledgePaysEveryCostAndStopsCollecting() throws Exception {
        earn(alex, ModAdvancements.ID_ENTER_SHADOWLANDS);
        consume(alex, ModItems.ESSENCE_BOTTLE.get(), 20);
        // Granting knowledge 8 by command at permission level 2 turns on infinite energy: the
        // stored 20 now read as 0, the eagle pushes for free and orbs are refused. Revoking it
        // brings the normal rules back, and with 0 held the eagle fails.
        command(world, 2, new ArrayList<>(), "shd_knowledge Alex grant 8");
        assertEquals(0, energy(alex));
        assertTrue(ClientShadowEnergy.isInfinite());
        assertTrue(pushWithEagle());
        assertFalse(touchOrb(world, alex, 5, ShadowEnergyType.SHADOW));
        command(world, 2, new ArrayList<>(), "shd_knowledge Alex revoke 8");
        assertFalse(ClientShadowEnergy.isInfinite());
        assertFalse(pushWithEagle());
    }

    @Test
    void energyKnowledgeAndShieldSurviveDeathAndTheRejoinedClientIsSynced() {
        earn(alex, ModAdvancements.ID_ENTER_SHADOWLANDS);
        consume(alex, ModItems.ESSENCE_BOTTLE.get(), 30);
        consume(alex, ModItems.SHIELD_ESSENCE.get(), 0);
        int held = energy(alex);
        // The old player's capabilities are invalidated before cloning, as on a real respawn, so
        // the clone handler must still read held from them; afterwards the old player no longer
        // offers the capability.
        alex.invalidateCaps();
        // The client copy is zeroed here so the last assert can only pass if the respawned
        // player's joining sent held again.
        ClientShadowEnergy.setShadowEnergy(0, false);
        // as on respawn: the new player is cloned from the old one, then joins the level
        ServerPlayer respawned = new ServerPlayer(world.server, world.level, new GameProfile(alex.m_20148_(), "Alex"));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, alex, true));
        world.level.m_7967_(respawned);
        assertEquals(held, energy(respawned));
        assertTrue(KnowledgeAccess.hasKnowledge(respawned, 1));
        // The shield from the essence carries over too: a hit of 30 takes no health.
        assertEquals(0f, hurt(respawned, 30));
        assertFalse(alex.getCapability(ShadowEnergyProvider.SHADOW_ENERGY).isPresent());
        assertEquals(held, ClientShadowEnergy.getShadowEnergy());
    }
}
