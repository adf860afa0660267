/*
 * Makes an unreal mob hover. While it is airborne, m_8107_ cuts its falling speed to 60 percent.
 * Whenever the target's m_20188_ is higher than its own by more than a changing offset, and the
 * target passes m_6779_, m_8024_ pushes it upward.
 */
package adbreak.shadowlands.entity.entities.base;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class UnrealBaseFloating extends UnrealEntityBase {

    private float allowedHeightOffset = 0.5F;
    /**
     * Counts down once per m_8024_; at 0 it resets to 100 and the offset is drawn again from
     * f_19796_ with arguments 0.5 and 6.891.
     */
    private int nextHeightOffsetChangeTick;

    protected UnrealBaseFloating(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    public void m_8107_() {
        if (!this.m_20096_() && this.m_20184_().f_82480_ < 0.0D) {
            m_20256_(this.m_20184_().m_82542_(1.0D, 0.6D, 1.0D));
        }
        super.m_8107_();
    }

    @Override
    protected void m_8024_() {
        this.nextHeightOffsetChangeTick--;
        if (this.nextHeightOffsetChangeTick <= 0) {
            this.nextHeightOffsetChangeTick = 100;
            this.allowedHeightOffset = (float)this.f_19796_.m_216328_(0.5D, 6.891D);
        }

        LivingEntity livingTarget = m_5448_();
        if (livingTarget != null && livingTarget.m_20188_() > this.m_20188_() + allowedHeightOffset && m_6779_(livingTarget)) {
            Vec3 currentMotion = m_20184_();
            // Adds 30 percent of the gap between 0.3 and the current vertical speed: at -0.1 the
            // push is +0.12, and above 0.3 it turns negative and slows the climb.
            m_20256_(m_20184_().m_82520_(0.0D, (0.3f - currentMotion.f_82480_) * 0.3f, 0.0D));
            this.f_19812_ = true;
        }

        super.m_8024_();
    }
}
