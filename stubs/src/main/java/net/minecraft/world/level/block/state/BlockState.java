// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.state.BlockState (only what the mod uses).
package net.minecraft.world.level.block.state;

import com.google.common.collect.ImmutableMap;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockState extends StateHolder<Block, BlockState> {
    public BlockState(Block owner, ImmutableMap<Property<?>, Comparable<?>> values) {
        super(owner, values);
    }

    public Block m_60734_() {
        return owner;
    }

    public boolean m_60713_(Block block) {
        return owner == block;
    }

    public boolean m_204336_(TagKey<Block> tag) {
        return ForgeRegistries.BLOCKS.tags().getTag(tag).contains(owner);
    }

    public boolean m_60795_() {
        return owner.properties().air();
    }

    public FluidState m_60819_() {
        return owner.m_5888_(this);
    }

    public boolean m_278721_() {
        return owner.properties().liquid();
    }

    public boolean m_247087_() {
        return owner.properties().replaceable();
    }

    public boolean m_280296_() {
        return owner.properties().hasCollision() && !m_60795_();
    }

    public boolean m_280555_() {
        return m_280296_();
    }

    public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) {
        return m_280296_() && owner.properties().canOcclude();
    }

    public float m_60800_(BlockGetter level, BlockPos pos) {
        return owner.properties().destroyTime();
    }

    public boolean m_60710_(LevelReader level, BlockPos pos) {
        return owner.m_7898_(this, level, pos);
    }

    public BlockState m_60717_(Rotation rotation) {
        return owner.m_6843_(this, rotation);
    }

    public float getFriction(LevelReader level, BlockPos pos, Entity entity) {
        return owner.properties().friction();
    }

    /**
     * Always an empty list here; Minecraft rolls the block's loot table with these parameters.
     */
    public List<ItemStack> m_287290_(LootParams.Builder params) {
        return List.of();
    }

    public boolean canSustainPlant(BlockGetter level, BlockPos pos, Direction facing, IPlantable plantable) {
        return owner.canSustainPlant(this, level, pos, facing, plantable);
    }

    /**
     * Always zero here; Minecraft offsets blocks built with an OffsetType other than NONE, by an
     * amount taken from the position.
     */
    public Vec3 m_60824_(BlockGetter level, BlockPos pos) {
        return Vec3.f_82478_;
    }
}
