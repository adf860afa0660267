/*
 * Builds four sample extractor inputs and asks ExtractorRecipes.getRecipe for the recipe that
 * matches each one. Three of the inputs are energy bottles filled with fixed ShadowEnergyDrop
 * amounts, each paired with a stack of empty bottles. The fourth is a spell book carrying two
 * runes, paired with ItemStack.f_41583_. Every call passes 9 as the third argument. The caller
 * gets either all four recipes or, if any lookup fails, an empty list.
 */
package adbreak.shadowlands.integration.jei.content;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.entity.blockentity.recipes.extract.ExtractorRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.extract.ExtractorRecipes;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.base.IEnergyTypeHolder;
import adbreak.shadowlands.item.items.rune.ItemRuneBase;
import adbreak.shadowlands.item.items.rune.ItemRuneDataUtil;
import adbreak.shadowlands.util.ShdLogger;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import net.minecraft.world.item.ItemStack;

public class ExtractorExampleRecipes {
	/**
	 * The result is all or nothing: the first failed lookup returns an empty list and the later
	 * examples are never built. Both possible results are immutable.
	 */
	public static List<ExtractorRecipe> getExamples() {
		ItemStack itemExampleOne = new ItemStack(ModItems.ESSENCE_BOTTLE_BIG.get());
		// If the bottle item does not implement IEnergyTypeHolder, only an error is logged. The
		// lookup below still runs with the bottle empty of energy, so it may fail and end the
		// method.
		if (itemExampleOne.m_41720_() instanceof IEnergyTypeHolder energyTypeHolder) {
			energyTypeHolder.addEnergy(itemExampleOne, new ShadowEnergyDrop(20, ShadowEnergyType.DEPTHS));
			energyTypeHolder.addEnergy(itemExampleOne, new ShadowEnergyDrop(120, ShadowEnergyType.SHADOW));
			energyTypeHolder.addEnergy(itemExampleOne, new ShadowEnergyDrop(10, ShadowEnergyType.PLANT));
			energyTypeHolder.addEnergy(itemExampleOne, new ShadowEnergyDrop(15, ShadowEnergyType.ICE));
		} else {
			ShdLogger.error("essence extractor example item #1 is not ItemEnergyTypeHolder");
		}
		// The second argument here is 5 empty bottles; examples two and three pass stacks of 2
		// instead.
		Optional<ExtractorRecipe> exampleOneRecipe = ExtractorRecipes.getRecipe(itemExampleOne, new ItemStack(ModItems.ESSENCE_BOTTLE_EMPTY.get(), 5),9);
		if (exampleOneRecipe.isEmpty()) {
			ShdLogger.error("essence extractor example recipe #1 is invalid");
			// Returns at once, so none of the recipes already found are returned.
			return Collections.emptyList();
		}
		ItemStack itemExampleTwo = new ItemStack(ModItems.ESSENCE_BOTTLE.get());
		if (itemExampleTwo.m_41720_() instanceof IEnergyTypeHolder energyTypeHolder) {
			energyTypeHolder.addEnergy(itemExampleTwo, new ShadowEnergyDrop(30, ShadowEnergyType.UNREAL));
			energyTypeHolder.addEnergy(itemExampleTwo, new ShadowEnergyDrop(10, ShadowEnergyType.SHADOW));
		} else {
			ShdLogger.error("essence extractor example item #2 is not ItemEnergyTypeHolder");
		}
		Optional<ExtractorRecipe> exampleTwoRecipe = ExtractorRecipes.getRecipe(itemExampleTwo, new ItemStack(ModItems.ESSENCE_BOTTLE_EMPTY.get(), 2),9);
		if (exampleTwoRecipe.isEmpty()) {
			ShdLogger.error("essence extractor example recipe #2 is invalid");
			return Collections.emptyList();
		}
		// Holds the largest amounts, 500 SHADOW and 200 ICE, and is paired with 2 of the big empty
		// bottle rather than the regular one.
		ItemStack itemExampleThree = new ItemStack(ModItems.ESSENCE_BOTTLE_MAX.get());
		if (itemExampleThree.m_41720_() instanceof IEnergyTypeHolder energyTypeHolder) {
			energyTypeHolder.addEnergy(itemExampleThree, new ShadowEnergyDrop(500, ShadowEnergyType.SHADOW));
			energyTypeHolder.addEnergy(itemExampleThree, new ShadowEnergyDrop(200, ShadowEnergyType.ICE));
		} else {
			ShdLogger.error("essence extractor example item #3 is not ItemEnergyTypeHolder");
		}
		Optional<ExtractorRecipe> exampleThreeRecipe = ExtractorRecipes.getRecipe(itemExampleThree, new ItemStack(ModItems.ESSENCE_BOTTLE_BIG_EMPTY.get(), 2),9);
		if (exampleThreeRecipe.isEmpty()) {
			ShdLogger.error("essence extractor example recipe #3 is invalid");
			return Collections.emptyList();
		}
		ItemStack itemExampleFour = new ItemStack(ModItems.SPELL_BOOK.get());
		ItemStack fireResistance = new ItemStack(ModItems.RUNE_FIRE_RESISTANCE.get());
		ItemStack heal = new ItemStack(ModItems.RUNE_HEAL.get());
		// Both rune items must be ItemRuneBase, or the cast throws ClassCastException before any
		// lookup is made.
		ItemRuneDataUtil.addRune(itemExampleFour, fireResistance, (ItemRuneBase) fireResistance.m_41720_());
		ItemRuneDataUtil.addRune(itemExampleFour, heal, (ItemRuneBase) heal.m_41720_());
		// The spell book example passes ItemStack.f_41583_ where the bottle examples pass a stack
		// of empty containers.
		Optional<ExtractorRecipe> exampleFourRecipe = ExtractorRecipes.getRecipe(itemExampleFour, ItemStack.f_41583_, 9);
		if (exampleFourRecipe.isEmpty()) {
			ShdLogger.error("essence extractor example spell book recipe #1 is invalid");
			return Collections.emptyList();
		}
		// The order of the list matches the order the examples are built in.
		return List.of(
				exampleOneRecipe.get(),
				exampleTwoRecipe.get(),
				exampleThreeRecipe.get(),
				exampleFourRecipe.get()
		);
	}
}
