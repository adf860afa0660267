/*
 * A scepter projectile that deals energy damage, can add bonus damage scaled by the target's max
 * health, and explodes where it strikes. The bonus flag is set through the setter and stored in
 * the entity tag under one key, so it survives save and load. A living target triggers the
 * explosion from the post-hurt hook; a block hit does so only when
 * ProjectileHitUtil.allowMobGriefing permits. Each explosion has a chance to call down lightning
 * near the impact point.
 */
package adbreak.shadowlands.entity.projectile.scepter;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.damage.ModDamageSources;
import adbreak.shadowlands.entity.util.ProjectileHitUtil;
import adbreak.shadowlands.util.RandomUtil;

import java.util.Objects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class MageScepterProjectile extends ScepterProjectile {
    /**
     * Off by default; when true, getActualDamage adds the max-health bonus.
     */
    private boolean addPercentualDamage;

    public MageScepterProjectile(EntityType<? extends ScepterProjectile> entityType, Level level) {
        super(entityType, level);
    }

    public MageScepterProjectile(LivingEntity shooter, Level level) {
        super(ModEntities.PROJECTILE_MAGE_SCEPTER.get(), shooter, level);
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // Written under the same key the load method reads, so renaming one side alone would lose
        // the flag on reload.
        compound.m_128379_("AddPercentualDamage", this.addPercentualDamage);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // A tag without this key reads back as false, leaving the bonus off.
        this.addPercentualDamage = compound.m_128471_("AddPercentualDamage");
    }

    @Override
    protected DamageSource getDamageSource(Entity owner, Entity target) {
        // Falls back to the projectile itself when there is no owner, so the damage source never
        // gets a null attacker.
        return ModDamageSources.forLevel(this.m_9236_()).getEnergyProjectileDamage(this, Objects.requireNonNullElse(owner, this));
    }

    @Override
    protected float getActualDamage(float damage, Entity entity) {
        // Optionally adds 5% of the target's max health as bonus damage
        if (this.addPercentualDamage && entity instanceof LivingEntity livingEntity) {
            // With 6 base damage against a target of 40 max health this returns 6 + 40 / 20 = 8;
            // non-living targets take only the base damage.
            return damage + livingEntity.m_21233_() / 20;
        }
        return damage;
    }

    @Override
    protected void doPostHurtEffects(LivingEntity target) {
        // Once the parent has hurt a living target, this hook explodes at the projectile's
        // position.
        makeExplosion();
    }

    private void makeExplosion(){
        // Power 1.0 explosion without fire, credited to getDamageSourceEntity; the MOB interaction
        // makes block damage follow the mob griefing rule.
        this.m_9236_().m_255391_(this.getDamageSourceEntity(), this.m_20185_(), this.m_20186_(), this.m_20189_(),
                1.0f, false, Level.ExplosionInteraction.MOB);

        // One in four chance to strike lightning near the impact point
        if (this.f_19796_.m_188503_(4) == 0) {
            LightningBolt lightningBolt = EntityType.f_20465_.m_20615_(this.m_9236_());
            // Entity creation can return null, so the bolt spawns only when one was made, shifted
            // by RandomUtil offsets of scale 2 on x and z and 1 on y.
            if (lightningBolt != null) {
                Vec3 lightningPos = new Vec3(this.m_20185_(),this.m_20186_(),this.m_20189_()).m_82520_(
                        RandomUtil.offsetD(this.f_19796_,2d),
                        RandomUtil.offsetD(this.f_19796_,1d),
                        RandomUtil.offsetD(this.f_19796_,2d)
                );
                lightningBolt.m_20219_(lightningPos);
                this.m_9236_().m_7967_(lightningBolt);
                this.m_5496_(SoundEvents.f_12090_, 1.0F, 1.0F);
            }
        }
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        super.m_8060_(result);
        // Without mob griefing, only the parent's block-hit handling runs and the projectile gets
        // no explosion or m_146870_ call here.
        if (ProjectileHitUtil.allowMobGriefing(this)){
            makeExplosion();
            this.m_146870_();
        }
    }

    public boolean isAddPercentualDamage() {
        return addPercentualDamage;
    }

    public void setAddPercentualDamage(boolean addPercentualDamage) {
        this.addPercentualDamage = addPercentualDamage;
    }
}
