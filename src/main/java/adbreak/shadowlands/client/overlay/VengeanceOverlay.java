/*
 * Draws a vengeance meter as ten icons above the left status bars when the player wears the full
 * unreal shadow set, reading the fraction from the chestplate. Its static icon-row routine is also
 * used by ShieldOverlay. Both reserve 10 pixels of leftHeight, so each row sits above the ones
 * drawn before it.
 */
package adbreak.shadowlands.client.overlay;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.client.ModClientConfig;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.items.armor.ItemArmorUnrealShadowMain;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class VengeanceOverlay implements IGuiOverlay
{
	public static final VengeanceOverlay INSTANCE = new VengeanceOverlay();
	private static final ResourceLocation VENGEANCE_OVERLAY = ShadowlandsMod.id( "textures/gui/vengeance_overlay.png" );

	private static final int overlayTextureSize = 32;

	private VengeanceOverlay()
	{

	}

	@Override
	public void render( ForgeGui gui, GuiGraphics guiGraphics, float partialTick, int screenWidth, int screenHeight )
	{
		if( gui.getMinecraft().f_91066_.f_92062_ || !gui.shouldDrawSurvivalElements() )
		{
			return;
		}
		if( !ModClientConfig.enableVengeanceOverlay )
		{
			return;
		}

		gui.setupOverlayRenderState( true, false );

		LocalPlayer player = gui.getMinecraft().f_91074_;
		if( player != null )
		{
			ItemStack chestplateStack = player.m_6844_( EquipmentSlot.CHEST );
			// The chest slot must hold the unreal shadow chestplate and hasFullSet must pass; the
			// fraction is then read from that chestplate.
			if( chestplateStack.m_150930_( ModItems.UNREAL_SHADOW_CHESTPLATE.get() ) )
			{
				if( ItemArmorUnrealShadowMain.hasFullSet( player ) )
				{
					RenderSystem.enableBlend();
					int left = guiGraphics.m_280182_() / 2 - 91;
					int top = guiGraphics.m_280206_() - ( gui.leftHeight - ModClientConfig.vengeanceOverlayHeightOffset );
					gui.leftHeight += 10;

					float armorPercentage = ItemArmorUnrealShadowMain.getVengeancePercentage( chestplateStack );
					renderPercentualArmorOverlay( guiGraphics, armorPercentage, left, top, VENGEANCE_OVERLAY );

					RenderSystem.disableBlend();
				}
			}
		}
	}

	/**
	 * Maps a fraction to half-icon units out of 20 and draws ten 9x9 icons from the left, taking u
	 * 9 for a full icon and u 0 for a half one from a 32x32 texture.
	 */
	public static void renderPercentualArmorOverlay( GuiGraphics guiGraphics, float armorPercentage, int left, int top, ResourceLocation overlay )
	{
		// Truncated, so 0.57 also gives 11; fractions above 1 fill all ten icons.
		int armorValue = (int) ( armorPercentage * 20 );

		for( int i = 0; i < 10; i++ )
		{
			// Icon i covers units 2i+1 and 2i+2: 0.55 gives 11, so icons 0 to 4 are full, icon 5
			// is half and 6 to 9 are blank; an even value such as 10 has no half icon.
			if( ( i * 2 + 1 ) < armorValue )
			{
				guiGraphics.m_280163_( overlay, left, top, 9.0F, 0.0F, 9, 9, overlayTextureSize, overlayTextureSize );
			}
			else if( ( i * 2 + 1 ) == armorValue )
			{
				guiGraphics.m_280163_( overlay, left, top, 0.0F, 0.0F, 9, 9, overlayTextureSize, overlayTextureSize );
			}

			// Icons advance 8 while being 9 wide, so neighbours overlap by one pixel.
			left += 8;
		}
	}
}
