/*
 * Animated energy block fed by the altar centre. useFromAltarCenter sets the block state's
 * NEEDS_PARTICLE property and starts a 30-tick countdown. AltarEnergyHandler's server tick counts
 * this down and clears the property at zero. energyLevel is fixed at construction and defaults to
 * 1.
 */
package adbreak.shadowlands.entity.blockentity.altar;

import adbreak.shadowlands.block.machine.BlockAltarEnergy;
import adbreak.shadowlands.entity.blockentity.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class AltarEnergyBlockEntity extends BlockEntity implements GeoBlockEntity {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    /**
     * Length of the particle window started by each use, in ticks.
     */
    public static final int MAX_PARTICLE_TICKS = 30;
    /**
     * Saved to NBT, so a countdown in progress continues after a reload.
     */
    private int particleTicks;
    private int energyLevel = 1;

    public AltarEnergyBlockEntity(BlockPos pPos, BlockState pBlockState)
    {
        this(pPos,pBlockState,1);
    }

    public AltarEnergyBlockEntity(BlockPos pPos, BlockState pBlockState, int energyLevel)
    {
        super(ModBlockEntities.ALTAR_ENERGY.get(), pPos, pBlockState);
        this.energyLevel = energyLevel;
    }

    public void useFromAltarCenter()
    {
        setParticles(true);
        this.particleTicks = MAX_PARTICLE_TICKS;
    }

    public void resetParticles()
    {
        setParticles(false);
    }

    /**
     * Does nothing before the entity has a level. Otherwise it writes the block state with flag 3,
     * which updates neighbours and notifies clients.
     */
    private void setParticles(boolean pValue)
    {
        if(this.f_58857_ == null)
        {
            return;
        }
        BlockState pState = f_58857_.m_8055_(this.m_58899_());
        pState = pState.m_61124_(BlockAltarEnergy.NEEDS_PARTICLE,pValue);
        this.f_58857_.m_7731_(this.m_58899_(),pState, 3);
        this.m_6596_();
    }

    public int getParticleTicks() {
        return particleTicks;
    }

    public void setParticleTicks(int particleTicks) {
        this.particleTicks = particleTicks;
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        this.particleTicks = pTag.m_128451_("particleTicks");
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        super.m_183515_(pTag);
        pTag.m_128405_("particleTicks",this.particleTicks);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {

    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache()
    {
        return this.cache;
    }

    public int getEnergyLevel()
    {
        return this.energyLevel;
    }
}
