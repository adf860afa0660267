/*
 * Emits CURSE_DROP particles in the client level around a given point, with the count scaled by
 * the hit count passed in; it asserts that a client level exists.
 */
package adbreak.shadowlands.client.network;

import adbreak.shadowlands.particle.ModParticleTypes;
import adbreak.shadowlands.util.RandomUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.RandomSource;

public class CurseSwordParticleHandler
{
	public static void onClient( double posX, double posY, double posZ, int hitsTaken )
	{
		ClientLevel level = Minecraft.m_91087_().f_91073_;
		assert level != null;
		RandomSource random = level.f_46441_;
		// Five particles per hit: hitsTaken 3 gives 15, and zero or a negative value gives none.
		for( int ix = 0; ix < ((5) * hitsTaken); ix++ )
		{
			level.m_7106_( (ParticleOptions) ModParticleTypes.CURSE_DROP.get(), RandomUtil.offsetD( random, posX, 0.5 ), RandomUtil.offsetD( random, posY + 1, 0.5 ), RandomUtil.offsetD( random, posZ, 0.5 ), 0.0D, 0.0D, 0.0D );
		}
	}
}
