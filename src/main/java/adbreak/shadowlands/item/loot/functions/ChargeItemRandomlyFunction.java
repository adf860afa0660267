/*
 * Conditional loot function that sets a random energy amount on items implementing
 * IEnergyItemMutable, capped by a fraction of the item's maximum. The Builder creates it from code
 * and the Serializer from loot table JSON; both end in the same function holding maxPercent. Any
 * other item is returned unchanged apart from a debug log.
 */
package adbreak.shadowlands.item.loot.functions;

import adbreak.shadowlands.item.base.IEnergyItemMutable;
import adbreak.shadowlands.item.loot.ModLootItemFunctions;
import adbreak.shadowlands.util.ShdLogger;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import net.minecraft.util.GsonHelper;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.functions.LootItemConditionalFunction;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.functions.LootItemFunctionType;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class ChargeItemRandomlyFunction extends LootItemConditionalFunction {

    /**
     * Fraction of the item's maximum energy that bounds the random charge; 1.0 when not
     * configured.
     */
    private final double maxPercent;

    ChargeItemRandomlyFunction(LootItemCondition[] conditions, double maxPercent) {
        super(conditions);
        this.maxPercent = maxPercent;
    }

    @Override
    public LootItemFunctionType m_7162_() {
        return ModLootItemFunctions.CHARGE_SHD_ENERGY.get();
    }

    @Override
    public ItemStack m_7372_(ItemStack stack, LootContext context) {
        RandomSource random = context.m_230907_();
        if(stack.m_41720_() instanceof IEnergyItemMutable energyItem) {
            // The cap is truncated to an int before drawing. For example, a maximum of 1000 with
            // maxPercent 0.25 gives a bound of 250, while a maximum of 3 with 0.2 gives 0.6, which
            // truncates to 0. In that case the guard below sets 0 energy rather than passing a
            // non-positive bound to the random source.
            int bound = (int) (energyItem.getMaxEnergy() * maxPercent);
            var energy = bound > 0 ? random.m_188503_(bound) : 0;
            ShdLogger.debug("adding %d energy to item %s (max = %s)".formatted(energy, stack, maxPercent));
            energyItem.setEnergy(stack, energy);
        } else {
            ShdLogger.debug("attempted to add energy to incompatible item %s".formatted(stack));
        }
        return stack;
    }

    public static ChargeItemRandomlyFunction.Builder randomCharge() {
        return new ChargeItemRandomlyFunction.Builder();
    }

    public static class Builder extends LootItemConditionalFunction.Builder<ChargeItemRandomlyFunction.Builder> {

        private double maxPercent = 1.0d;

        @Override
        protected ChargeItemRandomlyFunction.Builder m_6477_() {
            return this;
        }

        /**
         * sets the maximum number of energy randomly added
         * @param maxPercent range to set 0 to 1
         * @return this
         */
        public ChargeItemRandomlyFunction.Builder setMaxPercent(double maxPercent) {
            // Only values above 1 are rejected. Zero or negative values are accepted and produce a
            // bound of at most 0, so the item receives 0 energy.
            if(maxPercent > 1) {
                throw new IllegalArgumentException();
            }

            this.maxPercent = maxPercent;
            return this;
        }

        @Override
        public LootItemFunction m_7453_() {
            return new ChargeItemRandomlyFunction(m_80699_(), maxPercent);
        }
    }

    public static class Serializer extends LootItemConditionalFunction.Serializer<ChargeItemRandomlyFunction> {
        public static final String MAX_PERCENT_KEY = "maxPercent";

        @Override
        public void m_6170_(JsonObject json, ChargeItemRandomlyFunction value, JsonSerializationContext serializationContext) {
            super.m_6170_(json, value, serializationContext);
            json.addProperty(MAX_PERCENT_KEY, value.maxPercent);
        }

        @Override
        public ChargeItemRandomlyFunction m_6821_(JsonObject object, JsonDeserializationContext deserializationContext, LootItemCondition[] conditions) {
            // A missing maxPercent key falls back to 1.0, matching the Builder default; no upper
            // check like the one in setMaxPercent is applied here.
            var maxPercent = GsonHelper.m_144742_(object, MAX_PERCENT_KEY, 1.0d);
            return new ChargeItemRandomlyFunction(conditions, maxPercent);
        }
    }
}
