/*
 * Tests scepter shots and mage guard projectiles in a TestWorld. Player shots go through
 * Play.release with a draw length, and world.tick then lets the projectile fly. Energy is added
 * with ShadowEnergyAccess and read back with Play.energy. Block hits use the wall helper, direct
 * hits use the reflective hit helper, and mage guard shots use fireAt, which spawns the guard and
 * target and fires through ProjectileUtil.
 */
package adbreak.shadowlands.item;

import static adbreak.shadowlands.Play.energy;
import static adbreak.shadowlands.Play.release;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import adbreak.shadowlands.TestWorld;
import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.capability.energy.ShadowEnergyAccess;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.projectile.MageGuardProjectile;
import adbreak.shadowlands.entity.projectile.ProjectileIceBoss;
import adbreak.shadowlands.entity.projectile.meteor.MeteorUnrealGold;
import adbreak.shadowlands.entity.projectile.scepter.IceScepterProjectile;
import adbreak.shadowlands.entity.projectile.scepter.ShadowScepterProjectile;
import adbreak.shadowlands.entity.util.ProjectileUtil;

import java.lang.reflect.Method;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

/** Scepters and mage guards: a shot spends shadow energy and adds a projectile that flies, hurts what it meets once per hit, and acts on the block it strikes. */
class ScepterTest {
    final TestWorld world = new TestWorld();
    final ServerPlayer shooter = world.player("shooter");
    /**
     * A new scepter stack for each test; after one shot its m_41773_ reads 1.
     */
    final ItemStack scepter = new ItemStack(ModItems.SCEPTER_SHADOW.get());

    @Test
    void shotSpendsPlayerEnergyAndProjectileHurtsTarget() {
        ShadowEnergyAccess.addShadowEnergy(shooter, 100);
        ServerPlayer target = world.player("target");
        // Puts the target 3.5 blocks along z, in the path of a shot heading south from the origin.
        target.m_6034_(0.5, 1, 3.5);
        release(shooter, scepter, 20);
        // A shot costs 15, so 100 becomes 85.
        assertEquals(100 - 15, energy(shooter));
        assertEquals(1, scepter.m_41773_());
        assertEquals(1, world.entities(ShadowScepterProjectile.class).size());
        // At speed 3 per tick, two ticks carry the shot past the target at z 3.5.
        world.tick(2);
        // full draw: speed 3 x base damage 1.6, rounded up, plus a random critical bonus
        assertTrue(target.m_21223_() <= 20 - 5, "health " + target.m_21223_());
        assertTrue(world.entities(ShadowScepterProjectile.class).isEmpty());
    }

    @Test
    void withoutEnergyOrWithTooShortADrawNothingIsShot() {
        // 10 energy is under the 15 a shot costs, so this release shoots nothing. The added 90
        // then brings energy to 100 for a one-tick draw, which is too short and also shoots
        // nothing.
        ShadowEnergyAccess.addShadowEnergy(shooter, 10);
        release(shooter, scepter, 20);
        ShadowEnergyAccess.addShadowEnergy(shooter, 90);
        release(shooter, scepter, 1);
        assertTrue(world.entities(ShadowScepterProjectile.class).isEmpty());
        // Neither failed release spent energy or changed the scepter's m_41773_.
        assertEquals(100, energy(shooter));
        assertEquals(0, scepter.m_41773_());
    }

    @Test
    void aPlayerSetToCreativeShootsWithoutEnergyUntilSetBackToSurvival() {
        // In creative the shot needs no energy. Back in survival with 0 energy, the second release
        // adds nothing, so the count stays at one.
        shooter.m_143403_(GameType.CREATIVE);
        release(shooter, scepter, 20);
        assertEquals(1, world.entities(ShadowScepterProjectile.class).size());
        shooter.m_143403_(GameType.SURVIVAL);
        release(shooter, scepter, 20);
        assertEquals(1, world.entities(ShadowScepterProjectile.class).size());
        ShadowEnergyAccess.addShadowEnergy(shooter, 100);
        // With energy again, the usual 15 is taken.
        release(shooter, scepter, 20);
        assertEquals(100 - 15, energy(shooter));
    }

    @Test
    void goldMeteorItemFiresTheGoldMeteor() {
        // Fired with no shadow energy added, and the meteor is still spawned.
        release(shooter, new ItemStack(ModItems.METEOR_PROJECTILE_GOLD.get()), 20);
        assertEquals(1, world.entities(MeteorUnrealGold.class).size());
    }

    /** A wall of the block across the shot's path, five blocks ahead of a shooter at the origin looking south. */
    private void wall(Block block) {
        // A 3 x 3 wall at z 5, with x from -1 to 1 and y from 0 to 2.
        for (int x = -1; x <= 1; x++) for (int y = 0; y <= 2; y++) world.place(new BlockPos(x, y, 5), block);
    }

    @Test
    void iceShotFreezesTheInfestedSandItHits() {
        ShadowEnergyAccess.addShadowEnergy(shooter, 100);
        wall(ModBlocks.INFESTED_SAND.get());
        release(shooter, new ItemStack(ModItems.SCEPTER_ICE.get()), 20);
        // Three ticks bring the shot to the wall at z 5.
        world.tick(3);
        // the wall's block at the shooter's eye height
        assertSame(Blocks.f_50126_, world.level.m_8055_(new BlockPos(0, (int) shooter.m_20188_(), 5)).m_60734_());
        assertTrue(world.entities(IceScepterProjectile.class).isEmpty());
    }

    @Test
    void shotIntoStoneStaysStuckUntilItDespawns() {
        ShadowEnergyAccess.addShadowEnergy(shooter, 100);
        wall(Blocks.f_50069_);
        release(shooter, new ItemStack(ModItems.SCEPTER_ICE.get()), 20);
        world.tick(3);
        // On stone the ice shot stays in the world as an entity instead of being removed.
        IceScepterProjectile stuck = world.entities(IceScepterProjectile.class).get(0);
        Vec3 at = stuck.m_20182_();
        // Its z is within 0.1 of 5, which is the wall's near face.
        assertEquals(5, at.f_82481_, 0.1);
        // After 190 more ticks it has not moved and is still present. It is removed by the tenth
        // tick after that, so it despawns between 193 and 203 ticks after the release.
        world.tick(190);
        assertEquals(at, stuck.m_20182_());
        assertFalse(stuck.m_213877_());
        world.tick(10);
        assertTrue(stuck.m_213877_());
    }

    @Test
    void shadowShotExplodesOnStoneAndIsGone() {
        ShadowEnergyAccess.addShadowEnergy(shooter, 100);
        wall(Blocks.f_50069_);
        release(shooter, scepter, 20);
        world.tick(3);
        // Unlike the ice shot, no shadow projectile is left after three ticks.
        assertTrue(world.entities(ShadowScepterProjectile.class).isEmpty());
    }

    /** The projectile's hit, as its flight calls it when it meets something. */
    private static void hit(Projectile projectile, HitResult result) throws ReflectiveOperationException {
        // The method is looked up on Projectile, where it is declared, so invoke dispatches to the
        // override of whatever subclass is passed in.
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
        // The entity hit is applied directly instead of flying the shot to the target.
        hit(projectile, new EntityHitResult(target, target.m_20182_()));
        CompoundTag saved = new CompoundTag();
        // ExplosionCount is read from the projectile's saved tag; one hit gives 1.
        projectile.m_7380_(saved);
        assertEquals(1, saved.m_128451_("ExplosionCount"));
    }

    /** A mage guard at the origin fires its projectile at the mob ten blocks south, and the level ticks while it flies. */
    private LivingEntity fireAt(LivingEntity target) {
        Mob mageGuard = ModEntities.MAGE_GUARD.get().m_20615_(world.level);
        world.level.m_7967_(mageGuard);
        target.m_6034_(0, 0, 10);
        world.level.m_7967_(target);
        // The 17 passed here is the same 17 health that the plain mob test expects the target to
        // lose.
        ProjectileUtil.attackWithFireballProjectile(mageGuard, target, new MageGuardProjectile(mageGuard, world.level), 17);
        // Twenty ticks cover the ten blocks to the target.
        world.tick(20);
        return target;
    }

    @Test
    void mageGuardProjectileFliesToAMobAndHitsItOnce() {
        // A 20-health mob ends at 3 after one hit for 17, and the projectile is gone afterwards.
        assertEquals(20 - 17, fireAt(ModEntities.LESSER_SHADOW.get().m_20615_(world.level)).m_21223_());
        assertTrue(world.entities(MageGuardProjectile.class).isEmpty());
    }

    @Test
    void unrealMageBossProjectileShieldPushesTheShotBack() {
        LivingEntity boss = ModEntities.UNREAL_MAGE_BOSS.get().m_20615_(world.level);
        float health = boss.m_21223_();
        // Health is unchanged, and the shot is left at a smaller z than the boss, back toward the
        // guard.
        assertEquals(health, fireAt(boss).m_21223_());
        MageGuardProjectile shot = world.entities(MageGuardProjectile.class).get(0);
        assertTrue(shot.m_20189_() < boss.m_20189_(), "the shot is at " + shot.m_20182_());
    }

    @Test
    void mageGuardProjectileHitsAnUnrealMageGuardThroughItsOwnHandler() {
        LivingEntity unrealMageGuard = ModEntities.UNREAL_MAGE_GUARD.get().m_20615_(world.level);
        float health = unrealMageGuard.m_21223_();
        // Expects a loss of at least 25, more than the 17 the plain mob loses from the same call.
        assertTrue(fireAt(unrealMageGuard).m_21223_() <= health - 25, "health " + unrealMageGuard.m_21223_());
    }
}
