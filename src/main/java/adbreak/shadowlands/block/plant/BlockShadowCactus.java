/*
 * Implements a cactus-like plant that grows into columns of at most three blocks, breaks when it
 * loses support, hurts living entities touching it, and turns tagged shadow energy orbs into fruit
 * on top of the column. Random ticks raise AGE and, once it reaches 15, place a new cactus above
 * and reset AGE. The placement check drives two steps: neighbour updates schedule a tick, and that
 * tick breaks the block if the check still fails. When a collectible orb enters the block,
 * growFruit climbs the column to place or find a fruit, and addEnergyToFruit stores the orb's
 * value in the fruit's block entity and resizes the fruit from it.
 */
package adbreak.shadowlands.block.plant;

import adbreak.shadowlands.block.ModBlockPathTypes;
import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.data.ModBlockTags;
import adbreak.shadowlands.entity.ModEntityTags;
import adbreak.shadowlands.entity.blockentity.ModBlockEntities;
import adbreak.shadowlands.entity.blockentity.deco.CactusFruitBlockEntity;
import adbreak.shadowlands.entity.entities.misc.EntityShadowEnergyOrb;
import adbreak.shadowlands.util.ShdLogger;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.PlantType;

import org.jetbrains.annotations.Nullable;

@SuppressWarnings({"deprecation", "unused"})
public class BlockShadowCactus extends Block implements IPlantable {

    // Growth counter from 0 to MAX_AGE; the random tick places a new cactus when it reaches 15.
    public static final IntegerProperty AGE = BlockStateProperties.f_61410_;
    public static final int MAX_AGE = 15;

    protected static final int AABB_OFFSET = 1;
    // Spans 1 to 15 on x and z and 0 to 15 in height. It is smaller than the full-height outline,
    // so an entity pressed against the cactus can overlap the block's cell and trigger the contact
    // handling further down.
    protected static final VoxelShape COLLISION_SHAPE = Block.m_49796_(AABB_OFFSET, 0.0d, AABB_OFFSET, 16 - AABB_OFFSET, 15.0D, 16 - AABB_OFFSET);
    protected static final VoxelShape OUTLINE_SHAPE = Block.m_49796_(AABB_OFFSET, 0.0d, AABB_OFFSET, 16 - AABB_OFFSET, 16.0D, 16 - AABB_OFFSET);

    public BlockShadowCactus() {
        super(Properties.m_284310_().m_284180_(MapColor.f_283915_)
              .m_60977_()
              .m_60978_(0.4f)
              .m_60918_(SoundType.f_56745_)
              .m_278166_(PushReaction.DESTROY)
        );
        // AGE must be registered in the state builder further down before this default state can
        // set it to 0.
        m_49959_(f_49792_.m_61090_().m_61124_(AGE, 0));
    }

    @Nullable
    @Override
    public BlockPathTypes getBlockPathType(BlockState state, BlockGetter world, BlockPos pos, @Nullable Mob entity) {
        return ModBlockPathTypes.PATH_SHADOW_CACTUS;
    }

    @Override
    public PlantType getPlantType(BlockGetter world, BlockPos pos) {
        return PlantType.DESERT;
    }

    @Override
    public boolean canSustainPlant(BlockState state, BlockGetter world, BlockPos pos, Direction facing, IPlantable plantable) {
        // Reads the plant that would sit on the facing side. A shadow cactus may only stack on
        // another shadow cactus or a succulent-tagged block; any other plant falls back to the
        // default Forge rule.
        BlockState plant = plantable.getPlant(world, pos.m_121945_(facing));
        if (plant.m_60734_() == ModBlocks.SHADOW_CACTUS.get()) {
            return mayPlaceOn(state);
        }
        return super.canSustainPlant(state, world, pos, facing, plantable);
    }

    @Override
    public BlockState getPlant(BlockGetter world, BlockPos pos) {
        return m_49966_();
    }

    private boolean mayPlaceOn(BlockState state) {
        return state.m_60713_(ModBlocks.SHADOW_CACTUS.get()) || state.m_204336_(ModBlockTags.PLANT_SUCCULENT_GROWS_ON);
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource rand) {
        // The placement check reads the four horizontal neighbours and the blocks above and below,
        // so the tick is skipped until those positions are loaded.
        if (!level.isAreaLoaded(pos, 1)) {
            return;
        }
        // Breaks when no longer supported
        if (!state.m_60710_(level, pos)) {
            // Destroys the block with drops. A block scheduled by the neighbour update that has
            // become supported again in the meantime stays.
            level.m_46961_(pos, true);
        }
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource rand) {
        // Grows only into air above.
        BlockPos pos_up = pos.m_7494_();
        if (level.m_46859_(pos_up)) {
            int height;
            // Counts this block plus every shadow cactus directly below it. A lone cactus gives 1
            // and a cactus on one other gives 2, and both may grow. The top of a three-block
            // column gives 3 and stops, so columns never exceed three blocks.
            for (height = 1; level.m_8055_(pos.m_6625_(height)).m_60713_(this); ++height) {
            }

            if (height < 3) {
                int age = state.m_61143_(AGE);
                // With a default of true, growth happens unless a Forge event handler denies it; a
                // denied tick leaves AGE unchanged.
                if (ForgeHooks.onCropsGrowPre(level, pos_up, state, true)) {
                    if (age == 15) {
                        // Spawn top cactus block
                        level.m_46597_(pos_up, m_49966_());
                        // The base restarts at AGE 0, so a further block needs another 16
                        // successful ticks.
                        BlockState blockstate1 = state.m_61124_(AGE, 0);
                        level.m_7731_(pos, blockstate1, 4);
                        // Notifies the new top block of the change coming from pos.
                        level.m_213960_(blockstate1, pos_up, this, pos, false);
                    } else {
                        level.m_7731_(pos, state.m_61124_(AGE, age + 1), 4);
                    }
                    // Receives the state from before growth, not the new one.
                    ForgeHooks.onCropsGrowPost(level, pos, state);
                }
            }
        }
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext collision) {
        return COLLISION_SHAPE;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext collision) {
        return OUTLINE_SHAPE;
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor level, BlockPos currentPos, BlockPos facingPos) {
        // Breaking is deferred to a tick one game tick later instead of happening during the shape
        // update; the tick then re-checks support before destroying.
        if (!state.m_60710_(level, currentPos)) {
            level.m_186460_(currentPos, this, 1);
        }
        return super.m_7417_(state, facing, facingState, level, currentPos, facingPos);
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // Check neighbours
        for (Direction direction : Direction.Plane.HORIZONTAL) {
            BlockState neighbourState = level.m_8055_(pos.m_121945_(direction));
            boolean isSolidOrLiquid = neighbourState.m_280296_() || level.m_6425_(pos.m_121945_(direction)).m_205070_(FluidTags.f_13132_);
            if (isSolidOrLiquid) {
                return false;
            }
        }

        // Check ground
        BlockState groundState = level.m_8055_(pos.m_7495_());
        // The ground qualifies either by this class's own rule or by the Forge sustain check, and
        // the block above must also fail the m_278721_ check.
        return (mayPlaceOn(groundState) || groundState.canSustainPlant(level, pos.m_7495_(), Direction.UP, this)) && !level.m_8055_(pos.m_7494_()).m_278721_();
    }

    @Override
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
        // Fruit growth runs on the server only. The entity must carry the collectible tag, be an
        // EntityShadowEnergyOrb, and pass the negated m_213877_ check.
        if (!level.m_5776_()) {
            if (entity.m_6095_().m_204039_(ModEntityTags.IS_SHADOW_CACTUS_COLLECTIBLE) && entity instanceof EntityShadowEnergyOrb orbEntity && !orbEntity.m_213877_()) {
                growFruit(level, pos, orbEntity);
            }
        }
        // Applies on both sides to every living entity, 1 damage each time contact is reported.
        if (entity instanceof LivingEntity) {
            entity.m_6469_(level.m_269111_().m_269325_(), 1);
        }
    }

    private void growFruit(Level level, BlockPos currentPos, EntityShadowEnergyOrb orbEntity) {
        // Find the first block above the cactus column
        BlockPos.MutableBlockPos fruitPos = currentPos.m_7494_().m_122032_();
        while (level.m_8055_(fruitPos).m_60713_(ModBlocks.SHADOW_CACTUS.get())) {
            fruitPos.m_122175_(Direction.UP, 1);
        }

        // check if block is air
        final BlockState fruitPosState = level.m_8055_(fruitPos);
        // Air gets a fresh fruit; the state is read again afterwards so addEnergyToFruit sees the
        // placed fruit and its newly created block entity.
        if (fruitPosState.m_60795_()) {
            ShdLogger.debug("growing new cactus fruit at %s".formatted(fruitPos));
            level.m_7731_(fruitPos, ModBlocks.SHADOW_CACTUS_FRUIT.get().m_49966_(), 3);
            addEnergyToFruit(level, fruitPos, level.m_8055_(fruitPos), orbEntity);
        } else if (fruitPosState.m_60713_(ModBlocks.SHADOW_CACTUS_FRUIT.get())) {
            // grow existing cactus fruit
            addEnergyToFruit(level, fruitPos, fruitPosState, orbEntity);
        } else {
            // Any other block blocks fruit growth, and the orb is left untouched.
            ShdLogger.debug("can not grow cactus fruit at %s because block is %s".formatted(fruitPos, fruitPosState));
        }
    }

    private void addEnergyToFruit(Level level, BlockPos.MutableBlockPos pos, BlockState fruitBlockState, EntityShadowEnergyOrb orbEntity) {
        // Is empty when no block entity of the cactus fruit type exists at pos.
        final Optional<CactusFruitBlockEntity> blockEntity = level.m_141902_(pos, ModBlockEntities.CACTUS_FRUIT.get());
        if (blockEntity.isPresent()) {
            // Energy is added before the stage is computed, so the new total decides the size.
            blockEntity.get().addEnergy(orbEntity.getOrbValue());
            if (fruitBlockState.m_60734_() instanceof PlantCactusFruit fruitBlock) {
                // need to know max size and energy per growing size
                final int maxAge = fruitBlock.m_7419_();
                final int energyForMaxSize = 30;
                final int energy = blockEntity.get().getShadowEnergy();
                // Integer math. With maxAge 3, energy 25 gives 25*3/30 = 2 and energy 30 gives 3.
                // The clamp keeps the stage between the fruit's current age and maxAge, so a fruit
                // never shrinks and energy 50 (stage 5) is capped at 3.
                final int desiredStage = energy * maxAge / energyForMaxSize;
                final int currentStage = Mth.m_14045_(desiredStage, fruitBlock.m_52305_(fruitBlockState), maxAge);
                ShdLogger.debug("increasing size of cactus fruit at %s by %s energy, result energy: %d, result stage: %d"
                      .formatted(pos, orbEntity.getOrbValue(), energy, currentStage));
                level.m_7731_(pos, fruitBlock.m_52289_(currentStage), 2);
                // The orb is consumed only after the fruit state has been set.
                orbEntity.m_6074_();
            }
        } else {
            // The orb is not consumed in this case.
            ShdLogger.warn("cactus fruit block entity not found at %s".formatted(pos));
        }
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(AGE);
    }

    @Override
    public boolean m_7357_(BlockState state, BlockGetter level, BlockPos pos, PathComputationType type) {
        // The cactus is never treated as passable, whatever the path computation type.
        return false;
    }

}
