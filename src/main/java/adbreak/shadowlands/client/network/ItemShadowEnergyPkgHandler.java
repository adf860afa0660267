/*
 * Hands an item's energy, its change, its maximum and the stack itself to
 * ClientShadowEnergy.queueItemShadowEnergyChange unchanged.
 */
package adbreak.shadowlands.client.network;

import adbreak.shadowlands.client.capability.ClientShadowEnergy;

import net.minecraft.world.item.ItemStack;

public class ItemShadowEnergyPkgHandler
{
	public static void onClient( int shadowEnergy, int difference, int maxEnergy, ItemStack itemStack )
	{
		ClientShadowEnergy.queueItemShadowEnergyChange( shadowEnergy, difference, maxEnergy, itemStack );
	}
}
