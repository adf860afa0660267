/*
 * Moves living entities to a point near another entity, to a random point, to a block, onto each
 * other's positions, or into another ServerLevel. Each same-level helper works out target
 * coordinates and passes them to the five-argument teleportTo. That method checks the spot unless
 * the context is flying, then moves the entity. On success it raises a game event, plays a sound
 * at departure and arrival unless m_20067_ is true, and applies post-teleport effects when the
 * context's events flag is set. Dimension moves bypass those checks and effects.
 */
package adbreak.shadowlands.entity.util.teleport;

import adbreak.shadowlands.integration.IntegrationUtil;
import adbreak.shadowlands.integration.curios.ModCuriosIntegration;
import adbreak.shadowlands.misc.ModSounds;
import adbreak.shadowlands.potion.ModEffects;
import adbreak.shadowlands.util.RandomUtil;

import java.util.Collections;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Vec3i;
import net.minecraft.network.protocol.game.ClientboundSetExperiencePacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.TicketType;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;

/**
 * This class contains teleport helper methods for entities.
 */
public class ModTeleporting
{
	public static ModTeleporting INSTANCE = new ModTeleporting();

	/**
	 * The x and z values come from RandomUtil.offsetD around livingEntity. The y value is the
	 * MOTION_BLOCKING heightmap value there, unless that exceeds livingEntity's y plus distance,
	 * in which case livingEntity's own y is kept. For example, with y 64 and distance 8, a height
	 * of 80 gives 64 and a height of 70 gives 70.
	 */
	public boolean teleportToEntity(TeleportContext context, LivingEntity toTeleport, LivingEntity livingEntity, double distance)
	{
		if (toTeleport.m_9236_().m_5776_())
			return false;
		else
		{
			RandomSource rand = toTeleport.m_217043_();
			double x = RandomUtil.offsetD(rand, livingEntity.m_20185_(), distance);
			double z = RandomUtil.offsetD(rand, livingEntity.m_20189_(), distance);
			int worldHeight = toTeleport.m_9236_().m_6924_(Heightmap.Types.MOTION_BLOCKING, (int) x, (int) z);
			double srcY = livingEntity.m_20186_();
			double y = worldHeight > srcY + distance ? srcY : worldHeight;
			return teleportTo(context, toTeleport, x, y, z);
		}
	}

	public boolean teleportToEntity(TeleportContext context, LivingEntity toTeleport, LivingEntity livingEntity)
	{
		return teleportTo(context, toTeleport, livingEntity.m_20185_(), livingEntity.m_20186_(), livingEntity.m_20189_());
	}

	public boolean teleportRandomly(TeleportContext context, LivingEntity toTeleport, double tpDistance)
	{
		return teleportRandomlyFrom(context, toTeleport, tpDistance, new Vec3(toTeleport.m_20185_(), toTeleport.m_20186_(), toTeleport.m_20189_()));
	}

	/**
	 * The x and z values each add (m_188500_() - 0.5) times tpDistance to startPos, with a
	 * separate draw for each. The y value adds m_188503_ of half tpDistance (truncated to int)
	 * minus a quarter of tpDistance, so tpDistance 16 gives m_188503_(8) - 4. That y is then
	 * clamped between m_141937_ and m_141937_ plus m_143344_ minus 1.
	 */
	public boolean teleportRandomlyFrom(TeleportContext context, LivingEntity toTeleport, double tpDistance, Vec3 startPos)
	{
		if (toTeleport.m_9236_().m_5776_())
			return false;
		else
		{
			double destX = startPos.m_7096_() + (toTeleport.m_217043_().m_188500_() - 0.5) * tpDistance;
			double distanceY = tpDistance / 2;
			// Because of this cast, the level must be a ServerLevel once the m_5776_ guard has
			// passed, or the line throws ClassCastException.
			double destY = Mth.m_14008_(startPos.m_7098_() + (toTeleport.m_217043_().m_188503_((int) distanceY) - (double)(distanceY / 2)), toTeleport.m_9236_().m_141937_(), toTeleport.m_9236_().m_141937_() + ((ServerLevel)toTeleport.m_9236_()).m_143344_() - 1);
			double destZ = startPos.m_7094_() + (toTeleport.m_217043_().m_188500_() - 0.5) * tpDistance;
			return teleportTo(context, toTeleport, destX, destY, destZ);
		}
	}

	/**
	 * Swaps two entities.
	 */
	public boolean swapEntities(TeleportContext context, LivingEntity toTeleport, LivingEntity toSwapWith) {
		if (toTeleport.m_9236_().m_5776_())
			return false;
		else {
			double x = toTeleport.m_20185_();
			double y = toTeleport.m_20186_();
			double z = toTeleport.m_20189_();

			// The position of toTeleport was saved above because this first move changes it.
			// toSwapWith moves only if this move succeeds. If its own move then fails, toTeleport
			// stays moved and false is returned.
			if (teleportTo(context, toTeleport, toSwapWith.m_20185_(), toSwapWith.m_20186_(), toSwapWith.m_20189_())) {
				return teleportTo(context, toSwapWith, x, y, z);
			} else {
				return false;
			}
		}
	}

	/**
	 * Centres x and z on the block but leaves y as is, so (10, 64, -3) becomes (10.5, 64.0, -2.5).
	 */
	public boolean teleportTo(TeleportContext context, LivingEntity toTeleport, Vec3i destination)
	{
		return teleportTo(context, toTeleport, destination.m_123341_() + 0.5d, destination.m_123342_(), destination.m_123343_() + 0.5d);
	}

	public boolean teleportTo(TeleportContext context, LivingEntity toTeleport, double x, double y, double z)
	{
		BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos(x, y, z);

		Level level = toTeleport.m_9236_();

		// dismount entities before teleporting them
		if (toTeleport.m_20159_())
			toTeleport.m_8127_();

		// check to make sure that a valid position is found
		if (!context.flying())
		{
			// Steps down one block at a time until m_280555_ holds or y reaches m_141937_. At that
			// bottom y the loop stops whether or not the block passes.
			while (mutablePos.m_123342_() > level.m_141937_() && !level.m_8055_(mutablePos).m_280555_())
				mutablePos.m_122173_(Direction.DOWN);
		}

		BlockState blockstate = level.m_8055_(mutablePos);
		boolean motion = blockstate.m_280555_();
		boolean noFluid = blockstate.m_60819_().m_76178_();

		// A non-flying move needs the found block to pass m_280555_ and its m_60819_() to pass
		// m_76178_. Otherwise false is returned without moving the entity, although any dismount
		// above has already happened. The found position serves only this test, since the move
		// below still uses the requested x, y, z.
		if (!context.flying() && (!motion || !noFluid))
			return false;

		Vec3 oldPos = toTeleport.m_20182_();
		boolean teleported;

		if (context.flying())
		{
			toTeleport.m_6021_(x, y, z);
			teleported = true;
		}
		else
		{
			teleported = toTeleport.m_20984_(x, y, z, true);
		}

		if (teleported)
		{
			level.m_214171_(GameEvent.f_238175_, oldPos, GameEvent.Context.m_223717_(toTeleport));

			if (!toTeleport.m_20067_())
			{
				level.m_6263_(null, oldPos.m_7096_(), oldPos.m_7098_(), oldPos.m_7094_(), getTeleportSound(), toTeleport.m_5720_(), 1.0F, 1.0F);
				level.m_6263_(null, toTeleport.m_20185_(), toTeleport.m_20186_(), toTeleport.m_20189_(), getTeleportSound(), toTeleport.m_5720_(), 1.0F, 1.0F);
			}

			if (context.events())
				addPostTeleportEffects(toTeleport);
		}

		return teleported;
	}

	/**
	 * The && order means ModCuriosIntegration is reached only when isCuriosLoaded is true. A
	 * player healed by the mask never rolls for the virus.
	 */
	private void addPostTeleportEffects(LivingEntity toTeleport)
	{
		// special case for player, if they have the Faded Mask, we heal them instead.
		if (IntegrationUtil.isCuriosLoaded() && toTeleport instanceof Player player && ModCuriosIntegration.hasFadedMask(player))
		{
			player.m_5634_(2.0F);
		}
		// otherwise 1/10 chance to get shadow sickness (regardless of mob)
		else if (toTeleport.m_217043_().m_188503_(10) == 0)
		{
			toTeleport.m_7292_(new MobEffectInstance(ModEffects.SHADOW_VIRUS.get(), 80));
		}
	}

	private SoundEvent getTeleportSound()
	{
		return ModSounds.TELEPORT_STEP.get();
	}

	/**
	 * Teleports a server player into a different dimension.
	 */
	public void teleportToDimension(ServerLevel serverLevel, ServerPlayer player, Vec3 destination)
	{
		// A ticket of type f_9448_ at level 1, keyed by the player's m_19879_, is added on the
		// destination chunk before m_8999_ moves the player there.
		ChunkPos chunkPos = new ChunkPos(BlockPos.m_274561_(destination.m_7096_(), destination.m_7098_(), destination.m_7094_()));
		serverLevel.m_7726_().m_8387_(TicketType.f_9448_, chunkPos, 1, player.m_19879_());
		player.m_8999_(serverLevel, destination.m_7096_(), destination.m_7098_(), destination.m_7094_(), player.m_146908_(), player.m_146909_());
		// The player's experience values are re-sent in a ClientboundSetExperiencePacket once the
		// player is in the new level.
		player.f_8906_.m_9829_(new ClientboundSetExperiencePacket(player.f_36080_, player.f_36079_, player.f_36078_));
	}

	/**
	 * Teleports an entity into a different dimension.
	 */
	public void teleportEntityToDimension(ServerLevel serverLevel, LivingEntity livingEntity, Vec3 destination)
	{
		if (livingEntity instanceof ServerPlayer player)
			teleportToDimension(serverLevel, player, destination);
		else
		{
			// Non-player entities are moved by m_264318_ with an empty set and their own m_146908_
			// and m_146909_ values. No ticket is added for them.
			livingEntity.m_264318_(serverLevel, destination.m_7096_(), destination.m_7098_(), destination.m_7094_(), Collections.emptySet(), livingEntity.m_146908_(), livingEntity.m_146909_());
		}
	}
}
