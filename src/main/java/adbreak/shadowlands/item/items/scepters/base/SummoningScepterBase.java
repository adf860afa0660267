/*
 * Builds scepters that place their effect at a traced point instead of launching it. It traces a
 * line from eyePosition up to getReach units away and passes the hit location to summonProjectile.
 * Firing needs at least 0.9 power.
 */
package adbreak.shadowlands.item.items.scepters.base;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class SummoningScepterBase extends GenericScepterBase {

    public SummoningScepterBase(Tier tier) {
        super(tier);
    }

    @Override
    protected void shootProjectile(Level level, Player player, ItemStack stack, float power) {
        Vec3 eyePosition = player.m_20299_(1.0f);
        Vec3 lookVec = player.m_20252_(1.0f);
        double reach = getReach();
        // The end point is eyePosition plus lookVec scaled by reach on each axis. A lookVec of
        // (0,0,1) with a reach of 16 gives a point 16 units along +Z.
        Vec3 tracePos = eyePosition.m_82520_(lookVec.m_7096_() * reach, lookVec.m_7098_() * reach, lookVec.m_7094_() * reach);
        // The trace uses block collider shapes and ignores fluids, and the resulting location
        // becomes the summon point.
        HitResult hitResult = level.m_45547_(new ClipContext(eyePosition, tracePos, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
        Vec3 rayTraceResult = hitResult.m_82450_();
        summonProjectile(rayTraceResult, level, player);
        stack.m_41622_(1, player, (user) -> {
            user.m_21190_(player.m_7655_());
        });
    }

    @Override
    protected float getMinBowPower() {
        // Raised from the default of 0.1, so only a nearly full charge fires.
        return 0.9f;
    }

    protected abstract void summonProjectile(Vec3 hitPos, Level level, Player player);

    protected abstract double getReach();

}
