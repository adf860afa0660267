/*
 * Draws one item stack at a GUI position, squashed while its popTime is positive, then draws its
 * decorations unscaled.
 */
package adbreak.shadowlands.client.overlay;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.gui.overlay.ForgeGui;

public class OverlayUtil
{
	public static void renderSlot( ForgeGui gui, GuiGraphics guiGraphics, int xOffset, int yOffset, float partialTick, Player player, ItemStack itemStack )
	{
		if( !itemStack.m_41619_() && player != null )
		{
			float popTime = (float) itemStack.m_41612_() - partialTick;
			if( popTime > 0.0F )
			{
				// Scaling is about the point (x + 8, y + 12): popTime 5 gives scale 2, so width
				// shrinks to 0.5 and height grows to 1.5; as popTime falls to 0 both return to 1.
				float scale = 1.0F + popTime / 5.0F;
				guiGraphics.m_280168_().m_85836_();
				guiGraphics.m_280168_().m_252880_( (float) ( xOffset + 8 ), (float) ( yOffset + 12 ), 0.0F );
				guiGraphics.m_280168_().m_85841_( 1.0F / scale, (scale + 1.0F) / 2.0F, 1.0F );
				guiGraphics.m_280168_().m_252880_( (float) ( -( xOffset + 8 ) ), (float) ( -( yOffset + 12 ) ), 0.0F );
			}

			int itemPropertySeed = 10;
			guiGraphics.m_280638_( player, itemStack, xOffset, yOffset, itemPropertySeed );
			// Same condition as above, so the pose pushed there is popped here, before the
			// decorations are drawn.
			if( popTime > 0.0F )
			{
				guiGraphics.m_280168_().m_85849_();
			}

			guiGraphics.m_280370_( gui.getMinecraft().f_91062_, itemStack, xOffset, yOffset );
		}
	}
}
