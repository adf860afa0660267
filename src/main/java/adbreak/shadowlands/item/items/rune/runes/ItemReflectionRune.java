/*
 * Defines the reflection rune, a ranged rune whose static applySpell swaps up to four enemies near
 * a landing point for shadow reflections of themselves. The overrides set its projectile kind, a
 * 400-tick cooldown, 200 base energy, a 40-tick cast and its translation keys. applySpell filters
 * attack targets by visibility and an immunity tag, spawns a reflection at each target, and has
 * the reflection take that target and keep it. It then removes the original and signals the result
 * through the sound provider.
 */
package adbreak.shadowlands.item.items.rune.runes;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.ModEntityTags;
import adbreak.shadowlands.entity.util.MobTypes;
import adbreak.shadowlands.entity.util.SummonUtil;
import adbreak.shadowlands.item.items.rune.RuneType;
import adbreak.shadowlands.item.items.rune.ranged.ISpellSoundProvider;
import adbreak.shadowlands.item.items.rune.ranged.ItemRangedRune;
import adbreak.shadowlands.item.items.rune.ranged.RuneProjectileType;
import adbreak.shadowlands.misc.ModSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class ItemReflectionRune extends ItemRangedRune {

    @Override
    protected RuneProjectileType getProjectileType() {
        return RuneProjectileType.REFLECTION;
    }

    @Override
    public int getCooldownTicks(ItemStack itemStack) {
        return 400;
    }

    @Override
    public boolean isSpellBookCollectible(ItemStack itemStack) {
        return true;
    }

    @Override
    public int getEnergyConsumeBase() {
        return 200;
    }

    @Override
    public RuneType runeType() {
        return RuneType.REFLECTION;
    }

    @Override
    public Component runeName(ItemStack itemStack) {
        return Component.m_237115_("runes.reflection");
    }

    @Nullable
    @Override
    public Component runeDescription(ItemStack itemStack) {
        return Component.m_237115_("desc.reflection_rune");
    }

    @Override
    public int getCastingTime(ItemStack itemStack) {
        return 40;
    }

    public static boolean applySpell(ISpellSoundProvider soundProvider, Vec3 location, ServerPlayer serverPlayer, ServerLevel serverLevel) {
        List<LivingEntity> results = new ArrayList<>();
        // The box reaches 6 out from location's block, so from a block at x = 0 it spans -6 to 7
        // on each axis.
        AABB bounds = new AABB(BlockPos.m_274446_(location)).m_82400_(6);
        // Entities whose type carries the IS_IMMUNE_TO_REFLECTION_RUNE tag are filtered out, and
        // so are attack targets the player cannot see.
        Predicate<LivingEntity> filter = MobTypes.attackTargetsFor(serverPlayer).and(entity -> !entity.m_6095_().m_204039_(ModEntityTags.IS_IMMUNE_TO_REFLECTION_RUNE)).and(serverPlayer::m_142582_);
        // The search caps at four entities, so one cast replaces at most four mobs.
        serverLevel.m_260826_(EntityTypeTest.m_156916_(LivingEntity.class), bounds, filter, results, 4);

        // Each target is replaced by a shadow reflection at its position
        for (LivingEntity target : results) {
            // If createOpt yields nothing, the target is left in place, because its removal
            // happens inside this callback.
            ModEntities.createOpt(ModEntities.SHADOW_REFLECTION, serverLevel).ifPresent(reflection -> {
                // The reflection is summoned at the target's block position and exact coordinates,
                // which must be read before the target is removed below.
                SummonUtil.summonMobAndInit(serverLevel, reflection, target.m_20183_(), target.m_20185_(), target.m_20186_(), target.m_20189_());
                reflection.reflectTarget(target);
                reflection.setPermanentTarget();
                reflection.m_21530_();
                // The target is discarded only after the reflection has been placed at its
                // coordinates and given it to reflect.
                target.m_142687_(Entity.RemovalReason.DISCARDED);
            });
        }
        // This returns true whenever targets were found, even if no reflection could be created.
        if (!results.isEmpty()) {
            soundProvider.successSound(ModSounds.REFLECTION_RUNE_USED.get());
            return true;
        } else {
            soundProvider.failSound();
            return false;
        }
    }

}
