/*
 * A fragment item of rare rarity whose single tooltip line depends on an infested flag fixed at
 * construction.
 */
package adbreak.shadowlands.item.items;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ItemUnrealFragment extends Item {

    /**
     * Chooses between the two tooltip keys; it never changes after construction.
     */
    private final boolean infested;

    /**
     * The default form is the non-infested fragment.
     */
    public ItemUnrealFragment() {
        this(false);
    }

    public ItemUnrealFragment(boolean infested) {
        super(new Properties().m_41497_(Rarity.RARE));
        this.infested = infested;
    }


    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
        // Infested variants use their own translation key; all others share the plain one.
        if (infested) {
            pTooltipComponents.add(Component.m_237115_("desc.unreal_fragment.infested"));
        } else {
            pTooltipComponents.add(Component.m_237115_("desc.unreal_fragment"));
        }
    }
}
