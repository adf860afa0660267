/*
 * A RARE item bound to one knowledge id, whose tooltip adds the unlock description that
 * DisplayKnowledge gives for that id.
 */
package adbreak.shadowlands.item.items;

import adbreak.shadowlands.capability.util.DisplayKnowledge;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ItemKnowledgeDescription extends Item {
	/**
	 * Set once in the constructor and read only when the tooltip is built.
	 */
	private final int knowledgeId;
	public ItemKnowledgeDescription(int knowledge) {
		super(new Properties().m_41497_(Rarity.RARE));
		knowledgeId = knowledge;
	}

	@Override
	public void m_7373_(ItemStack stack, @Nullable Level pLevel, List<Component> tooltip, TooltipFlag pFlag) {
		super.m_7373_(stack, pLevel, tooltip, pFlag);
		tooltip.add(DisplayKnowledge.getUnlockDescription(knowledgeId));
	}
}
