/*
 * Passes the player's shadow energy amount and infinite flag to ClientShadowEnergy.setShadowEnergy
 * unchanged.
 */
package adbreak.shadowlands.client.network;

import adbreak.shadowlands.client.capability.ClientShadowEnergy;

public class ShadowEnergyPkgHandler
{
	public static void onClient( int shadowEnergy, boolean infinite )
	{
		ClientShadowEnergy.setShadowEnergy( shadowEnergy, infinite );
	}
}
