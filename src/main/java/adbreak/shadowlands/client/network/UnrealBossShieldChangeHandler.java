/*
 * Updates an EntityUnrealGodGolem's elemental shields on the client: the entity is found by id in
 * the client level, the four flags are wrapped in a ClientElementaryShieldData and set on the
 * boss, and a wrong or missing entity only logs a warning.
 */
package adbreak.shadowlands.client.network;

import adbreak.shadowlands.entity.entities.data.ClientElementaryShieldData;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealGodGolem;
import adbreak.shadowlands.util.ShdLogger;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.Entity;

public class UnrealBossShieldChangeHandler
{
	public static void onClient( int entityId, boolean shieldIce, boolean shieldFire, boolean shieldGold, boolean shieldInfested )
	{
		ClientLevel level = Minecraft.m_91087_().f_91073_;
		// With no client level the packet is silently ignored.
		if( level != null )
		{
			Entity entity = level.m_6815_( entityId );
			if( entity instanceof EntityUnrealGodGolem boss )
			{
				ClientElementaryShieldData data = new ClientElementaryShieldData( shieldIce, shieldFire, shieldGold, shieldInfested );
				ShdLogger.debug( "received new shield data on client %s".formatted( data ) );
				boss.setClientShieldData( data );
			}
			else
			{
				ShdLogger.warn( "received shield change change package for non unreal boss entity (id = %d)".formatted( entityId ) );
			}
		}
	}
}
