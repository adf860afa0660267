/*
 * Emits three ICE_MIND_CONTROL particles in the client level around a given point, each with a Y
 * velocity of 0.5.
 */
package adbreak.shadowlands.client.network;

import adbreak.shadowlands.particle.ModParticleTypes;
import adbreak.shadowlands.util.RandomUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.RandomSource;

public class IceBossSetTargetParticleHandler
{
	public static void onClient( double posX, double posY, double posZ )
	{
		ClientLevel level = Minecraft.m_91087_().f_91073_;
		assert level != null;
		RandomSource random = level.f_46441_;
		// The count is fixed at three, independent of any packet value; each position is offset
		// separately via RandomUtil.offsetD from one block above the given Y.
		for( int ix = 0; ix < 3; ix++ )
		{
			level.m_7106_( (ParticleOptions) ModParticleTypes.ICE_MIND_CONTROL.get(), RandomUtil.offsetD( random, posX, 0.5 ), RandomUtil.offsetD( random, posY + 1, 0.5 ), RandomUtil.offsetD( random, posZ, 0.5 ), 0.0D, 0.5D, 0.0D );
		}
	}
}
