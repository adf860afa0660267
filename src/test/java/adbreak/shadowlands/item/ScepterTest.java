package adbreak.shadowlands.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import adbreak.shadowlands.TestWorld;
import adbreak.shadowlands.capability.energy.ShadowEnergyAccess;
import adbreak.shadowlands.capability.energy.ShadowEnergyProvider;
import adbreak.shadowlands.entity.projectile.scepter.ShadowScepterProjectile;
import adbreak.shadowlands.item.items.scepters.ItemScepterShadow;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

/** Scepters: a shot spends shadow energy and adds a projectile that hurts what it flies into. */
class ScepterTest {
    final TestWorld world = new TestWorld();
    final ServerPlayer shooter = world.player("shooter");
    final ItemStack scepter = new ItemStack(ModItems.SCEPTER_SHADOW.get());
    final ItemScepterShadow item = (ItemScepterShadow) scepter.m_41720_();

    static int energy(Player player) {
        return player.getCapability(ShadowEnergyProvider.SHADOW_ENERGY, null).map(h -> h.getEnergy()).orElse(-1);
    }

    List<Entity> projectiles() {
        return world.level.m_6249_(null, new AABB(-64, -64, -64, 64, 64, 64), e -> e instanceof ShadowScepterProjectile);
    }

    /** Draws the scepter for the given ticks and lets go, as the game does on release. */
    void shoot(int ticksHeld) {
        shooter.m_21008_(InteractionHand.MAIN_HAND, scepter);
        item.m_7203_(world.level, shooter, InteractionHand.MAIN_HAND);
        item.m_5551_(scepter, world.level, shooter, item.m_8105_(scepter) - ticksHeld);
    }

    @Test
    void shotSpendsPlayerEnergyAndProjectileHurtsTarget() {
        ShadowEnergyAccess.addShadowEnergy(shooter, 100);
        ServerPlayer target = world.player("target");
        target.m_6034_(0.5, 1, 3.5);
        shoot(20);
        assertEquals(100 - 15, energy(shooter));
        assertEquals(1, scepter.m_41773_());
        assertEquals(1, projectiles().size());
        world.tick(2);
        // full draw: speed 3 x base damage 1.6, rounded up, plus a random critical bonus
        assertTrue(target.m_21223_() <= 20 - 5, "health " + target.m_21223_());
        assertTrue(projectiles().isEmpty());
    }

    @Test
    void energyInTheStackPaysBeforeThePlayer() {
        ShadowEnergyAccess.addShadowEnergy(shooter, 100);
        item.setEnergy(scepter, 20);
        shoot(20);
        assertEquals(5, item.getEnergy(scepter));
        assertEquals(100, energy(shooter));
    }

    @Test
    void withoutEnergyOrWithTooShortADrawNothingIsShot() {
        ShadowEnergyAccess.addShadowEnergy(shooter, 10);
        shoot(20);
        ShadowEnergyAccess.addShadowEnergy(shooter, 90);
        shoot(1);
        assertTrue(projectiles().isEmpty());
        assertEquals(100, energy(shooter));
        assertEquals(0, scepter.m_41773_());
    }
}
