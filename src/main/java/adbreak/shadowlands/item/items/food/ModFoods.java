/*
 * Holds shared food presets as static constants, built once when the class loads. There is one
 * bare FoodProperties value and a series of Item.Properties objects, each wrapping a
 * FoodProperties.Builder result, and some also set a Rarity. The constants do not depend on each
 * other. An item class uses one by passing it to a constructor that takes properties, as
 * ItemEnergyFood's second constructor does. In effect calls, a supplier of a MobEffectInstance is
 * paired with a chance.
 */
package adbreak.shadowlands.item.items.food;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ModFoods {

	/**
	 * Unlike the other fields, this is the bare FoodProperties with 0 and 0.0f in its number
	 * slots, not a set of item settings.
	 */
	public static final FoodProperties ESSENCE_BOTTLE = new FoodProperties.Builder().m_38765_().m_38760_(0).m_38758_(0.0f).m_38767_();

	public static final Item.Properties UNREAL_FLESH = new Item.Properties()
			.m_41489_(new FoodProperties.Builder()
					.m_38760_(2)
					.m_38758_(0.0f)
					.m_38757_()
					.m_38767_()
			);

	public static final Item.Properties FROZEN_MEAT = new Item.Properties()
			.m_41489_(new FoodProperties.Builder()
					.m_38760_(1)
					.m_38758_(0.1f)
					.m_38757_()
					.m_38767_()
			);

	public static final Item.Properties FROZEN_MEAT_COOKED = new Item.Properties()
			.m_41489_(new FoodProperties.Builder()
					.m_38760_(6)
					.m_38758_(0.5f)
					.m_38757_()
					.m_38767_()
			);

	public static final Item.Properties FROZEN_MEAT_BURGER = new Item.Properties()
			.m_41489_(new FoodProperties.Builder()
					.m_38760_(16)
					.m_38758_(1.8f)
					.m_38757_()
					.m_38767_()
			);

	/**
	 * The effects come from suppliers, so each meal gets a fresh MobEffectInstance. 200 is the
	 * duration in ticks (10 seconds), and a chance of 1.0f means both effects are always applied.
	 */
	public static final Item.Properties JALAPENO_CHARGED = new Item.Properties()
			.m_41489_(new FoodProperties.Builder()
					.m_38765_()
					.m_38760_(5)
					.m_38758_(1.2f)
					.effect(() -> new MobEffectInstance(MobEffects.f_19605_, 200), 1.0f)
					.effect(() -> new MobEffectInstance(MobEffects.f_19607_, 200), 1.0f)
					.m_38767_()
			);

	public static final Item.Properties PEAR = new Item.Properties()
			.m_41489_(new FoodProperties.Builder()
					.m_38760_(5)
					.m_38758_(0.35f)
					.m_38767_()
			);



	/**
	 * The third MobEffectInstance argument is the amplifier, so 1 means level II. The durations of
	 * 140 and 300 ticks are 7 and 15 seconds.
	 */
	public static final Item.Properties PEAR_CHARGED = new Item.Properties()
			.m_41489_(new FoodProperties.Builder()
					.m_38765_()
					.m_38760_(6)
					.m_38758_(1.3f)
					.effect(() -> new MobEffectInstance(MobEffects.f_19605_, 140, 1), 1.0f)
					.effect(() -> new MobEffectInstance(MobEffects.f_19617_, 300, 1), 1.0f)
					.m_38767_()
			);

	public static final Item.Properties ICE_CREAM_COLD = new Item.Properties()
			.m_41489_(new FoodProperties.Builder()
					.m_38760_(1)
					.m_38758_(0.3f)
					.m_38767_()
			);

	public static final Item.Properties NIGHT_FLOWER = new Item.Properties()
			.m_41489_(new FoodProperties.Builder()
					.m_38765_()
					.m_38760_(3)
					.m_38758_(1.0f)
					.effect(() -> new MobEffectInstance(MobEffects.f_19610_, 80), 1.0f)
					.m_38767_()
			);

	/**
	 * The two effects with amplifiers 4 and 6 always apply. The last one has a chance of 0.5f, so
	 * it applies on about half of the meals, for 140 ticks at amplifier 0.
	 */
	public static final Item.Properties SHADOW_BOOSTER = new Item.Properties()
			.m_41489_(new FoodProperties.Builder()
					.m_38765_()
					.m_38760_(6)
					.m_38758_(1.0f)
					.effect(() -> new MobEffectInstance(MobEffects.f_19596_, 300, 4), 1.0f)
					.effect(() -> new MobEffectInstance(MobEffects.f_19603_, 300, 6), 1.0f)
					.effect(() -> new MobEffectInstance(MobEffects.f_19604_, 140, 0), 0.5f)
					.m_38767_()
			);



	/**
	 * The rarity is set on the item properties, not on the food. The longest effect, 4800 ticks,
	 * lasts four minutes.
	 */
	public static final Item.Properties DEPTHS_BOSS_HEART = new Item.Properties()
			.m_41497_(Rarity.RARE)
			.m_41489_(new FoodProperties.Builder()
					.m_38765_()
					.m_38760_(12)
					.m_38758_(2.0f)
					.effect(() -> new MobEffectInstance(MobEffects.f_19605_, 800, 1), 1.0f)
					.effect(() -> new MobEffectInstance(MobEffects.f_19606_, 800, 0), 1.0f)
					.effect(() -> new MobEffectInstance(MobEffects.f_19607_, 4800, 0), 1.0f)
					.m_38767_()
			);

	/**
	 * Uses the same chain as UNREAL_FLESH but with 0.2f instead of 0.0f, plus RARE rarity and two
	 * effects. Amplifier 2 on the first effect means level III.
	 */
	public static final Item.Properties UNREAL_FLESH_CHARGED = new Item.Properties()
			.m_41497_(Rarity.RARE)
			.m_41489_(new FoodProperties.Builder()
					.m_38765_()
					.m_38760_(2)
					.m_38758_(0.2f)
					.m_38757_()
					.effect(() -> new MobEffectInstance(MobEffects.f_19605_, 160, 2), 1.0f)
					.effect(() -> new MobEffectInstance(MobEffects.f_19617_, 600, 1), 1.0f)
					.m_38767_()
			);

	public static final Item.Properties COOKED_PURPLE_MUSHROOM = new Item.Properties()
			.m_41489_(new FoodProperties.Builder()
					.m_38760_(7)
					.m_38758_(0.8f)
					.m_38767_()
			);
	
	

}
