/*
 * Unreal-damage scepter projectile whose damage source comes from ModDamageSources for its level
 * and is credited to the owner, or to the projectile itself when the owner is null. An optional
 * flag halves the base damage each time an entity joins the pierced list.
 * setReduceDamageAfterPiercing sets the flag, m_7380_ saves it under "ReduceDamageAfterPiercing",
 * and m_7378_ reads it back.
 */
package adbreak.shadowlands.entity.projectile.scepter;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.damage.ModDamageSources;

import java.util.Objects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class UnrealScepterProjectile extends BaseUnrealDamageProjectile {

    /**
     * False by default, so damage stays fixed unless a caller opts in.
     */
    private boolean reduceDamageAfterPiercing;

    public UnrealScepterProjectile(EntityType<? extends ScepterProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public UnrealScepterProjectile(LivingEntity pShooter, Level pLevel) {
        super(ModEntities.PROJECTILE_SCEPTER_UNREAL.get(), pShooter, pLevel);
    }

    @Override
    protected DamageSource getDamageSource(Entity owner, Entity target) {
        return ModDamageSources.forLevel(m_9236_()).getUnrealScepterProjectileDamage(this, Objects.requireNonNullElse(owner, this));
    }

    @Override
    protected void onEntityAddToPiercedEntityList(LivingEntity livingEntity) {
        // Halving compounds: a base damage of 8 becomes 4 after the first pierced entity and 2
        // after the second.
        if(reduceDamageAfterPiercing){
            setBaseDamage(getBaseDamage() * 0.5);
        }
    }

    public void setReduceDamageAfterPiercing(boolean reduceDamageAfterPiercing) {
        this.reduceDamageAfterPiercing = reduceDamageAfterPiercing;
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128379_("ReduceDamageAfterPiercing", reduceDamageAfterPiercing);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        reduceDamageAfterPiercing = pCompound.m_128471_("ReduceDamageAfterPiercing");
    }
}
