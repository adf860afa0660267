/*
 * Launch helpers for ranged attacks. Each one aims or places a projectile, sets owner or damage
 * where needed, plays a launch sound unless the shooter passes m_20067_, and adds the projectile
 * to the shooter's level. Scepter, fireball and potion shots aim from the deltas between shooter
 * and target, player fireball and spell shots aim along the look vector, and meteors drop straight
 * down from above a target. canAttackFromAbove checks beforehand that a meteor has open space to
 * fall through.
 */
package adbreak.shadowlands.entity.util;

import adbreak.shadowlands.entity.projectile.FireballLikeProjectile;
import adbreak.shadowlands.entity.projectile.SpellProjectile;
import adbreak.shadowlands.entity.projectile.meteor.MeteorLikeProjectile;
import adbreak.shadowlands.entity.projectile.scepter.ScepterProjectile;
import adbreak.shadowlands.item.items.rune.ranged.RuneProjectileType;
import adbreak.shadowlands.misc.ModSounds;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ProjectileUtil {

    public static final double MAX_REACH_POTION = 150;

    /**
     * Launches first and sets the base damage afterwards, on the projectile already added to the
     * level.
     */
    public static void attackWithScepterProjectile(LivingEntity attacker, LivingEntity target, ScepterProjectile projectile, double damage) {
        ProjectileUtil.attackWithScepterProjectile(attacker, target, projectile);
        projectile.setBaseDamage(damage);
    }

    public static void attackWithScepterProjectile(LivingEntity attacker, LivingEntity target, ScepterProjectile projectile) {
        double deltaX = target.m_20185_() - attacker.m_20185_();
        // Aims at one third of the target's height, measured from the projectile's own Y rather
        // than the attacker's.
        double deltaY = target.m_20227_(0.3333333333333333D) - projectile.m_20186_();
        double deltaZ = target.m_20189_() - attacker.m_20189_();
        double horizontalDistance = Math.sqrt(deltaX * deltaX + deltaZ * deltaZ);
        // Adds 0.2 times the horizontal distance as upward lift, so a target 10 blocks away adds 2
        // to the Y delta. Speed is 1.6; inaccuracy is 14 minus 4 times the difficulty's m_19028_
        // value, so a value of 2 gives 6.
        projectile.m_6686_(deltaX, deltaY + horizontalDistance * (double)0.2F, deltaZ, 1.6F, 14 - attacker.m_9236_().m_46791_().m_19028_() * 4);
        if (!attacker.m_20067_()) {
            attacker.m_5496_(ModSounds.SCEPTER_SHOOT.get(), 1.0F, 1.0F / (attacker.m_217043_().m_188501_() * 0.4F + 0.8F));
        }
        attacker.m_9236_().m_7967_(projectile);
    }

    /**
     * Fires count projectiles from the supplier, each with its own damage from damageSupplier, and
     * plays the shoot sound once at the end; a count of 0 plays only the sound.
     */
    public static void attackWithMultipleScepterProjectiles(LivingEntity attacker, LivingEntity target,
                                                            Supplier<ScepterProjectile> projectileSupplier,
                                                            Supplier<Double> damageSupplier, int count) {
        for (int i = 0; i < count; i++) {
            ScepterProjectile projectile = projectileSupplier.get();
            projectile.setBaseDamage(damageSupplier.get());
            double deltaX = target.m_20185_() - attacker.m_20185_();
            double deltaY = target.m_20227_(0.3333333333333333D) - projectile.m_20186_();
            double deltaZ = target.m_20189_() - attacker.m_20189_();
            double horizontalDistance = Math.sqrt(deltaX * deltaX + deltaZ * deltaZ);
            // Spread grows with the index. Projectile 0 gets the base inaccuracy, and projectile i
            // adds i times a random draw bounded by 3; for example, i = 2 with a draw of 2 adds 4.
            float pInaccuracy = 14 - attacker.m_9236_().m_46791_().m_19028_() * 4 + i * attacker.m_217043_().m_188503_(3);
            projectile.m_6686_(deltaX, deltaY + horizontalDistance * (double)0.2F, deltaZ, 1.6F, pInaccuracy);
            attacker.m_9236_().m_7967_(projectile);
        }
        if (!attacker.m_20067_()) {
            attacker.m_5496_(ModSounds.SCEPTER_SHOOT.get(), 1.0F, 1.0F / (attacker.m_217043_().m_188501_() * 0.4F + 0.8F));
        }
    }

    public static void attackWithFireballProjectile(LivingEntity attacker, LivingEntity target, FireballLikeProjectile projectile, float damage) {
        // The spawn point is 4 blocks along the look vector from the attacker, half a block above
        // its mid-height. The deltas run from that point to the target's mid-height, so the flight
        // line starts where the projectile appears.
        Vec3 look = attacker.m_20252_(1.0F);
        double deltaX = target.m_20185_() - (attacker.m_20185_() + look.f_82479_ * 4.0D);
        double deltaY = target.m_20227_(0.5D) - (0.5D + attacker.m_20227_(0.5D));
        double deltaZ = target.m_20189_() - (attacker.m_20189_() + look.f_82481_ * 4.0D);
        // Owner and damage are set before initPos and placement; the projectile enters the level
        // last.
        projectile.m_5602_(attacker);
        projectile.setDamage(damage);
        projectile.initPos(deltaX, deltaY, deltaZ);
        projectile.m_6034_(attacker.m_20185_() + look.f_82479_ * 4.0D, attacker.m_20227_(0.5D) + 0.5D,
                attacker.m_20189_() + look.f_82481_ * 4.0D);

        if (!attacker.m_20067_()) {
            attacker.m_5496_(SoundEvents.f_11705_, 1.0F, 1.0F / (attacker.m_217043_().m_188501_() * 0.4F + 0.8F));
        }
        attacker.m_9236_().m_7967_(projectile);
    }

    public static void attackWithPotion(LivingEntity attacker, LivingEntity target,
                                        PotionProvider potionProvider) {
        Vec3 targetVelocity = target.m_20184_();
        // Leads the target by adding its current velocity to its X and Z.
        double deltaX = target.m_20185_() + targetVelocity.f_82479_ - attacker.m_20185_();
        // Aims 1.1 below the target's m_20188_ height, measured from the attacker's base Y.
        double deltaY = target.m_20188_() - 1.100000023841858D - attacker.m_20186_();
        double deltaZ = target.m_20189_() + targetVelocity.f_82481_ - attacker.m_20189_();
        double horizontalDistance = Math.sqrt(deltaX * deltaX + deltaZ * deltaZ);

        // The provider picks the potion from the horizontal distance, the target and the
        // attacker's random source, so callers can switch potions by range.
        Potion potion = potionProvider.provide(horizontalDistance, target, attacker.m_217043_());
        ThrownPotion potionEntity = new ThrownPotion(attacker.m_9236_(), attacker);
        potionEntity.m_37446_(PotionUtils.m_43549_(new ItemStack(Items.f_42736_), potion));
        // Subtracting -20 raises the pitch value by 20 before the shot.
        potionEntity.m_146926_(potionEntity.m_146909_() - -20.0F);
        // Lift is 0.2 times the horizontal distance, with speed 0.75 and inaccuracy 8 regardless
        // of difficulty.
        potionEntity.m_6686_(deltaX, deltaY + horizontalDistance * 0.2D, deltaZ, 0.75F, 8.0F);
        if (!attacker.m_20067_()) {
            attacker.m_9236_().m_6263_(null, attacker.m_20185_(),
                    attacker.m_20186_(), attacker.m_20189_(), SoundEvents.f_12553_,
                    attacker.m_5720_(), 1.0F, 0.8F + attacker.m_217043_().m_188501_() * 0.4F);
        }
        attacker.m_9236_().m_7967_(potionEntity);
    }

    /**
     * Sets no owner or damage on the projectile; those stay as the caller left them.
     */
    public static void shootPlayerFireball(Player player, FireballLikeProjectile projectile) {
        Vec3 eyePosition = player.m_20299_(1.0F);
        Vec3 look = player.m_20252_(1.0F);
        double reach = 2.0D;
        // shootPos is eyePosition plus look times reach, so the deltas below are just the look
        // vector times 2; a look of (0, 0, 1) gives (0, 0, 2).
        Vec3 shootPos = eyePosition.m_82520_(look.m_7096_() * reach, look.m_7098_() * reach, look.m_7094_() * reach);
        double deltaX = shootPos.m_7096_() - eyePosition.m_7096_();
        double deltaY = shootPos.m_7098_() - eyePosition.m_7098_();
        double deltaZ = shootPos.m_7094_() - eyePosition.m_7094_();
        projectile.initPos(deltaX, deltaY, deltaZ);
        // The spawn point is 4 blocks ahead at half a block above mid-height, not at shootPos.
        projectile.m_6034_(player.m_20185_() + look.f_82479_ * 4.0D,
                player.m_20227_(0.5D) + 0.5D, player.m_20189_() + look.f_82481_ * 4.0D);

        if (!player.m_20067_()) {
            player.m_5496_(SoundEvents.f_11705_, 1.0F, 1.0F / (player.m_217043_().m_188501_() * 0.4F + 0.8F));
        }
        player.m_9236_().m_7967_(projectile);
    }

    /**
     * Uses the same aiming as shootPlayerFireball, but builds a SpellProjectile configured by
     * projectileType and returns whether m_7967_ accepted it.
     */
    public static boolean spellProjectile(ServerLevel serverLevel, Player player, RuneProjectileType projectileType) {
        SpellProjectile projectile = new SpellProjectile(player, serverLevel);

        Vec3 eyePosition = player.m_20299_(1.0F);
        Vec3 look = player.m_20252_(1.0F);
        double reach = 2.0D;
        Vec3 shootPos = eyePosition.m_82520_(look.m_7096_() * reach, look.m_7098_() * reach, look.m_7094_() * reach);
        double deltaX = shootPos.m_7096_() - eyePosition.m_7096_();
        double deltaY = shootPos.m_7098_() - eyePosition.m_7098_();
        double deltaZ = shootPos.m_7094_() - eyePosition.m_7094_();
        projectile.initAt(projectileType, deltaX, deltaY, deltaZ);
        projectile.m_6034_(player.m_20185_() + look.f_82479_ * 4.0D,
                player.m_20227_(0.5D) + 0.5D, player.m_20189_() + look.f_82481_ * 4.0D);
        return player.m_9236_().m_7967_(projectile);
    }

    public static void attackWithFallingMeteor(LivingEntity attacker, LivingEntity target, MeteorLikeProjectile projectile,
                                               MeteorFallingSpeed fallingSpeed, MeteorFallingDistance distance, float damage) {
        projectile.m_5602_(attacker);
        projectile.setDamage(damage);
        // Velocity is straight down: no X or Z component, and Y equal to minus the
        // difficulty-aware speed.
        projectile.initMeteor(0, -fallingSpeed.getSpeedDifficultyAware(attacker), 0);
        // Starts distance blocks above the top of the target; a 2-high target at Y 64 with REGULAR
        // starts at 64 + 2 + 32 = 98.
        projectile.m_6034_(target.m_20185_(), target.m_20186_() + target.m_20206_() + distance.value(), target.m_20189_());

        if (!attacker.m_20067_()) {
            attacker.m_5496_(ModSounds.METEOR_SHOOT.get(), 1.0F, 1.0F / (attacker.m_217043_().m_188501_() * 0.4F + 0.8F));
        }
        attacker.m_9236_().m_7967_(projectile);
    }

    /**
     * Works like attackWithFallingMeteor, but drops onto a fixed position from yOffset above it
     * instead of from a MeteorFallingDistance.
     */
    public static void attackPosWithFallingMeteor(LivingEntity attacker, Vec3 position, MeteorLikeProjectile projectile,
                                               MeteorFallingSpeed fallingSpeed, float damage, double yOffset) {
        projectile.m_5602_(attacker);
        projectile.setDamage(damage);
        projectile.initMeteor(0, -fallingSpeed.getSpeedDifficultyAware(attacker), 0);
        projectile.m_6034_(position.m_7096_(), position.m_7098_() + yOffset, position.m_7094_());

        if (!attacker.m_20067_()) {
            attacker.m_5496_(ModSounds.METEOR_SHOOT.get(), 1.0F, 1.0F / (attacker.m_217043_().m_188501_() * 0.4F + 0.8F));
        }
        attacker.m_9236_().m_7967_(projectile);
    }

    /**
     * Walks up from the block above the target while each block passes m_60795_. Reaching the cap
     * hands over to the bounding-box check, and any failing block returns false.
     */
    public static boolean canAttackFromAbove(LivingEntity attacker, LivingEntity target, MeteorFallingDistance distance) {
        BlockPos pPos = target.m_20183_().m_7494_();
        // The cap is the lower of the level's m_151558_ and the start plus distance. A target at Y
        // 64 with SHORT checks blocks 65 through 88 and stops at 89.
        int maxHeightToCheck = Math.min(target.m_9236_().m_151558_(), pPos.m_123342_() + distance.value());
        while (target.m_9236_().m_8055_(pPos).m_60795_()) {
            pPos = pPos.m_7494_();
            if (pPos.m_123342_() >= maxHeightToCheck) {
                return isNotBelowAttackersBoundingBox(attacker, target);
            }
        }
        return false;
    }

    /**
     * Returns true when the target's f_82292_ is not below the attacker's f_82289_. Otherwise it
     * is true only if the boxes are at least 4 apart on X or on Z. A target spanning X 0 to 1 and
     * an attacker spanning X 5 to 6 gives 1 + 4 <= 5, so they count as separated.
     */
    private static boolean isNotBelowAttackersBoundingBox(LivingEntity attacker, LivingEntity target) {
        AABB bbAttacker = attacker.m_20191_();
        AABB bbTarget = target.m_20191_();
        if (bbTarget.f_82292_ < bbAttacker.f_82289_) {
            double minHorizontalDistance = 4.0D;
            boolean isSeparatedInX = bbTarget.f_82291_ + minHorizontalDistance <= bbAttacker.f_82288_
                    || bbTarget.f_82288_ - minHorizontalDistance >= bbAttacker.f_82291_;
            boolean isSeparatedInZ = bbTarget.f_82293_ + minHorizontalDistance <= bbAttacker.f_82290_
                    || bbTarget.f_82290_ - minHorizontalDistance >= bbAttacker.f_82293_;
            return isSeparatedInX || isSeparatedInZ;
        }
        return true;
    }

    /**
     * Callback for attackWithPotion that chooses which potion to throw from the shot's horizontal
     * distance, the target and a random source.
     */
    public interface PotionProvider {
        Potion provide(double horizontalDistance, LivingEntity target, RandomSource random);
    }
}
