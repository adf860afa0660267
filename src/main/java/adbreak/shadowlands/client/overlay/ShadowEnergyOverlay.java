/*
 * Draws shadow energy bars at the lower left: one for the player, unless ClientShadowEnergy
 * reports it hidden or infinite, and one per queued item change entry, stacked upward with the
 * item icon beside each. Positions start from a configurable bottom offset and move up by
 * RuneBookOverlay.offsetForEnergyOverlay when a spell book is present. Each bar shows current
 * energy over a maximum, plus a strip for recently lost energy.
 */
package adbreak.shadowlands.client.overlay;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.client.ModClientConfig;
import adbreak.shadowlands.client.capability.ClientItemChangeEntry;
import adbreak.shadowlands.client.capability.ClientShadowEnergy;
import adbreak.shadowlands.item.items.rune.SpellBookHandler;
import adbreak.shadowlands.util.ShdLogger;

import java.util.Collection;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class ShadowEnergyOverlay implements IGuiOverlay
{
	private static final int itemTextureSpacing = 18;

	public static final ShadowEnergyOverlay INSTANCE = new ShadowEnergyOverlay();
	private static final ResourceLocation ENERGY_BAR_OVERLAY = ShadowlandsMod.id( "textures/gui/shadow_energy_overlay.png" );

	private ShadowEnergyOverlay()
	{

	}

	@Override
	public void render( ForgeGui gui, GuiGraphics guiGraphics, float partialTick, int screenWidth, int screenHeight )
	{
		if( gui.getMinecraft().f_91066_.f_92062_ )
		{
			return;
		}
		if( !ModClientConfig.enableShadowEnergyOverlay )
		{
			return;
		}

		Collection<ClientItemChangeEntry> itemEntries = ClientShadowEnergy.getItemQueue().getEntries();

		int barPosX = 22;
		// barPosY is the bottom edge of the lowest bar; renderEnergyBar draws upward from it.
		int barPosY = guiGraphics.m_280206_() - 8 - ModClientConfig.shadowEnergyOverlayHeightOffset;
		boolean renderPlayer = ClientShadowEnergy.shouldRenderShadowEnergy() && !ClientShadowEnergy.isInfinite();
		boolean renderItems = !itemEntries.isEmpty();
		LocalPlayer player = gui.getMinecraft().f_91074_;

		if( renderPlayer || renderItems )
		{
			gui.setupOverlayRenderState( true, false );
			// The spell book shift is applied only when something will be drawn.
			if( player != null && SpellBookHandler.getSpellBook( player ).isPresent() )
			{
				barPosY -= RuneBookOverlay.offsetForEnergyOverlay;
			}
		}

		if( renderPlayer )
		{
			//render player
			int playerShadowEnergy = ClientShadowEnergy.getShadowEnergy();
			int difference = ClientShadowEnergy.getDifferenceToRender();
			// The player bar uses a fixed maximum of 1000.
			renderEnergyBar( guiGraphics, barPosX, barPosY, playerShadowEnergy, 1000, difference );
		}

		if( renderItems )
		{
			int barPosDecrement = itemTextureSpacing;
			// Items start one spacing (18) above the player bar, or take the player bar's spot
			// when it is hidden.
			int itemBarPosY = barPosY - ( renderPlayer ? barPosDecrement : 0 );

			for( ClientItemChangeEntry itemEntry : itemEntries )
			{
				int stackPosX = barPosX - itemTextureSpacing;
				// The icon sits 18 left of the bar and 13 above its bottom edge, so with barPosX
				// 22 it starts at x 4.
				int stackPosY = itemBarPosY - 16 + 3;
				OverlayUtil.renderSlot( gui, guiGraphics, stackPosX, stackPosY, partialTick, player, itemEntry.getItemStack() );

				//render item bars
				renderEnergyBar( guiGraphics, barPosX, itemBarPosY, itemEntry.getEnergy(), itemEntry.getMaxEnergy(), itemEntry.getDifference() );
				itemBarPosY = itemBarPosY - barPosDecrement;
				// The current entry is already drawn; the loop stops before any entry whose bar
				// bottom would fall above y 20.
				if( itemBarPosY < 20 )
				{
					ShdLogger.warn( "ShadowEnergyOverlay reached out of screen while rendering %d items".formatted( itemEntries.size() ) );
					break;
				}
			}
		}
	}

	/**
	 * Draws one 64x10 bar whose bottom edge is barPosYStart, using three rows of a 64x64 texture:
	 * background at v 0, lost energy at v 10 and fill at v 20.
	 */
	private void renderEnergyBar( GuiGraphics guiGraphics, int barPosX, int barPosYStart, int energyValue, int energyMaxValue, int difference )
	{
		int textureElementHeight = 10;
		int textureElementWidth = 64;
		int barPosY = barPosYStart - textureElementHeight;
		guiGraphics.m_280163_( ENERGY_BAR_OVERLAY, barPosX, barPosY, 0.0f, 0.0f, textureElementWidth, textureElementHeight, 64, 64 );
		float percentage = (float) energyValue / (float) energyMaxValue;
		// Fill width is truncated: 500 of 1000 gives 32 pixels.
		int fillWidth = (int) ( ( textureElementWidth ) * percentage );
		// Only a negative difference adds the loss strip; zero or a gain shows just the background
		// and fill.
		if( difference < 0 )
		{
			// The strip spans the energy before the change: with 500 of 1000 and difference -250
			// it is 48 wide, and the fill drawn afterward covers its first 32, leaving 16 pixels
			// that show the loss.
			float percentageBefore = (float) ( energyValue + Math.abs( difference ) ) / (float) energyMaxValue;
			int differenceFillWidth = (int) ( ( textureElementWidth ) * percentageBefore );
			if( differenceFillWidth > fillWidth && difference < 0 )
			{
				int differenceVOffset = textureElementHeight;
				guiGraphics.m_280163_( ENERGY_BAR_OVERLAY, barPosX, barPosY, 0, differenceVOffset, differenceFillWidth, textureElementHeight, 64, 64 );
			}
		}
		int filledBarVOffset = textureElementHeight * 2;
		guiGraphics.m_280163_( ENERGY_BAR_OVERLAY, barPosX, barPosY, 0, filledBarVOffset, fillWidth, textureElementHeight, 64, 64 );
	}

}
