/*
 * Defines a plant-energy food worth 5 energy that may set whoever eats it on fire.
 */
package adbreak.shadowlands.item.items.food;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemJalapeno extends ItemEnergyFood {

    public ItemJalapeno() {
        super(5, 0.6f, 5, ShadowEnergyType.PLANT);
    }

    @Override
    public ItemStack m_5922_(ItemStack pStack, Level pLevel, LivingEntity pLivingEntity) {
        // The parent resolves eating first; the fire roll below only affects the eater, never the
        // stack returned.
        ItemStack stack = super.m_5922_(pStack, pLevel, pLivingEntity);

        // one in three chance to set the eater on fire
        if (!pLevel.m_5776_() && !pLivingEntity.m_5825_() && pLevel.m_213780_().m_188503_(3) == 0) {
            // The argument 3 is passed as is; the roll only reaches this call when both m_5776_
            // and m_5825_ are false for the level and the eater.
            pLivingEntity.m_20254_(3);
        }

        return stack;
    }
}
