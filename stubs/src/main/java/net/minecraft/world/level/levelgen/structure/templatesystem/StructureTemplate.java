// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate (only what the mod uses).
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraftforge.registries.ForgeRegistries;

// Keeps the block states of a filled region (relative positions) and sets them again when placed; no rotation or processors.
public class StructureTemplate {
    private final List<StructureBlockInfo> blocks = new ArrayList<>();
    private Vec3i size = new Vec3i(0, 0, 0);

    public Vec3i m_163801_() {
        return size;
    }

    public BoundingBox m_74598_(BlockPos pos, Rotation rotation, BlockPos pivot, Mirror mirror) {
        // Ignores rotation, pivot and mirror, and sets each max to pos plus size, one more than
        // Minecraft's inclusive max: for size 3 at x 10, the max x is 13 here and 12 there.
        return new BoundingBox(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), pos.m_123341_() + size.m_123341_(), pos.m_123342_() + size.m_123342_(), pos.m_123343_() + size.m_123343_());
    }

    public void m_163802_(Level level, BlockPos pos, Vec3i size, boolean withEntities, @Nullable Block toIgnore) {
        if (size.m_123341_() < 1 || size.m_123342_() < 1 || size.m_123343_() < 1) return;
        this.size = size;
        blocks.clear();
        for (int x = 0; x < size.m_123341_(); x++) {
            for (int y = 0; y < size.m_123342_(); y++) {
                for (int z = 0; z < size.m_123343_(); z++) {
                    BlockState state = level.m_8055_(pos.m_7918_(x, y, z));
                    // Stores no block entity data or entities, whatever withEntities says, whereas
                    // Minecraft captures both.
                    if (toIgnore == null || !state.m_60713_(toIgnore)) blocks.add(new StructureBlockInfo(new BlockPos(x, y, z), state, null));
                }
            }
        }
    }

    public boolean m_230328_(ServerLevelAccessor level, BlockPos offset, BlockPos pos, StructurePlaceSettings settings, RandomSource random, int flags) {
        // Ignores pos, settings and random, whereas Minecraft also clips to the settings' box and
        // restores block entities.
        for (StructureBlockInfo info : blocks) level.m_7731_(offset.m_121955_(info.f_74675_()), info.f_74676_(), flags);
        return !blocks.isEmpty();
    }

    // NBT: the size, and each block's position and state (block id, when it has one, and property values by name).
    CompoundTag save(CompoundTag tag) {
        tag.m_128385_("size", new int[] {size.m_123341_(), size.m_123342_(), size.m_123343_()});
        ListTag list = new ListTag();
        for (StructureBlockInfo info : blocks) {
            CompoundTag block = new CompoundTag();
            block.m_128385_("pos", new int[] {info.f_74675_().m_123341_(), info.f_74675_().m_123342_(), info.f_74675_().m_123343_()});
            ResourceLocation id = ForgeRegistries.BLOCKS.getKey(info.f_74676_().m_60734_());
            if (id != null) block.m_128359_("Name", id.toString());
            CompoundTag properties = new CompoundTag();
            for (Property<?> property : info.f_74676_().m_61147_()) properties.m_128359_(property.m_61708_(), valueName(info.f_74676_(), property));
            block.m_128365_("Properties", properties);
            list.add(block);
        }
        tag.m_128365_("blocks", list);
        return tag;
    }

    /**
     * Reads only this stub's own layout, not Minecraft's palette-based structure NBT; a missing or
     * unknown block name becomes Blocks.f_50016_, and unknown property names or values are
     * skipped.
     */
    void load(CompoundTag tag) {
        int[] dims = tag.m_128465_("size");
        size = new Vec3i(dims[0], dims[1], dims[2]);
        blocks.clear();
        ListTag list = tag.m_128437_("blocks", 10);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag block = list.m_128728_(i);
            Block type = block.m_128441_("Name") ? ForgeRegistries.BLOCKS.getValue(new ResourceLocation(block.m_128461_("Name"))) : null;
            if (type == null) type = Blocks.f_50016_;
            BlockState state = type.m_49966_();
            CompoundTag properties = block.m_128469_("Properties");
            for (String key : properties.m_128431_()) {
                Property<?> property = type.m_49965_().m_61081_(key);
                if (property != null) state = withValue(state, property, properties.m_128461_(key));
            }
            int[] at = block.m_128465_("pos");
            blocks.add(new StructureBlockInfo(new BlockPos(at[0], at[1], at[2]), state, null));
        }
    }

    private static <T extends Comparable<T>> String valueName(BlockState state, Property<T> property) {
        return property.m_6940_(state.m_61143_(property));
    }

    private static <T extends Comparable<T>> BlockState withValue(BlockState state, Property<T> property, String name) {
        for (T value : property.m_6908_()) {
            if (property.m_6940_(value).equals(name)) return state.m_61124_(property, value);
        }
        return state;
    }

    public record StructureBlockInfo(BlockPos f_74675_, BlockState f_74676_, @Nullable CompoundTag f_74677_) {
    }
}
