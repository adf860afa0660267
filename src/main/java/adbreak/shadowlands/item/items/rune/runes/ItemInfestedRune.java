/*
 * Infested rune: a ranged rune whose cast hands RuneProjectileType.INFESTED to ItemRangedRune's
 * projectile path. It costs a base of 40 energy, casts in 30 ticks and has a 160-tick (8 second)
 * cooldown. The static applySpell, which nothing in this class calls, spawns an AreaEffectCloud at
 * a given location with a SHADOW_VIRUS MobEffectInstance. It reports the outcome through the
 * ISpellSoundProvider it receives.
 */
package adbreak.shadowlands.item.items.rune.runes;

import adbreak.shadowlands.item.items.rune.RuneType;
import adbreak.shadowlands.item.items.rune.ranged.ISpellSoundProvider;
import adbreak.shadowlands.item.items.rune.ranged.ItemRangedRune;
import adbreak.shadowlands.item.items.rune.ranged.RuneProjectileType;
import adbreak.shadowlands.misc.ModSounds;
import adbreak.shadowlands.potion.ModEffects;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class ItemInfestedRune extends ItemRangedRune {
    @Override
    protected RuneProjectileType getProjectileType() {
        return RuneProjectileType.INFESTED;
    }

    @Override
    public int getCooldownTicks(ItemStack stack) {
        return 160;
    }

    @Override
    public boolean isSpellBookCollectible(ItemStack stack) {
        return true;
    }

    @Override
    public int getEnergyConsumeBase() {
        return 40;
    }

    @Override
    public RuneType runeType() {
        return RuneType.INFESTED;
    }

    @Override
    public Component runeName(ItemStack stack) {
        return Component.m_237115_("runes.infested");
    }

    @Override
    public @Nullable Component runeDescription(ItemStack stack) {
        return Component.m_237115_("desc.infested_rune");
    }

    @Override
    public int getCastingTime(ItemStack stack) {
        return 30;
    }

    /**
     * Being static, it needs no rune instance: the caller supplies the location, the player, the
     * level and the sound callbacks. The returned boolean matches which callback fired.
     */
    public static boolean applySpell(
            ISpellSoundProvider soundProvider,
            Vec3 location,
            ServerPlayer serverPlayer,
            ServerLevel serverLevel
    ) {
        AreaEffectCloud areaEffectCloud = new AreaEffectCloud(
                serverLevel,
                location.m_7096_(),
                location.m_7098_(),
                location.m_7094_()
        );
        areaEffectCloud.m_19718_(serverPlayer);
        areaEffectCloud.m_19712_(3.5F);
        areaEffectCloud.m_19732_(-0.2F);
        areaEffectCloud.m_19740_(5);
        areaEffectCloud.m_19734_(400);
        // Shrink the cloud to nothing over its lifetime
        areaEffectCloud.m_19738_(-areaEffectCloud.m_19743_() / (float) areaEffectCloud.m_19748_());
        // The effect lasts 100 ticks (5 seconds) at amplifier 1, which is level II in the game's
        // numbering.
        areaEffectCloud.m_19716_(new MobEffectInstance(ModEffects.SHADOW_VIRUS.get(), 100, 1));

        // Both the sound and the result depend on whether m_7967_ accepts the cloud. On false,
        // only the fail callback runs and nothing else is done with the cloud.
        if (serverLevel.m_7967_(areaEffectCloud)) {
            soundProvider.successSound(ModSounds.INFESTED_RUNE_USED.get());
            return true;
        }
        
        soundProvider.failSound();
        return false;
    }
}
