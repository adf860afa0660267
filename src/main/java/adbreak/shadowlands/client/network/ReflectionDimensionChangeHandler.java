/*
 * Looks up an entity by id in the client level and, if it is a ShadowReflectionBase, applies the
 * received scale through setScaleAndUpdate; any other entity, or none found, only logs a warning.
 */
package adbreak.shadowlands.client.network;

import adbreak.shadowlands.entity.entities.base.ShadowReflectionBase;
import adbreak.shadowlands.util.ShdLogger;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.Entity;

public class ReflectionDimensionChangeHandler
{
	public static void onClient( int entityId, float scale )
	{
		ClientLevel level = Minecraft.m_91087_().f_91073_;
		// With no client level the packet is dropped without a warning.
		if( level != null )
		{
			Entity entity = level.m_6815_( entityId );
			if( entity instanceof ShadowReflectionBase reflection )
			{
				reflection.setScaleAndUpdate( scale );
			}
			else
			{
				ShdLogger.warn( "received dimension change package for non reflection entity (id = %d)".formatted( entityId ) );
			}
		}
	}
}
