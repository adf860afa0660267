/*
 * Summons a cursed soul aimed at the caster's target and places it at a random flying position
 * around that target. The static cast is shared, so other goals can trigger the same summon
 * without owning this goal. The instance path passes straight through to it and ignores the owner.
 */
package adbreak.shadowlands.entity.entities.goals.spell;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.entities.base.ISpellCaster;
import adbreak.shadowlands.entity.entities.goals.spell.base.BaseSpellGoal;
import adbreak.shadowlands.entity.util.SummonUtil;
import adbreak.shadowlands.misc.ModSounds;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class CurseSummoningSpell<T extends Mob & ISpellCaster> extends BaseSpellGoal<T> {

    public CurseSummoningSpell(T owner) {
        super(owner);
    }

    @Override
    protected void castSpell(LivingEntity target, T owner, Level level) {
        cast(target, level);
    }

    public static void cast(LivingEntity target, Level level) {
        // Only a ServerLevel spawns anything. On other levels, or if createOpt yields no entity,
        // the cast does nothing.
        if (level instanceof ServerLevel serverLevel) {
            ModEntities.createOpt(ModEntities.CURSED_SOUL, serverLevel).ifPresent(cursedSoul -> {
                // The target is set before summoning, so the soul already has it when it is
                // placed.
                cursedSoul.m_6710_(target);
                SummonUtil.summonAtRandomPositionFlying(
                        serverLevel,
                        cursedSoul,
                        target.m_20182_(),
                        10,
                        16,
                        8
                );
            });
        }
    }

    @Override
    protected int getCastingTime() {
        return 40;
    }

    @Override
    protected int getCastingInterval() {
        return 600;
    }

    @Override
    protected SoundEvent getSpellPrepareSound() {
        return ModSounds.CURSE_SPELL_APPLY.get();
    }
}
