/*
 * Enriched essence whose energy type is always ShadowEnergyType.SHADOW; the energy amount and both
 * colors come from the caller. Its tooltip shows the lines of ItemEnrichedEssence followed by the
 * desc.shield_essence line.
 */
package adbreak.shadowlands.item.items.essence;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * Shadow-type enriched essence. Drinking it activates a shield, granted in EnergyEventHandler.
 */
public class ItemShieldEssence extends ItemEnrichedEssence {
    public ItemShieldEssence(int energy, int colorMain, int colorSecondary) {
        super(energy, ShadowEnergyType.SHADOW, colorMain, colorSecondary);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        super.m_7373_(stack, level, tooltipComponents, isAdvanced);
        // Added after the superclass call, so the shield line always comes below the base essence
        // lines.
        tooltipComponents.add(Component.m_237115_("desc.shield_essence"));
    }
}
