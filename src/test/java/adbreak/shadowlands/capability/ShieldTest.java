package adbreak.shadowlands.capability;

import static adbreak.shadowlands.Play.consume;
import static adbreak.shadowlands.Play.hurt;
import static org.junit.jupiter.api.Assertions.assertEquals;

import adbreak.shadowlands.TestWorld;
import adbreak.shadowlands.client.capability.ClientShield;
import adbreak.shadowlands.item.ModItems;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import org.junit.jupiter.api.Test;

/** The ability shield from a shield essence: it soaks up damage until broken or run out; the client's shield overlay state. */
class ShieldTest {
    private final TestWorld world = new TestWorld();
    private final ServerPlayer alex = world.player("Alex");

    @Test
    void shieldEssenceAbsorbsDamageUntilBroken() {
        assertEquals(30f, hurt(alex, 30));
        consume(alex, ModItems.SHIELD_ESSENCE.get(), 0);
        assertEquals(0f, hurt(alex, 30));
        assertEquals(10f, hurt(alex, 80));
        assertEquals(5f, hurt(alex, 5));
    }

    @Test
    void shieldRunsOutAfterItsDuration() {
        consume(alex, ModItems.SHIELD_ESSENCE.get(), 0);
        for (int i = 0; i < 479; i++) MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, alex));
        assertEquals(0f, hurt(alex, 1));
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, alex));
        assertEquals(1f, hurt(alex, 1));
    }

    @Test
    void clientShieldStateIsResetOnlyWhenTheLocalPlayerJoinsTheLevel() {
        ClientLevel level = new ClientLevel(Level.f_46428_) {
        };
        ClientShield.setClientData(10, 20);
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(clientPlayer(level, false), level, false));
        assertEquals(0.5f, ClientShield.getClientShieldPercentage(), "another player coming into view");
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(clientPlayer(level, true), level, false));
        assertEquals(0f, ClientShield.getClientShieldPercentage());
    }

    /** The local player, or another player as the client sees it. */
    private static AbstractClientPlayer clientPlayer(ClientLevel level, boolean local) {
        GameProfile profile = new GameProfile(UUID.randomUUID(), local ? "me" : "other");
        return local ? new LocalPlayer(level, profile) {
            public boolean m_5833_() {
                return false;
            }

            public boolean m_7500_() {
                return false;
            }
        } : new AbstractClientPlayer(level, profile) {
            public boolean m_5833_() {
                return false;
            }

            public boolean m_7500_() {
                return false;
            }
        };
    }
}
