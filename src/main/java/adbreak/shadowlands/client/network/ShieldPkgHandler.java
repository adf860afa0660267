/*
 * Applies shield packets on the client: one method marks a player's shield active or inactive in
 * ClientShield and may play a sound, the other stores shield health values.
 */
package adbreak.shadowlands.client.network;

import adbreak.shadowlands.client.capability.ClientShield;
import adbreak.shadowlands.misc.ModSounds;

import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;

public class ShieldPkgHandler
{
	public static void onClient( boolean hasShield, boolean playSound, Integer playerId )
	{
		LocalPlayer clientPlayer = Minecraft.m_91087_().f_91074_;
		// The sound plays only when requested and the local player's id equals playerId; the
		// shield state below is updated for any player id.
		boolean sound = playSound && clientPlayer != null && Objects.equals( clientPlayer.m_19879_(), playerId );
		if( hasShield )
		{
			ClientShield.setActive( playerId );
			if( sound )
			{
				clientPlayer.m_216990_( ModSounds.PLAYER_SHIELD_ACTIVATE.get() );
			}
		}
		else
		{
			ClientShield.setInactive( playerId );
			if( sound )
			{
				clientPlayer.m_216990_( ModSounds.PLAYER_SHIELD_RELEASE.get() );
			}
		}
	}

	public static void onClientWithShield( float health, float maxHealth )
	{
		ClientShield.setClientData( health, maxHealth );
	}
}
