/*
 * JEI category for unreal merchant trade entries. It fills the merchant base hooks with a
 * translated title, the unreal metal ingot icon and the plugin's recipe type. It also extends
 * drawing with a label naming the profession each trade belongs to.
 */
package adbreak.shadowlands.integration.jei.categories;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.integration.jei.ModJEIPlugin;
import adbreak.shadowlands.integration.jei.content.UnrealMerchantTradeEntryJEI;
import adbreak.shadowlands.item.ModItems;

import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.RecipeType;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * unreal trade category.
 * 
 */
public class UnrealTradeCategory extends BaseMerchantCategory<UnrealMerchantTradeEntryJEI> {

	/**
	 * uid.
	 */
	public static final ResourceLocation UID = ShadowlandsMod.id("unreal_merchant_trade");

	public UnrealTradeCategory(IGuiHelper guiHelper) {
		super(guiHelper);
	}

	@Override
	protected MutableComponent getLocalizedName() {
		return Component.m_237115_("recipe_category.unreal_merchant_trade");
	}

	@Override
	protected ItemStack getIconItem() {
		return new ItemStack(ModItems.UNREAL_METAL_INGOT.get());
	}

	@Override
	public RecipeType<UnrealMerchantTradeEntryJEI> getRecipeType() {
		return ModJEIPlugin.UNREAL_TRADE_TYPE_JEI;
	}
	
	@Override
	public void draw(UnrealMerchantTradeEntryJEI recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
		Minecraft minecraft = Minecraft.m_91087_();
		Font fontRenderer = minecraft.f_91062_;
		// The entry's profession supplies a translation key, so the label follows the player's
		// language.
		Component profession = Component.m_237115_(recipe.getProfession().getTranslationKey());

		// Gray text at x 4, y 32 without a shadow, painted before the base draw, so anything the
		// base class draws there lands on top.
		guiGraphics.m_280614_(fontRenderer, profession, 4, 32, 0x7E7E7E, false);
		// Delegating keeps whatever the merchant base category renders for every trade page.
		super.draw(recipe, recipeSlotsView, guiGraphics, mouseX, mouseY);
	}
}
