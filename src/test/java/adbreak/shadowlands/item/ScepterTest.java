package adbreak.shadowlands.item;

import static adbreak.shadowlands.Play.energy;
import static adbreak.shadowlands.Play.release;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import adbreak.shadowlands.TestWorld;
import adbreak.shadowlands.capability.energy.ShadowEnergyAccess;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.projectile.MageGuardProjectile;
import adbreak.shadowlands.entity.projectile.ProjectileIceBoss;
import adbreak.shadowlands.entity.projectile.meteor.MeteorUnrealGold;
import adbreak.shadowlands.entity.projectile.scepter.ShadowScepterProjectile;

import java.lang.reflect.Method;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import org.junit.jupiter.api.Test;

/** Scepters and mage guards: a shot spends shadow energy and adds a projectile that hurts what it flies into, once per hit. */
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

    /** The projectile's hit as the game's flight calls it; the level's tick here does not fly these projectiles. */
    private static void hit(Projectile projectile, HitResult result) throws ReflectiveOperationException {
        Method onHit = Projectile.class.getDeclaredMethod("m_6532_", HitResult.class);
        onHit.setAccessible(true);
        onHit.invoke(projectile, result);
    }

    @Test
    void iceBossScepterShotExplodesOnceWhenItHitsAnEntity() throws Exception {
        ShadowEnergyAccess.addShadowEnergy(shooter, 100);
        release(shooter, new ItemStack(ModItems.SCEPTER_ICE_BOSS.get()), 20);
        ProjectileIceBoss projectile = world.entities(ProjectileIceBoss.class).get(0);
        ServerPlayer target = world.player("target");
        hit(projectile, new EntityHitResult(target, target.m_20182_()));
        CompoundTag saved = new CompoundTag();
        projectile.m_7380_(saved);
        assertEquals(1, saved.m_128451_("ExplosionCount"));
    }

    @Test
    void mageGuardProjectileHitsAnUnrealMageGuardThroughItsOwnHandler() throws Exception {
        LivingEntity mageGuard = ModEntities.MAGE_GUARD.get().m_20615_(world.level);
        LivingEntity unrealMageGuard = ModEntities.UNREAL_MAGE_GUARD.get().m_20615_(world.level);
        world.level.m_7967_(mageGuard);
        world.level.m_7967_(unrealMageGuard);
        float health = unrealMageGuard.m_21223_();
        hit(new MageGuardProjectile(mageGuard, world.level), new EntityHitResult(unrealMageGuard, unrealMageGuard.m_20182_()));
        assertTrue(unrealMageGuard.m_21223_() <= health - 25, "health " + unrealMageGuard.m_21223_());
    }
}
