/*
 * Derives a display color for an item stack from the energy kinds it holds, and reads a color
 * stored in the stack's tag under COLOR_COMPOUND_KEY. Both use UNDEFINED's color when there is
 * nothing to go on.
 */
package adbreak.shadowlands.capability.energy;

import adbreak.shadowlands.item.base.IEnergyTypeHolder;
import adbreak.shadowlands.item.util.ItemCompoundUtil;

import java.util.List;
import java.util.Map;

import net.minecraft.world.item.ItemStack;

public class ShadowEnergyTypeColors {

    public static String COLOR_COMPOUND_KEY = "ShadowEnergyColor";

    /**
     * get cached mixed color of a stacks energy content, get color of undefined type if no color is cached
     */
    public static int getCachedColor(ItemStack stack) {
        return ItemCompoundUtil.getTagInteger(stack, COLOR_COMPOUND_KEY, ShadowEnergyType.UNDEFINED.getColor());
    }

    public static int calculateMixedColor(ItemStack stack) {
        Map<ShadowEnergyType, Integer> energyByType = IEnergyTypeHolder.getEnergyByTypeMap(stack);

        // Only which kinds are present counts, not how much of each, so one unit of a kind weighs
        // as much as a thousand.
        List<Integer> colors = energyByType.keySet()
                .stream()
                .map(ShadowEnergyType::getColor)
                .toList();

        if(colors.isEmpty()) {
            return ShadowEnergyType.UNDEFINED.getColor();
        }

        return mixColors(colors);
    }

    private static int mixColors(List<Integer> colors) {
        int totalR = 0;
        int totalG = 0;
        int totalB = 0;


        for (int color : colors) {
            int r = (color >> 16) & 0xFF;
            int g = (color >> 8) & 0xFF;
            int b = color & 0xFF;


            totalR += r;
            totalG += g;
            totalB += b;
        }


        // Each channel is an integer mean, truncated; PLANT 0x23A000 with SHADOW 0xAA0000 gives
        // red (35+170)/2=102, green 160/2=80 and blue 0, so 0x665000. The list must be non-empty,
        // which calculateMixedColor checks before calling.
        int avgR = totalR / colors.size();
        int avgG = totalG / colors.size();
        int avgB = totalB / colors.size();


        int blendedColor = (avgR << 16) | (avgG << 8) | avgB;

        return blendedColor;
    }


}
