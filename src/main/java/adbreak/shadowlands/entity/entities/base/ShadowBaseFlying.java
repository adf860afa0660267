/*
 * Abstract flying shadow mob that installs FlyingMoveControl and a FlyingPathNavigation, leaves
 * the m_7840_ hook empty, returns false from m_6147_ and replaces m_7023_ movement. Movement runs
 * only when m_6109_ is true. While m_20069_ or m_20077_ is true, it accelerates by 0.02 and scales
 * velocity by 0.8 or 0.5; otherwise it uses a friction-based step.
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

public abstract class ShadowBaseFlying extends ShadowEntityBase {

	protected ShadowBaseFlying(EntityType<? extends Monster> pEntityType, Level pLevel) {
		super(pEntityType, pLevel);
		// Set in the constructor, so every subclass instance starts with this move control.
		this.f_21342_ = new FlyingMoveControl(this, 20, true);
	}

	protected PathNavigation m_6037_(Level pLevel) {
		FlyingPathNavigation flyingpathnavigation = new FlyingPathNavigation(this, pLevel);
		flyingpathnavigation.m_26440_(false);
		flyingpathnavigation.m_7008_(true);
		flyingpathnavigation.m_26443_(true);
		return flyingpathnavigation;
	}

	protected void m_7840_(double pY, boolean pOnGround, BlockState pState, BlockPos pPos) {

	}

	@Override
	public void m_7023_(Vec3 pTravelVector) {
		if (this.m_6109_()) {
			if (this.m_20069_()) {
				this.m_19920_(0.02F, pTravelVector);
				this.m_6478_(MoverType.SELF, this.m_20184_());
				this.m_20256_(this.m_20184_().m_82490_((double) 0.800000011920929F));
			} else if (this.m_20077_()) {
				this.m_19920_(0.02F, pTravelVector);
				this.m_6478_(MoverType.SELF, this.m_20184_());
				this.m_20256_(this.m_20184_().m_82490_(0.5D));
			} else {
				// Friction defaults to 0.91 and is scaled by the ground block's getFriction only
				// when m_20096_ is true.
				BlockPos ground = this.m_20099_();
				float friction = 0.91F;
				if (this.m_20096_()) {
					friction = this.m_9236_().m_8055_(ground).getFriction(this.m_9236_(), ground, this) * 0.91F;
				}
				// 0.16277137 equals 0.546 cubed, so for a block whose getFriction returns 0.6
				// (friction 0.546) speedFactor is about 1.0, giving ground acceleration 0.1; lower
				// friction raises it.
				float speedFactor = 0.16277137F / (friction * friction * friction);
				// friction is reset and recomputed exactly as above, so the damping factor equals
				// the value used for speedFactor.
				friction = 0.91F;
				if (this.m_20096_()) {
					friction = this.m_9236_().m_8055_(ground).getFriction(this.m_9236_(), ground, this) * 0.91F;
				}

				this.m_19920_(this.m_20096_() ? 0.1F * speedFactor : 0.02F, pTravelVector);
				this.m_6478_(MoverType.SELF, this.m_20184_());
				// In the air this scales velocity by 0.91 per call.
				this.m_20256_(this.m_20184_().m_82490_((double) friction));
			}
		}

		// Runs whether or not m_6109_ was true.
		this.m_267651_(false);
	}

	public boolean m_6147_() {
		return false;
	}

}
