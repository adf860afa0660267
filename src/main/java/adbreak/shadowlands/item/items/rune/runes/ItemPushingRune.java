/*
 * Defines the pushing rune, a self-cast rune that shoves nearby enemies away through GravityUtil,
 * with a 60-tick cooldown, 30 base energy, a 10-tick cast and a translation key for its name.
 * useRune collects targets, pushes each one, then plays a sound and returns whether anyone was
 * pushed.
 */
package adbreak.shadowlands.item.items.rune.runes;

import adbreak.shadowlands.entity.util.GravityUtil;
import adbreak.shadowlands.entity.util.MobTypes;
import adbreak.shadowlands.item.items.rune.ItemRuneBase;
import adbreak.shadowlands.item.items.rune.RuneType;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.phys.AABB;

public class ItemPushingRune extends ItemRuneBase {

    @Override
    public int getCooldownTicks(ItemStack itemStack) {
        return 60;
    }

    @Override
    public boolean useRune(ItemStack itemStack, ServerLevel serverLevel, ServerPlayer serverPlayer) {
        List<LivingEntity> results = new ArrayList<>();
        // The search area is the player's own bounding box grown by 4 on every side, so reach is
        // measured from the player's body rather than from a single point.
        AABB bounds = serverPlayer.m_20191_().m_82400_(4);
        Predicate<LivingEntity> filter = MobTypes.attackTargetsFor(serverPlayer).and(serverPlayer::m_142582_);
        // At most eight visible attack targets are collected, and any further enemies in range are
        // left alone.
        serverLevel.m_260826_(EntityTypeTest.m_156916_(LivingEntity.class), bounds, filter, results, 8);
        for (LivingEntity target : results) {
            // The final predicate accepts every case, so no target is excluded from the push
            // whatever its distance.
            GravityUtil.pushEntityConstantSpeed(serverPlayer, target, GravityUtil.DEFAULT_PARTICLE, 2, (source, pushed, distance) -> true);
        }
        if (!results.isEmpty()) {
            playSound(serverLevel, serverPlayer, SoundEvents.f_12230_, 1);
            return true;
        } else {
            playFailSound(serverLevel, serverPlayer);
            return false;
        }
    }

    @Override
    public boolean isSpellBookCollectible(ItemStack itemStack) {
        return true;
    }

    @Override
    public int getEnergyConsumeBase() {
        return 30;
    }

    @Override
    public RuneType runeType() {
        return RuneType.PUSH;
    }

    @Override
    public Component runeName(ItemStack itemStack) {
        return Component.m_237115_("runes.push");
    }

    @Override
    public int getCastingTime(ItemStack itemStack) {
        return 10;
    }

}
