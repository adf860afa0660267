package adbreak.shadowlands.item;

import static adbreak.shadowlands.Play.energy;
import static adbreak.shadowlands.Play.release;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import adbreak.shadowlands.TestWorld;
import adbreak.shadowlands.capability.energy.ShadowEnergyAccess;
import adbreak.shadowlands.entity.projectile.meteor.MeteorUnrealGold;
import adbreak.shadowlands.entity.projectile.scepter.ShadowScepterProjectile;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

/** Scepters: a shot spends shadow energy and adds a projectile that hurts what it flies into. */
class ScepterTest {
    final TestWorld world = new TestWorld();
    final ServerPlayer shooter = world.player("shooter");
    final ItemStack scepter = new ItemStack(ModItems.SCEPTER_SHADOW.get());

    @Test
    void shotSpendsPlayerEnergyAndProjectileHurtsTarget() {
        ShadowEnergyAccess.addShadowEnergy(shooter, 100);
        ServerPlayer target = world.player("target");
        target.m_6034_(0.5, 1, 3.5);
        release(shooter, scepter, 20);
        assertEquals(100 - 15, energy(shooter));
        assertEquals(1, scepter.m_41773_());
        assertEquals(1, world.entities(ShadowScepterProjectile.class).size());
        world.tick(2);
        // full draw: speed 3 x base damage 1.6, rounded up, plus a random critical bonus
        assertTrue(target.m_21223_() <= 20 - 5, "health " + target.m_21223_());
        assertTrue(world.entities(ShadowScepterProjectile.class).isEmpty());
    }

    @Test
    void withoutEnergyOrWithTooShortADrawNothingIsShot() {
        ShadowEnergyAccess.addShadowEnergy(shooter, 10);
        release(shooter, scepter, 20);
        ShadowEnergyAccess.addShadowEnergy(shooter, 90);
        release(shooter, scepter, 1);
        assertTrue(world.entities(ShadowScepterProjectile.class).isEmpty());
        assertEquals(100, energy(shooter));
        assertEquals(0, scepter.m_41773_());
    }

    @Test
    void goldMeteorItemFiresTheGoldMeteor() {
        release(shooter, new ItemStack(ModItems.METEOR_PROJECTILE_GOLD.get()), 20);
        assertEquals(1, world.entities(MeteorUnrealGold.class).size());
    }
}
