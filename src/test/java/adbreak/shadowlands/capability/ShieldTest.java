/*
 * Exercises the ability shield through Play's consume and hurt helpers, where hurt reports how
 * much health a hit took. A shield essence raises a shield that absorbs damage and lasts a fixed
 * number of player ticks, which tick() drives by posting Forge's START and END player tick events.
 * ShieldAccess can also raise a typed shield directly. The last test covers ClientShield's overlay
 * state, which the EntityJoinLevelEvent handler resets on the client.
 */
package adbreak.shadowlands.capability;

import static adbreak.shadowlands.Play.consume;
import static adbreak.shadowlands.Play.hurt;
import static org.junit.jupiter.api.Assertions.assertEquals;

import adbreak.shadowlands.TestWorld;
import adbreak.shadowlands.capability.shield.ShieldAccess;
import adbreak.shadowlands.capability.shield.ShieldType;
import adbreak.shadowlands.client.capability.ClientShield;
import adbreak.shadowlands.entity.damage.ModDamageSources;
import adbreak.shadowlands.item.ModItems;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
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
        // This is the baseline: unshielded, the full 30 is taken, so the smaller numbers below
        // come from the shield.
        assertEquals(30f, hurt(alex, 30));
        consume(alex, ModItems.SHIELD_ESSENCE.get(), 0);
        // a real hit of 30 is soaked up whole
        alex.m_6469_(alex.m_269291_().m_269325_(), 30);
        // Health stays at 20, so all 30 were held. The hit of 80 then lets 10 through, so 70 were
        // still held (100 in all). Once broken, a hit of 5 takes all 5.
        assertEquals(20f, alex.m_21223_());
        assertEquals(10f, hurt(alex, 80));
        assertEquals(5f, hurt(alex, 5));
    }

    @Test
    void shieldRunsOutAfterItsDuration() {
        consume(alex, ModItems.SHIELD_ESSENCE.get(), 0);
        // 479 ticks leave the shield up and the 480th ends it, so it lasts exactly 480 player
        // ticks.
        for (int i = 0; i < 479; i++) tick();
        assertEquals(0f, hurt(alex, 1));
        tick();
        assertEquals(1f, hurt(alex, 1));
    }

    /** One game tick of the player: Forge posts the player tick before and after it. */
    private void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, alex));
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, alex));
    }

    @Test
    void magicResistanceShieldLetsThroughOnlyWhatItCannotHold() {
        DamageSource magic = ModDamageSources.forLevel(world.level).getShadowMagicDamage();
        ShieldAccess.activateShield(alex, 240, 130, ShieldType.MAGIC_RESISTANCE);
        // Magic counts at half against this shield, so the hit of 200 uses 100 of the 130 and is
        // soaked up whole, leaving 30.
        assertEquals(0f, hurt(alex, magic, 200));
        // 100 magic counts 50 against the 30 left: the 20 not held are 40 of the hit
        assertEquals(40f, hurt(alex, magic, 100));
    }

    @Test
    void clientShieldStateIsResetOnlyWhenTheLocalPlayerJoinsTheLevel() {
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        // 10 of 20 reads as 0.5. Another player joining must leave it at that, and only the
        // LocalPlayer joining clears it to 0.
        ClientShield.setClientData(10, 20);
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(clientPlayer(level, false), level, false));
        assertEquals(0.5f, ClientShield.getClientShieldPercentage(), "another player coming into view");
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(clientPlayer(level, true), level, false));
        assertEquals(0f, ClientShield.getClientShieldPercentage());
    }

    /** The local player, or another player as the client sees it. */
    private static AbstractClientPlayer clientPlayer(ClientLevel level, boolean local) {
        // A random UUID keeps the two players distinct even though both are built in the same
        // level.
        GameProfile profile = new GameProfile(UUID.randomUUID(), local ? "me" : "other");
        // Both anonymous subclasses override the same two methods to return false, so the only
        // difference the join handler sees is LocalPlayer versus AbstractClientPlayer.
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
