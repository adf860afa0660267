/*
 * Draws the player's shield as a row of ten icons above the left status bars, using the fraction
 * from ClientShield and the shared icon renderer in VengeanceOverlay. It draws nothing when a
 * client option flag is set, survival elements are not drawn, the config disables it, there is no
 * player or the fraction is not positive.
 */
package adbreak.shadowlands.client.overlay;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.client.ModClientConfig;
import adbreak.shadowlands.client.capability.ClientShield;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class ShieldOverlay implements IGuiOverlay
{
	public static final ShieldOverlay INSTANCE = new ShieldOverlay();
	private static final ResourceLocation SHIELD_OVERLAY = ShadowlandsMod.id( "textures/gui/shield_overlay.png" );

	private ShieldOverlay()
	{

	}

	@Override
	public void render( ForgeGui gui, GuiGraphics guiGraphics, float partialTick, int screenWidth, int screenHeight )
	{
		if( gui.getMinecraft().f_91066_.f_92062_ || !gui.shouldDrawSurvivalElements() )
		{
			return;
		}

		if( !ModClientConfig.enableShieldOverlay )
		{
			return;
		}

		gui.setupOverlayRenderState( true, false );

		LocalPlayer player = gui.getMinecraft().f_91074_;
		if( player != null )
		{
			float percentage = ClientShield.getClientShieldPercentage();
			if( percentage > 0 )
			{
				RenderSystem.enableBlend();
				int left = guiGraphics.m_280182_() / 2 - 91;
				// Top comes from the current leftHeight before it is raised, shifted down by the
				// config offset; adding 10 afterward makes later left-side overlays stack above
				// this row.
				int top = guiGraphics.m_280206_() - ( gui.leftHeight - ModClientConfig.shieldOverlayHeightOffset );
				gui.leftHeight += 10;

				VengeanceOverlay.renderPercentualArmorOverlay( guiGraphics, percentage, left, top, SHIELD_OVERLAY );

				RenderSystem.disableBlend();
			}
		}
	}
}
