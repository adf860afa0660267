/*
 * Describes for JEI how ice merchant trade entries are grouped. It fills the merchant base
 * category's hooks with a translated title, an icon made from the stable ice metal ingot, and the
 * recipe type held by the plugin. Slots, background and drawing are not overridden here, so they
 * come from the base class.
 */
package adbreak.shadowlands.integration.jei.categories;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.integration.jei.ModJEIPlugin;
import adbreak.shadowlands.integration.jei.content.IceMerchantTradeEntryJEI;
import adbreak.shadowlands.item.ModItems;

import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.RecipeType;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * ice trade category.
 * 
 */
public class IceTradeCategory extends BaseMerchantCategory<IceMerchantTradeEntryJEI> {

	/**
	 * uid.
	 */
	public static final ResourceLocation UID = ShadowlandsMod.id("ice_merchant_trade");

	public IceTradeCategory(IGuiHelper guiHelper) {
		super(guiHelper);
	}

	@Override
	protected MutableComponent getLocalizedName() {
		return Component.m_237115_("recipe_category.ice_merchant_trade");
	}

	@Override
	protected ItemStack getIconItem() {
		return new ItemStack(ModItems.STABLE_ICE_METAL_INGOT.get());
	}

	@Override
	public RecipeType<IceMerchantTradeEntryJEI> getRecipeType() {
		return ModJEIPlugin.ICE_TRADE_TYPE_JEI;
	}
}
