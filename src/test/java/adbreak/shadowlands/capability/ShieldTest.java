package adbreak.shadowlands.capability;

import static adbreak.shadowlands.Play.consume;
import static adbreak.shadowlands.Play.hurt;
import static org.junit.jupiter.api.Assertions.assertEquals;

import adbreak.shadowlands.TestWorld;
import adbreak.shadowlands.item.ModItems;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import org.junit.jupiter.api.Test;

/** The ability shield from a shield essence: it soaks up damage until broken or run out. */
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
}
