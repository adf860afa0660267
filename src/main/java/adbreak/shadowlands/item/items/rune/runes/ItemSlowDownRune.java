/*
 * Defines the slowdown rune, a ranged rune whose static applySpell leaves a slowing area cloud,
 * owned by the caster, at a landing point. The overrides set its projectile kind, a 100-tick
 * cooldown, 20 base energy, a 30-tick cast and its translation keys. applySpell sets the cloud's
 * radius, shrinkage, delay, lifetime and effect, then adds it to the level and reports success or
 * failure through the sound provider.
 */
package adbreak.shadowlands.item.items.rune.runes;

import adbreak.shadowlands.item.items.rune.RuneType;
import adbreak.shadowlands.item.items.rune.ranged.ISpellSoundProvider;
import adbreak.shadowlands.item.items.rune.ranged.ItemRangedRune;
import adbreak.shadowlands.item.items.rune.ranged.RuneProjectileType;
import adbreak.shadowlands.misc.ModSounds;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class ItemSlowDownRune extends ItemRangedRune {

    @Override
    protected RuneProjectileType getProjectileType() {
        return RuneProjectileType.SLOWDOWN;
    }

    @Override
    public int getCooldownTicks(ItemStack itemStack) {
        return 100;
    }

    @Override
    public boolean isSpellBookCollectible(ItemStack itemStack) {
        return true;
    }

    @Override
    public int getEnergyConsumeBase() {
        return 20;
    }

    @Override
    public RuneType runeType() {
        return RuneType.SLOWDOWN;
    }

    @Override
    public Component runeName(ItemStack itemStack) {
        return Component.m_237115_("runes.slowdown");
    }

    @Nullable
    @Override
    public Component runeDescription(ItemStack itemStack) {
        return Component.m_237115_("desc.slowdown_rune");
    }

    @Override
    public int getCastingTime(ItemStack itemStack) {
        return 30;
    }

    public static boolean applySpell(ISpellSoundProvider soundProvider, Vec3 location, ServerPlayer serverPlayer, ServerLevel serverLevel) {
        AreaEffectCloud areaEffectCloud = new AreaEffectCloud(serverLevel, location.m_7096_(), location.m_7098_(), location.m_7094_());
        // The caster is recorded as the owner of the cloud.
        areaEffectCloud.m_19718_(serverPlayer);
        // The cloud starts with a radius of 3.3 and loses 0.3 each time it applies its effect to
        // an entity.
        areaEffectCloud.m_19712_(3.3F);
        areaEffectCloud.m_19732_(-0.3F);
        // The cloud waits 10 ticks before it starts affecting entities.
        areaEffectCloud.m_19740_(10);
        // Radius and lifetime must be set before the shrink rate below, which is computed from
        // them: -3.3 / 300 = -0.011 per tick.
        areaEffectCloud.m_19734_(300);
        // Shrink the cloud to nothing over its lifetime
        areaEffectCloud.m_19738_(-areaEffectCloud.m_19743_() / areaEffectCloud.m_19748_());
        // Slowness lasts 80 ticks at amplifier 1, which is the second level.
        areaEffectCloud.m_19716_(new MobEffectInstance(MobEffects.f_19597_, 80, 1));
        // Success is decided by whether the level accepted the new entity.
        if (serverLevel.m_7967_(areaEffectCloud)) {
            soundProvider.successSound(ModSounds.FREEZING_RUNE_USED.get());
            return true;
        } else {
            soundProvider.failSound();
            return false;
        }
    }

}
