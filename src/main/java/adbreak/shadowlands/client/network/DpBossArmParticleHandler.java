/*
 * Emits a single BLOOD_DROP particle in the client level near a given point, passing a Y velocity
 * of 0.5 where the curse handler passes zero.
 */
package adbreak.shadowlands.client.network;

import adbreak.shadowlands.particle.ModParticleTypes;
import adbreak.shadowlands.util.RandomUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.RandomSource;

public class DpBossArmParticleHandler
{
	public static void onClient( double posX, double posY, double posZ )
	{
		ClientLevel level = Minecraft.m_91087_().f_91073_;
		assert level != null;
		RandomSource random = level.f_46441_;
		// Each coordinate goes through RandomUtil.offsetD with the level's random source and 0.5,
		// with Y raised by 1 first.
		level.m_7106_( (ParticleOptions) ModParticleTypes.BLOOD_DROP.get(), RandomUtil.offsetD( random, posX, 0.5 ), RandomUtil.offsetD( random, posY + 1, 0.5 ), RandomUtil.offsetD( random, posZ, 0.5 ), 0.0D, 0.5D, 0.0D );
	}
}
