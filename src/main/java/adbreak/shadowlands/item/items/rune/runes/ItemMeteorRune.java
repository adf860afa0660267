/*
 * Defines the meteor rune, a ranged rune whose static applySpell is given a landing point and
 * drops falling meteors on enemies near it. The overrides set its projectile kind, a 200-tick
 * cooldown, 500 base energy, a 40-tick cast and its translation keys. applySpell collects up to
 * four visible attack targets around the point and picks one meteor entity type for the whole
 * cast. It then launches one meteor at each target and reports the outcome through the given sound
 * provider, returning whether any target was found.
 */
package adbreak.shadowlands.item.items.rune.runes;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.projectile.meteor.MeteorLikeProjectile;
import adbreak.shadowlands.entity.util.MeteorFallingDistance;
import adbreak.shadowlands.entity.util.MeteorFallingSpeed;
import adbreak.shadowlands.entity.util.MobTypes;
import adbreak.shadowlands.entity.util.ProjectileUtil;
import adbreak.shadowlands.item.items.rune.RuneType;
import adbreak.shadowlands.item.items.rune.ranged.ISpellSoundProvider;
import adbreak.shadowlands.item.items.rune.ranged.ItemRangedRune;
import adbreak.shadowlands.item.items.rune.ranged.RuneProjectileType;
import adbreak.shadowlands.misc.ModSounds;
import adbreak.shadowlands.world.feature.bridge.UnrealElementData;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class ItemMeteorRune extends ItemRangedRune {

    @Override
    protected RuneProjectileType getProjectileType() {
        return RuneProjectileType.METEOR;
    }

    @Override
    public int getCooldownTicks(ItemStack itemStack) {
        // 200 ticks is ten seconds at the standard 20 ticks per second.
        return 200;
    }

    @Override
    public boolean isSpellBookCollectible(ItemStack itemStack) {
        return true;
    }

    @Override
    public int getEnergyConsumeBase() {
        return 500;
    }

    @Override
    public RuneType runeType() {
        return RuneType.METEOR;
    }

    @Override
    public Component runeName(ItemStack itemStack) {
        return Component.m_237115_("runes.meteor");
    }

    @Nullable
    @Override
    public Component runeDescription(ItemStack itemStack) {
        return Component.m_237115_("desc.meteor_rune");
    }

    @Override
    public int getCastingTime(ItemStack itemStack) {
        return 40;
    }

    public static boolean applySpell(ISpellSoundProvider soundProvider, Vec3 location, ServerPlayer serverPlayer, ServerLevel serverLevel) {
        List<LivingEntity> results = new ArrayList<>();
        // The box is built around the block that contains location and then grown by 10 on every
        // side, so a point at (0.5, 64.2, 0.5) searches x and z from -10 to 11 and y from 54 to
        // 75.
        AABB bounds = new AABB(BlockPos.m_274446_(location)).m_82400_(10);
        // Only entities that MobTypes accepts as attack targets for this player, and that the
        // player can see, are kept, so mobs behind walls are ignored.
        Predicate<LivingEntity> filter = MobTypes.attackTargetsFor(serverPlayer).and(serverPlayer::m_142582_);
        // The search stops once four entities are collected, which caps a cast at four meteors
        // however many enemies stand in range.
        serverLevel.m_260826_(EntityTypeTest.m_156916_(LivingEntity.class), bounds, filter, results, 4);

        // The type is picked once per cast, so every meteor from one cast is of the same type.
        EntityType<? extends MeteorLikeProjectile> meteorType = UnrealElementData.randomProjectile(serverLevel.f_46441_);
        for (LivingEntity target : results) {
            ModEntities.createOpt(meteorType, serverLevel)
                    .ifPresent(meteor -> ProjectileUtil.attackWithFallingMeteor(serverPlayer, target, meteor, MeteorFallingSpeed.REGULAR, MeteorFallingDistance.REGULAR, 20));
        }
        // Success depends only on whether targets were found; a meteor that ModEntities.createOpt
        // could not create does not turn the result into a failure.
        if (!results.isEmpty()) {
            soundProvider.successSound(ModSounds.METEOR_RAIN.get());
            return true;
        } else {
            soundProvider.failSound();
            return false;
        }
    }

}
