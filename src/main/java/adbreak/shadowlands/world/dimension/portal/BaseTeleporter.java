/*
 * Finds or builds a two-wide, three-tall portal for an entity entering or leaving one dimension,
 * and leaves the POI type, portal block, frame block and level key to subclasses. getPortalInfo
 * checks the level key. getDefaultPortalInfo scales the entity's position into the destination and
 * passes it through the border. getOrMakePortal tries getExistingPortal before makePortal.
 * makePortal looks in nearby columns for open space over solid ground; failing that, it clears a
 * platform at a clamped height. It then writes a frame ring and fills the inside with portal
 * blocks.
 */
package adbreak.shadowlands.world.dimension.portal;

import adbreak.shadowlands.block.portal.BasePortalBlock;
import adbreak.shadowlands.block.portal.GeneratingPortalBlock;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Optional;
import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.BlockUtil;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.TicketType;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.village.poi.PoiManager;
import net.minecraft.world.entity.ai.village.poi.PoiRecord;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.portal.PortalInfo;
import net.minecraft.world.level.portal.PortalShape;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.util.ITeleporter;

public abstract class BaseTeleporter implements ITeleporter {

	/**
	 * Every portal search and block write uses this level, even when getDefaultPortalInfo is
	 * handed a different world.
	 */
	protected final ServerLevel level;

	public BaseTeleporter(ServerLevel level) {
		this.level = level;
	}

	/**
	 * Searches POI records of getPortalKey() within 64 of pos. Records are sorted by m_123331_
	 * distance, then by m_123342_, and a record is kept only while its block still has
	 * GeneratingPortalBlock.AXIS. The result is empty when none qualify.
	 */
	public Optional<BlockUtil.FoundRectangle> getExistingPortal(BlockPos pos) {
		PoiManager poimanager = this.level.m_8904_();

		poimanager.m_27056_(this.level, pos, 64);
		Optional<PoiRecord> optional = poimanager.m_27166_((poiType) -> {
			return poiType.m_203565_(this.getPortalKey());
		}, pos, 64, PoiManager.Occupancy.ANY).sorted(Comparator
				.<PoiRecord>comparingDouble(poi -> poi.m_27257_().m_123331_(pos)).<PoiRecord>thenComparingInt(poi -> poi.m_27257_().m_123342_())).filter((poi) -> {
					return this.level.m_8055_(poi.m_27257_()).m_61138_(GeneratingPortalBlock.AXIS);
				}).findFirst();

		return optional.map((poi) -> {
			BlockPos blockpos = poi.m_27257_();
			// Adds a chunk ticket at the found portal's chunk before its block state is read.
			this.level.m_7726_().m_8387_(TicketType.f_9447_, new ChunkPos(blockpos), 3, blockpos);
			BlockState blockstate = this.level.m_8055_(blockpos);
			// The rectangle grows from the found block along that block's own axis and along Y, at
			// most 21 each way. It covers only blocks equal to that exact state.
			return BlockUtil.m_124334_(blockpos, blockstate.m_61143_(GeneratingPortalBlock.AXIS), 21, Direction.Axis.Y, 21, (checkPos) -> {
				return this.level.m_8055_(checkPos) == blockstate;
			});
		});
	}

	protected abstract ResourceKey<PoiType> getPortalKey();

	/**
	 * pos1 is the target spot, and direction is the positive side of axis. d0/blockpos hold the
	 * nearest spot where the frame and both sideways neighbours fit. d1/blockpos1 hold the nearest
	 * spot where only the frame fits. A value of -1 means nothing has been found yet.
	 */
	public Optional<BlockUtil.FoundRectangle> makePortal(BlockPos pos1, Direction.Axis axis) {
		Direction direction = Direction.m_122390_(Direction.AxisDirection.POSITIVE, axis);
		double d0 = -1.0D;
		BlockPos blockpos = null;
		double d1 = -1.0D;
		BlockPos blockpos1 = null;
		WorldBorder worldborder = this.level.m_6857_();
		// The usable top is the lower of m_151558_ and m_141937_ + m_143344_, minus one.
		int dimensionLogicalHeight = Math
				.min(this.level.m_151558_(), this.level.m_141937_() + this.level.m_143344_()) - 1;
		BlockPos.MutableBlockPos blockpos$mutable = pos1.m_122032_();
		Iterator<BlockPos.MutableBlockPos> iterator = BlockPos
				.m_121935_(pos1, 16, Direction.EAST, Direction.SOUTH).iterator();

		int i;
		while (iterator.hasNext()) {
			BlockPos.MutableBlockPos blockpos$mutable1 = iterator.next();
			// Each column starts at the motion-blocking heightmap, capped at the usable top.
			i = Math.min(dimensionLogicalHeight,
					this.level.m_6924_(Heightmap.Types.MOTION_BLOCKING, blockpos$mutable1.m_123341_(), blockpos$mutable1.m_123343_()));
			if (worldborder.m_61937_(blockpos$mutable1)
					&& worldborder.m_61937_(blockpos$mutable1.m_122175_(direction, 1))) {
				blockpos$mutable1.m_122175_(direction.m_122424_(), 1);

				// Walks down the column. At the first replaceable block, k marks it and j drops
				// through the replaceable run beneath, so k - j counts the extra open blocks under
				// it.
				for (int j = i; j >= this.level.m_141937_(); --j) {
					blockpos$mutable1.m_142448_(j);
					if (this.canPortalReplaceBlock(blockpos$mutable1)) {
						int k = j;

						while (j > this.level.m_141937_() && this.canPortalReplaceBlock(blockpos$mutable1.m_122173_(Direction.DOWN))) {
							--j;
						}

						if (j + 4 <= dimensionLogicalHeight) {
							int l = k - j;
							// A run passes only if l = 0 (floor right below) or l >= 3. For
							// example, k = 80 and j = 78 give l = 2, so the spot is skipped.
							if (l <= 0 || l >= 3) {
								blockpos$mutable1.m_142448_(j);
								if (this.canHostFrame(blockpos$mutable1, blockpos$mutable, direction, 0)) {
									double d2 = pos1.m_123331_(blockpos$mutable1);
									// Passing the side checks at offsets -1 and 1 makes a spot
									// preferred. d1 only updates while no preferred spot exists,
									// so it holds the nearest frame-only spot seen before the
									// first preferred one.
									if (this.canHostFrame(blockpos$mutable1, blockpos$mutable, direction, -1)
											&& this.canHostFrame(blockpos$mutable1, blockpos$mutable, direction, 1)
											&& (d0 == -1.0D || d0 > d2)) {
										d0 = d2;
										blockpos = blockpos$mutable1.m_7949_();
									}

									if (d0 == -1.0D && (d1 == -1.0D || d1 > d2)) {
										d1 = d2;
										blockpos1 = blockpos$mutable1.m_7949_();
									}
								}
							}
						}
					}
				}
			}
		}

		// With no preferred spot, the nearest frame-only spot is used.
		if (d0 == -1.0D && d1 != -1.0D) {
			blockpos = blockpos1;
			d0 = d1;
		}

		// no suitable spot found, build a platform at a clamped height
		if (d0 == -1.0D) {
			// The lowest allowed base is the greater of m_141937_ + 1 and 70. With m_141937_ at
			// -64 that is max(-63, 70) = 70.
			i = Math.max(this.level.m_141937_() - -1, 70);
			// The top bound drops by 9. With a usable top of 255 the bound becomes 246, so a pos1
			// height of 300 clamps to 246. If the bound falls below the lower limit, no portal is
			// made.
			dimensionLogicalHeight = dimensionLogicalHeight - 9;
			if (dimensionLogicalHeight < i) {
				return Optional.empty();
			}

			int i1 = Mth.m_14045_(pos1.m_123342_(), i, dimensionLogicalHeight);
			BlockPos basePos = new BlockPos(pos1.m_123341_(), i1, pos1.m_123343_());
			blockpos = basePos.m_7949_();
			Direction direction1 = direction.m_122427_();
			// Gives up if the clamped base lies outside the world border.
			if (!worldborder.m_61937_(blockpos)) {
				return Optional.empty();
			}

			// Clears a block 3 wide across the axis, 2 along it and 4 high. The layer at -1
			// becomes frame blocks and the three above take Blocks.f_50016_'s default state, 24
			// writes in all.
			for (int k1 = -1; k1 < 2; ++k1) {
				for (int l1 = 0; l1 < 2; ++l1) {
					for (int i2 = -1; i2 < 3; ++i2) {
						BlockState blockstate = i2 < 0 ? this.getFrame()
								: Blocks.f_50016_.m_49966_();
						blockpos$mutable.m_122154_(blockpos, l1 * direction.m_122429_()
								+ k1 * direction1.m_122429_(), i2, l1 * direction.m_122431_()
										+ k1 * direction1.m_122431_());
						this.level.m_46597_(blockpos$mutable, blockstate);
					}
				}
			}
		}

		// Frame ring over -1..2 along the axis and -1..3 vertically, skipping the 2-by-3 inside:
		// 20 - 6 = 14 frame blocks, written with flag 3.
		for (i = -1; i < 3; ++i) {
			for (int j1 = -1; j1 < 4; ++j1) {
				if (i == -1 || i == 2 || j1 == -1 || j1 == 3) {
					blockpos$mutable.m_122154_(blockpos, i * direction.m_122429_(), j1, i
							* direction.m_122431_());
					this.level.m_7731_(blockpos$mutable, this.getFrame(), 3);
				}
			}
		}

		BlockState blockstate1 = this.getPortal().m_61124_(
				BasePortalBlock.AXIS, axis);

		// Fills the 2-by-3 inside with portal blocks carrying the requested axis, written with
		// flag 18 rather than 3.
		for (int j2 = 0; j2 < 2; ++j2) {
			for (int k2 = 0; k2 < 3; ++k2) {
				blockpos$mutable.m_122154_(blockpos, j2 * direction.m_122429_(), k2, j2
						* direction.m_122431_());
				this.level.m_7731_(blockpos$mutable, blockstate1, 18);
			}
		}

		// The rectangle's corner is blockpos, with width 2 along the axis and height 3.
		return Optional.of(new BlockUtil.FoundRectangle(blockpos.m_7949_(), 2, 3));
	}

	protected abstract BlockState getPortal();

	protected abstract BlockState getFrame();

	/**
	 * A block counts as replaceable only when m_247087_ holds and its fluid state is m_76178_.
	 */
	private boolean canPortalReplaceBlock(BlockPos.MutableBlockPos pos) {
		BlockState blockstate = this.level.m_8055_(pos);
		return blockstate.m_247087_() && blockstate.m_60819_().m_76178_();
	}

	/**
	 * Checks the whole 4-by-5 frame footprint at orginalPos, shifted offsetScale steps along
	 * az.m_122427_. The row at j = -1 must pass m_280296_ and rows 0..3 must be replaceable. It
	 * stops at the first failing block, and offsetPos is overwritten as scratch.
	 */
	private boolean canHostFrame(BlockPos orginalPos, BlockPos.MutableBlockPos offsetPos,
			Direction az, int offsetScale) {
		Direction direction = az.m_122427_();

		for (int i = -1; i < 3; ++i) {
			for (int j = -1; j < 4; ++j) {
				offsetPos.m_122154_(orginalPos,
						az.m_122429_() * i + direction.m_122429_() * offsetScale, j,
						az.m_122431_() * i + direction.m_122431_() * offsetScale);
				if (j < 0 && !this.level.m_8055_(offsetPos).m_280296_()) {
					return false;
				}

				if (j >= 0 && !this.canPortalReplaceBlock(offsetPos)) {
					return false;
				}
			}
		}

		return true;
	}

	/**
	 * Returns null unless the entity's current level or the destination world is this teleporter's
	 * dimension.
	 */
	@Nullable
	public PortalInfo getPortalInfo(Entity entity, ServerLevel world,
			Function<ServerLevel, PortalInfo> defaultPortalInfo) {
		boolean flag = world.m_46472_() == this.getDimensionKey();
		if (entity.m_9236_().m_46472_() != this.getDimensionKey() && !flag) {
			return null;
		}
		return this.getDefaultPortalInfo(entity, world);
	}

	protected PortalInfo getDefaultPortalInfo(Entity entity, ServerLevel world) {
		WorldBorder worldborder = world.m_6857_();
		// The entity's first and third coordinates are multiplied by the factor
		// DimensionType.m_63908_ gives for the source and destination types, and the second is
		// kept. The result then goes through the destination border's m_187569_.
		double d0 = DimensionType.m_63908_(entity.m_9236_().m_6042_(), world.m_6042_());
		BlockPos blockpos1 = worldborder.m_187569_(entity.m_20185_() * d0, entity.m_20186_(), entity.m_20189_() * d0);
		return this.getOrMakePortal(entity, blockpos1).map((result) -> {
			BlockState blockstate = entity.m_9236_().m_8055_(entity.f_19819_);
			Direction.Axis axis;
			Vec3 vector3d;
			// While the entity stands in a block with an AXIS, its relative place in that portal's
			// rectangle carries over. Otherwise it uses axis X and offset (0.5, 0, 0).
			if (blockstate.m_61138_(GeneratingPortalBlock.AXIS)) {
				axis = blockstate.m_61143_(GeneratingPortalBlock.AXIS);
				BlockUtil.FoundRectangle shape = BlockUtil.m_124334_(entity.f_19819_, axis, 21, Direction.Axis.Y, 21, (checkPos) -> {
					return entity.m_9236_().m_8055_(checkPos) == blockstate;
				});
				vector3d = PortalShape.m_77738_(shape, axis, entity.m_20182_(),
						entity.m_6972_(entity.m_20089_()));
			}
			else {
				axis = Direction.Axis.X;
				vector3d = new Vec3(0.5D, 0.0D, 0.0D);
			}

			// Yields null when no portal could be found or made.
			return PortalShape.m_257966_(world, result, axis, vector3d, entity,
					entity.m_20184_(), entity.m_146908_(),
					entity.m_146909_());
		}).orElse((PortalInfo) null);
	}

	/**
	 * @return dimension key for level, should not be dimension type
	 */
	protected abstract ResourceKey<Level> getDimensionKey();

	protected Optional<BlockUtil.FoundRectangle> getOrMakePortal(Entity entity, BlockPos pos) {
		// An existing portal always wins, so a new one is built only when the 64-block search
		// finds nothing.
		Optional<BlockUtil.FoundRectangle> optional = this.getExistingPortal(pos);
		if (optional.isPresent()) {
			return optional;
		}
		else {
			// A new portal takes the axis of the block at entity.f_19819_ in the entity's level, or
			// X if that block has none.
			Direction.Axis direction$axis = entity.m_9236_().m_8055_(entity.f_19819_)
					.m_61145_(BasePortalBlock.AXIS)
					.orElse(Direction.Axis.X);
			return this.makePortal(pos, direction$axis);
		}
	}

	@Override
	public boolean playTeleportSound(ServerPlayer player, ServerLevel sourceWorld,
			ServerLevel destWorld) {
		return false;
	}

}
