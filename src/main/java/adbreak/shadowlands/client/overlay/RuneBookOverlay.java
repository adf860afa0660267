/*
 * Shows the rune currently selected in the player's spell book beside the hotbar, on the offhand
 * side: the stored stack is drawn as an item slot and the rune's name, with an optional wrapped
 * description, is placed next to it. Rendering is skipped when a client option flag is set, the
 * config disables it, or there is no player, spell book or selected rune. The vertical space it
 * takes is exposed so ShadowEnergyOverlay can move its bars up.
 */
package adbreak.shadowlands.client.overlay;

import adbreak.shadowlands.client.ModClientConfig;
import adbreak.shadowlands.item.items.rune.ItemRuneDataUtil;
import adbreak.shadowlands.item.items.rune.SelectedRune;
import adbreak.shadowlands.item.items.rune.SpellBookHandler;

import java.util.List;
import java.util.Optional;
import java.util.OptionalInt;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class RuneBookOverlay implements IGuiOverlay
{
	private static final int offsetHeight = 20;
	private static final int offsetLineHeight = 9;
	private static final int itemHeight = 16;
	private static final int itemWidth = 16;
	private static final int textDistanceFromItem = 2;
	/**
	 * ShadowEnergyOverlay subtracts this from its bar Y whenever a spell book is found.
	 */
	public static final int offsetForEnergyOverlay = 42;

	public static RuneBookOverlay INSTANCE = new RuneBookOverlay();

	private RuneBookOverlay()
	{

	}

	@Override
	public void render( ForgeGui gui, GuiGraphics guiGraphics, float partialTick, int screenWidth, int screenHeight )
	{
		if( gui.getMinecraft().f_91066_.f_92062_ || !ModClientConfig.enableRuneBookOverlay )
		{
			return;
		}

		gui.setupOverlayRenderState( true, false );

		LocalPlayer player = gui.getMinecraft().f_91074_;
		if( player != null )
		{
			Optional<ItemStack> spellBook = SpellBookHandler.getSpellBook( player );
			if( spellBook.isPresent() )
			{
				ItemStack spellBookItemStack = spellBook.get();
				Optional<SelectedRune> selectedRuneOpt = ItemRuneDataUtil.getSelectedRune( spellBookItemStack );
				selectedRuneOpt.ifPresent( selectedRune ->
				{
					HumanoidArm offhandArm = player.m_5737_().m_20828_();
					boolean offhandRenderedLeft = offhandArm == HumanoidArm.LEFT;

					int x = guiGraphics.m_280182_() / 2;
					// The item's top sits itemHeight + 3 + offsetHeight = 39 above the bottom
					// edge.
					int yOffsetItem = guiGraphics.m_280206_() - itemHeight - 3 - offsetHeight;
					int xOffsetItem;
					if( offhandRenderedLeft )
					{
						// The left case is 117 left of centre and the right case 101 right of it;
						// with a GUI width of 400 the item sits at x 83 or 301.
						xOffsetItem = x - 91 - 26;
					}
					else
					{
						xOffsetItem = x + 91 + 10;
					}

					Component name = selectedRune.runeItem().runeName( selectedRune.storedStack() );
					Component description = selectedRune.runeItem().runeDescription( selectedRune.storedStack() );
					// Description lines wrap at 120; maxWidth then shrinks to the widest wrapped
					// line, so text on the left side ends exactly textDistanceFromItem before the
					// item.
					int maxWidth = 120;
					int xOffsetText;
					int yOffsetHeader;
					if( description != null )
					{
						List<FormattedCharSequence> descLines = gui.m_93082_().m_92923_( description, maxWidth );
						OptionalInt maxWidthOpt = descLines.stream().mapToInt( text -> gui.m_93082_().m_92724_( text ) ).max();
						if( maxWidthOpt.isPresent() )
						{
							maxWidth = maxWidthOpt.getAsInt();
						}
						xOffsetText = offhandRenderedLeft ? xOffsetItem - maxWidth - textDistanceFromItem : xOffsetItem + itemWidth + textDistanceFromItem;
						// Lines are stacked so the last one ends level with the item's bottom:
						// with 2 lines, text starts at yOffsetItem - 2 and the name header at
						// yOffsetItem - 11.
						int descOffsetY = yOffsetItem + itemHeight - offsetLineHeight * descLines.size();
						yOffsetHeader = descOffsetY - offsetLineHeight;
						for( FormattedCharSequence line : descLines )
						{
							guiGraphics.m_280648_( gui.m_93082_(), line, xOffsetText, descOffsetY, 0xFFFFFF );
							descOffsetY += offsetLineHeight;
						}

					}
					else
					{
						// Without a description only the name is shown, so its own width sets the
						// left-side position, and it sits at yOffsetItem + 4, near the item's
						// vertical middle.
						xOffsetText = offhandRenderedLeft ? xOffsetItem - gui.m_93082_().m_92852_( name ) - textDistanceFromItem : xOffsetItem + itemWidth + textDistanceFromItem;
						yOffsetHeader = yOffsetItem + 8 - 4;
					}

					guiGraphics.m_280430_( gui.m_93082_(), name, xOffsetText, yOffsetHeader, 0xFFFFFF );
					// The slot is drawn after the text, using the stored stack of the selected
					// rune.
					OverlayUtil.renderSlot( gui, guiGraphics, xOffsetItem, yOffsetItem, partialTick, player, selectedRune.storedStack() );
				} );
			}
		}
	}

}
