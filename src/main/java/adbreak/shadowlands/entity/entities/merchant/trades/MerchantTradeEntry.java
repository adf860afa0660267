/*
 * Describes one trade as two input items, a count source for each, a result stack and a use limit.
 * The private constructor is reached only through the static factories, which fix which counts are
 * constant and which are ranges. IceMerchantTrades reads the getters and picks counts from the
 * providers each time it builds a listing.
 */
package adbreak.shadowlands.entity.entities.merchant.trades;

import adbreak.shadowlands.entity.entities.merchant.trades.range.IItemCountProvider;
import adbreak.shadowlands.entity.entities.merchant.trades.range.ItemCountFixed;
import adbreak.shadowlands.entity.entities.merchant.trades.range.ItemCountRange;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * An entry for the ice merchant trading as converted to vanilla trades
 */
public class MerchantTradeEntry {

    private final Item input1;
    private final Item input2;
    /**
     * Providers, not numbers, are stored so that each listing built from this entry can get a new
     * count.
     */
    private final IItemCountProvider i1CountProvider;
    private final IItemCountProvider i2CountProvider;
    private final ItemStack result;
    private final int maxUses;

    /**
     * Private, so every entry comes from a factory and both count providers are always set.
     */
    private MerchantTradeEntry(Item input1, Item input2,
                               IItemCountProvider i1CountProvider, IItemCountProvider i2CountProvider,
                               ItemStack result, int maxUses) {
        this.input1 = input1;
        this.input2 = input2;
        this.i1CountProvider = i1CountProvider;
        this.i2CountProvider = i2CountProvider;
        this.result = result;
        this.maxUses = maxUses;
    }

    /**
     * Shortcut for one of each input.
     */
    public static MerchantTradeEntry fixed(Item input1, Item input2, ItemStack result, int maxUses) {
        return fixed(input1, 1, input2, 1, result, maxUses);
    }

    public static MerchantTradeEntry fixed(Item input1, int count1, Item input2, int count2, ItemStack result, int maxUses) {
        return new MerchantTradeEntry(input1, input2, new ItemCountFixed(count1), new ItemCountFixed(count2), result, maxUses);
    }

    /**
     * Only the second input varies; the first input count defaults to 1.
     */
    public static MerchantTradeEntry secondRange(Item input1, Item input2, int count2min, int count2max, ItemStack result, int maxUses) {
        return secondRange(input1, 1, input2, count2min, count2max, result, maxUses);
    }

    public static MerchantTradeEntry secondRange(Item input1, int count1, Item input2, int count2min, int count2max, ItemStack result, int maxUses) {
        return new MerchantTradeEntry(input1, input2, new ItemCountFixed(count1), new ItemCountRange(count2min, count2max), result, maxUses);
    }

    /**
     * The second input is always the same Items constant with a fixed count of 1, so only the
     * first input's count varies.
     */
    public static MerchantTradeEntry firstOnlyRange(Item input1, int count1min, int count1max, ItemStack result, int maxUses) {
        return new MerchantTradeEntry(input1, Items.f_41852_, new ItemCountRange(count1min, count1max), new ItemCountFixed(1), result, maxUses);
    }

    /**
     * Like firstOnlyRange, but the first input count is constant too.
     */
    public static MerchantTradeEntry firstOnlyFixed(Item input1, int count1, ItemStack result, int maxUses) {
        return new MerchantTradeEntry(input1, Items.f_41852_, new ItemCountFixed(count1), new ItemCountFixed(1), result, maxUses);
    }

    public Item getInput1() {
        return input1;
    }

    public Item getInput2() {
        return input2;
    }

    /**
     * Callers pick from this each time they build a listing, so a range gives a new count per
     * listing.
     */
    public IItemCountProvider getI1CountProvider() {
        return i1CountProvider;
    }

    public IItemCountProvider getI2CountProvider() {
        return i2CountProvider;
    }

    public ItemStack getResult() {
        return result;
    }

    public int getMaxUses() {
        return maxUses;
    }
}
