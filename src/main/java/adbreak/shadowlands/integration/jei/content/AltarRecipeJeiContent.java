/*
 * Pairs a chat component for an altar recipe entry with a flag for whether the output item is
 * shown, and lets entries be chained into one combined component.
 */
package adbreak.shadowlands.integration.jei.content;

import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public record AltarRecipeJeiContent(Component component, boolean doOutputItem) {


	public AltarRecipeJeiContent(Component component) {
		this(component, true);
	}

	public AltarRecipeJeiContent append(AltarRecipeJeiContent altarRecipeJeiContent) {

		MutableComponent combinedComponent = this.component.m_6881_();
		combinedComponent.m_7220_(CommonComponents.f_178388_);
		combinedComponent.m_7220_(altarRecipeJeiContent.component);

		// The result keeps this entry's doOutputItem, so the appended entry's flag is dropped;
		// neither original component is reassigned.
		return new AltarRecipeJeiContent(combinedComponent, this.doOutputItem);

	}

}
