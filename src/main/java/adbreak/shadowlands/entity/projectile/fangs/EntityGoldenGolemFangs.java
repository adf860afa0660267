/*
 * Golden golem fangs whose hit deals 12 unreal damage and applies REALITY_BOUND.
 */
package adbreak.shadowlands.entity.projectile.fangs;

import adbreak.shadowlands.entity.damage.ModDamageSources;
import adbreak.shadowlands.potion.ModEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class EntityGoldenGolemFangs extends BaseFangsEntity {
    public EntityGoldenGolemFangs(EntityType<? extends BaseFangsEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    protected void attackEntity(LivingEntity target) {
        LivingEntity owner = getOwner();
        // Targets failing m_6084_ or passing m_20147_ are skipped, and so is the owner. If the
        // owner's m_7307_ holds for the target, the method returns early, so neither damage nor
        // the effect is applied. With no owner, the damage source carries only this fang.
        if (target.m_6084_() && !target.m_20147_() && target != owner) {
            if (owner == null) {
                target.m_6469_(ModDamageSources.forLevel(m_9236_()).getUnrealDamage(this), 12.0F);
            } else {
                if (owner.m_7307_(target)) {
                    return;
                }

                target.m_6469_(ModDamageSources.forLevel(m_9236_()).getUnrealDamage(this, owner), 12.0F);
            }

            // The duration is 40 plus 20 times m_188503_(5), e.g. 80 when it yields 2.
            target.m_147207_(new MobEffectInstance(ModEffects.REALITY_BOUND.get(), 40 + f_19796_.m_188503_(5) * 20), getOwner());
        }
    }
}
