/*
 * Gives an unreal mob flight. The constructor installs a FlyingMoveControl, m_6037_ builds a
 * FlyingPathNavigation, m_7840_ has an empty body, and m_6147_ returns false. m_7023_ replaces
 * movement, and none of its branches adds downward pull. It runs only while m_6109_ holds: in the
 * states tested by m_20069_ and m_20077_ it applies the travel vector with a fixed 0.02 and damps
 * velocity by 0.8 or 0.5. Otherwise it accelerates by block friction and damps by that friction.
 */
package adbreak.shadowlands.entity.entities.base;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public abstract class UnrealBaseFlying extends UnrealEntityBase {

    protected UnrealBaseFlying(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.f_21342_ = new FlyingMoveControl(this, 20, true);
    }

    @Override
    protected PathNavigation m_6037_(Level pLevel) {
        FlyingPathNavigation navigation = new FlyingPathNavigation(this, pLevel);
        navigation.m_26440_(false);
        navigation.m_7008_(true);
        navigation.m_26443_(true);
        return navigation;
    }

    @Override
    protected void m_7840_(double pY, boolean pOnGround, BlockState pState, BlockPos pPos) {
    }

    @Override
    public boolean m_6147_() {
        return false;
    }

    @Override
    public void m_7023_(Vec3 pTravelVector) {
        if (this.m_6109_()) {
            if (this.m_20069_()) {
                this.m_19920_(0.02F, pTravelVector);
                this.m_6478_(MoverType.SELF, this.m_20184_());
                this.m_20256_(this.m_20184_().m_82490_(0.800000011920929D));
            } else if (this.m_20077_()) {
                this.m_19920_(0.02F, pTravelVector);
                this.m_6478_(MoverType.SELF, this.m_20184_());
                this.m_20256_(this.m_20184_().m_82490_(0.5D));
            } else {
                // Friction is 0.91 in the air; on the ground it is the block's getFriction times
                // 0.91, so a block value of 0.6 gives 0.546.
                BlockPos ground = this.m_20099_();
                float friction = 0.91F;
                if (this.m_20096_()) {
                    friction = this.m_9236_().m_8055_(ground).getFriction(this.m_9236_(), ground, this) * 0.91F;
                }

                // Ground acceleration shrinks as friction grows: at friction 0.546, cubed is about
                // 0.1628, so the factor is about 1.0 and 0.1 is applied. In the air the factor
                // would be about 0.216, but 0.02 is used instead.
                float speedFactor = 0.16277137F / (friction * friction * friction);
                // Recomputed with the same rule, so the damping below uses the value that
                // speedFactor was built from.
                friction = 0.91F;
                if (this.m_20096_()) {
                    friction = this.m_9236_().m_8055_(ground).getFriction(this.m_9236_(), ground, this) * 0.91F;
                }

                this.m_19920_(this.m_20096_() ? 0.1F * speedFactor : 0.02F, pTravelVector);
                this.m_6478_(MoverType.SELF, this.m_20184_());
                this.m_20256_(this.m_20184_().m_82490_(friction));
            }
        }

        this.m_267651_(false);
    }
}
