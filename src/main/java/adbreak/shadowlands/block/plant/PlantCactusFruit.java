/*
 * Defines the fruit that forms on top of a shadow cactus column. It never grows by itself;
 * BlockShadowCactus feeds it orb energy, which is stored in a CactusFruitBlockEntity created for
 * each placed fruit, and sets its age from that total. It has ages 0 to 3, stands only on shadow
 * cactus, and bonemeal adds no stages.
 */
package adbreak.shadowlands.block.plant;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.entity.blockentity.deco.CactusFruitBlockEntity;
import adbreak.shadowlands.item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

import org.jetbrains.annotations.Nullable;

public class PlantCactusFruit extends LightIndependentCrop implements EntityBlock {

    public PlantCactusFruit() {
        super(Properties.m_284310_().m_284180_(MapColor.f_283915_)
              .m_60910_()
              .m_60977_()
              .m_60966_()
              .m_60918_(SoundType.f_56758_)
              .m_278166_(PushReaction.DESTROY)
        );
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource rand) {
        // growth happens by adding shadow energy
    }

    @Override
    protected ItemLike m_6404_() {
        return ModItems.SHADOW_CACTUS_FRUIT.get();
    }

    @Override
    public int m_7419_() {
        // Also sets the stage scaling: 30 energy reaches this maximum.
        return 3;
    }

    @Override
    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
        // Ground must be a shadow cactus, which matches where growFruit places the fruit.
        return state.m_60713_(ModBlocks.SHADOW_CACTUS.get());
    }

    @Override
    protected int m_7125_(Level level) {
        // Zero stages per bonemeal use.
        return 0;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Holds the accumulated shadow energy that BlockShadowCactus reads to choose the fruit
        // stage.
        return new CactusFruitBlockEntity(pos, state);
    }
}
