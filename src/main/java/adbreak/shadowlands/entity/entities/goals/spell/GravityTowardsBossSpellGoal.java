package adbreak.shadowlands.entity.entities.goals.spell;

import adbreak.shadowlands.entity.entities.goals.spell.base.BaseSpellGoal;
import adbreak.shadowlands.entity.entities.shadow.EntityRealShadow;
import adbreak.shadowlands.entity.util.GravityUtil;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Pulls the target towards the real shadow, faster the farther away it is.
 */
public class GravityTowardsBossSpellGoal extends BaseSpellGoal<EntityRealShadow> {
    public GravityTowardsBossSpellGoal(EntityRealShadow owner) {
        super(owner);
    }

    @Override
    protected void castSpell(LivingEntity target, EntityRealShadow owner, Level level) {
        // Same pull and filter as the real shadow's pull when it is hit.
        GravityUtil.pullEntity(owner, target, GravityUtil.DEFAULT_PARTICLE, 0.04,
                (puller, pulled, distance) -> pulled instanceof LivingEntity livingTarget && !puller.m_217066_(livingTarget));
    }

    @Override
    protected int getCastingTime() {
        return 20;
    }

    @Override
    protected int getCastingInterval() {
        return 400;
    }

    @Override
    protected SoundEvent getSpellPrepareSound() {
        return SoundEvents.f_11867_;
    }
}
