/*
 * Glowing rune: collects up to 16 living entities inside m_82400_(32) of the player's m_20191_
 * box. It keeps those accepted by MobTypes.TARGET_BASE, other than the caster and with m_142038_
 * false, and gives each a 320-tick (16 second) MobEffectInstance of MobEffects.f_19619_. The cast
 * succeeds only if at least one entity was collected. It costs a base of 20 energy, casts in 20
 * ticks and has a 100-tick cooldown.
 */
package adbreak.shadowlands.item.items.rune.runes;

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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.phys.AABB;

import org.jetbrains.annotations.Nullable;

public class ItemGlowingRune extends ItemRuneBase {
    @Override
    public int getCooldownTicks(ItemStack stack) {
        return 20 * 5;
    }

    @Override
    public boolean useRune(ItemStack stack, ServerLevel serverLevel, ServerPlayer serverPlayer) {
        List<LivingEntity> results = new ArrayList<>();
        AABB bounds = serverPlayer.m_20191_().m_82400_(32);
        // The predicates are chained with and, so an entity must pass all three. Dropping the
        // self-check would let the caster be collected as one of its own targets.
        Predicate<LivingEntity> filter = MobTypes.TARGET_BASE.and(it -> it != serverPlayer).and(it -> !it.m_142038_());
        // At most 16 entities are affected
        serverLevel.m_260826_(EntityTypeTest.m_156916_(LivingEntity.class), bounds, filter, results, 16);

        for (LivingEntity target : results) {
            target.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 20 * 16));
        }

        // Success is judged only by whether the collected list is empty, not by anything the
        // effect calls return.
        if (!results.isEmpty()) {
            playSound(serverLevel, serverPlayer, SoundEvents.f_11907_, 1);
        } else {
            playFailSound(serverLevel, serverPlayer);
        }

        return !results.isEmpty();
    }

    @Override
    public boolean isSpellBookCollectible(ItemStack stack) {
        return true;
    }

    @Override
    public int getEnergyConsumeBase() {
        return 20;
    }

    @Override
    public RuneType runeType() {
        return RuneType.GLOW;
    }

    @Override
    public Component runeName(ItemStack stack) {
        return Component.m_237115_("runes.glow");
    }

    @Override
    public @Nullable Component runeDescription(ItemStack stack) {
        return Component.m_237115_("desc.glowing_rune");
    }

    @Override
    public int getCastingTime(ItemStack stack) {
        return 20;
    }
}
