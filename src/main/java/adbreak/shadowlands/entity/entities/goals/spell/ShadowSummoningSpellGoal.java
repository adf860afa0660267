/*
 * Casts a summoning spell for an EntityRealShadow. On the server, one weighted entity type is
 * picked through RealShadowUtil.pickDefense. A random number of mobs of that type are then spawned
 * near the target through SummonUtil, each is handed the target through m_6710_, and each eligible
 * one is boosted. BaseSpellGoal drives the timing through the casting time, interval and
 * prepare-sound overrides.
 */
package adbreak.shadowlands.entity.entities.goals.spell;

import adbreak.shadowlands.entity.ModEntityTags;
import adbreak.shadowlands.entity.entities.base.IBoostableShadow;
import adbreak.shadowlands.entity.entities.goals.spell.base.BaseSpellGoal;
import adbreak.shadowlands.entity.entities.shadow.EntityRealShadow;
import adbreak.shadowlands.entity.shared.WeightedEntryEntityType;
import adbreak.shadowlands.entity.util.RealShadowUtil;
import adbreak.shadowlands.entity.util.SummonUtil;

import java.util.Optional;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class ShadowSummoningSpellGoal extends BaseSpellGoal<EntityRealShadow> {
    public ShadowSummoningSpellGoal(EntityRealShadow entity) { super(entity); }

    @Override
    protected void castSpell(LivingEntity target, EntityRealShadow entity, Level level) {
        // Spawning needs a ServerLevel, so on any other Level the cast does nothing.
        if (level instanceof ServerLevel serverLevel) {
            // An empty Optional means no type was picked and nothing is spawned; every mob in one
            // cast shares this one type.
            final Optional<WeightedEntryEntityType<? extends Mob>> entityTypeOpt = RealShadowUtil.pickDefense(entity, false);
            entityTypeOpt.ifPresent(entityType -> {
                // Summons between 1 and 5 mobs around the target
                final int count = 1 + entity.m_217043_().m_188503_(5);
                for (int i = 0; i < count; i++) {
                    final Mob mob = SummonUtil.summonMobAtRandomPosition(serverLevel, entityType.getEntityType(), target.m_20183_(), 10, 10);
                    mob.m_6710_(target);
                    // Both checks must pass: a tagged mob that is not an IBoostableShadow, or an
                    // IBoostableShadow without the tag, is left unboosted.
                    if (mob.m_6095_().m_204039_(ModEntityTags.IS_BOOSTED_BY_REAL_SHADOW) && mob instanceof IBoostableShadow boostableShadow) boostableShadow.applyBoost();
                }
            });
        }
    }

    @Override
    protected int getCastingTime() { return 20; }

    @Override
    protected int getCastingInterval() { return 800; }

    @Override
    protected SoundEvent getSpellPrepareSound() { return SoundEvents.f_11868_; }
}
