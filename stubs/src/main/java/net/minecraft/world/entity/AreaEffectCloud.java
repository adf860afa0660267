// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.AreaEffectCloud (only what the mod uses).
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

public class AreaEffectCloud extends Entity implements TraceableEntity {
    private LivingEntity owner;
    private float radius = 3.0F;
    private int duration = 600;
    private int waitTime = 20;

    public AreaEffectCloud(EntityType<? extends AreaEffectCloud> type, Level level) {
        super(type, level);
    }

    public AreaEffectCloud(Level level, double x, double y, double z) {
        this(EntityType.f_20476_, level);
        this.m_6034_(x, y, z);
    }

    /**
     * Ignored; Minecraft adds the effect to the cloud.
     */
    public void m_19716_(MobEffectInstance effect) {
    }

    public void m_19718_(LivingEntity owner) {
        this.owner = owner;
    }

    @Override
    public LivingEntity m_19749_() {
        return this.owner;
    }

    public float m_19743_() {
        return this.radius;
    }

    public void m_19712_(float radius) {
        this.radius = radius;
    }

    /**
     * Ignored, like the per-tick setter below; Minecraft keeps both.
     */
    public void m_19732_(float radiusOnUse) {
    }

    public void m_19738_(float radiusPerTick) {
    }

    public int m_19748_() {
        return this.duration;
    }

    public void m_19734_(int duration) {
        this.duration = duration;
    }

    public void m_19740_(int waitTime) {
        this.waitTime = waitTime;
    }

    @Override
    protected void m_8097_() {
    }

    /**
     * Only three fields saved; Minecraft also saves effects, potion, owner and more.
     */
    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.m_128350_("Radius", this.radius);
        tag.m_128405_("Duration", this.duration);
        tag.m_128405_("WaitTime", this.waitTime);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        this.radius = tag.m_128457_("Radius");
        this.duration = tag.m_128451_("Duration");
        this.waitTime = tag.m_128451_("WaitTime");
    }
}
