package adbreak.shadowlands.item.util;

import adbreak.shadowlands.item.base.MeleeEffectData;

import java.util.List;

import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffectUtil;
import net.minecraft.world.entity.LivingEntity;

public class MeleeEffectUtil {

	public static void applyEffect(MeleeEffectData data,  LivingEntity target, LivingEntity attacker) {
		// only apply when the attacker's invulnerable time is 0
		// this prevents extending the effect with constant hits
		
		if (attacker.f_20913_ == 0) {
			target.m_147207_(data.createInstance(), attacker);
		}
	}
	
	/**
	 * Builds "applies: effect level (duration)", coloured by the effect's category. Amplifier 0
	 * shows no level; amplifier 1 uses potion.potency.1, shown as level II.
	 */
	public static void addTooltip(MeleeEffectData data, List<Component> tooltip) {
		MobEffectInstance instance = data.createInstance();

		MutableComponent text =  Component.m_237115_(instance.m_19576_());

		if (instance.m_19564_() > 0) {
			//This assumes that nobody is going to use more than 10 levels of any one effect
			text = Component.m_237110_("potion.withAmplifier", new Object[]{text, Component.m_237115_("potion.potency." + instance.m_19564_())});
		}

		// Duration is shown at a rate of 1.0, with no scaling.
		text = Component.m_237110_("potion.withDuration", new Object[]{text, MobEffectUtil.m_267641_(instance, 1.0F)});

		tooltip.add(Component.m_237115_("desc.applies_melee").m_7220_(CommonComponents.f_263701_).m_7220_(text.m_130940_(instance.m_19544_().m_19483_().m_19497_())));
	}
}
