/*
 * Forwards an altar's position and its recipe flag map, as received on the client, straight to
 * ClientAltarData.initData with no checks of its own.
 */
package adbreak.shadowlands.client.network;

import adbreak.shadowlands.client.capability.ClientAltarData;
import adbreak.shadowlands.entity.blockentity.altar.AltarRecipeFlag;

import java.util.Map;

import net.minecraft.core.BlockPos;

public class AltarFlagsHandler
{
	public static void onClient( BlockPos altarPos, Map<AltarRecipeFlag, String> recipeFlags )
	{
		ClientAltarData.initData( altarPos, recipeFlags );
	}
}
