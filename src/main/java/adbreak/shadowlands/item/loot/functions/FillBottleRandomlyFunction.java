/*
 * Conditional loot function that fills items implementing IEnergyTypeHolder with a random total
 * charge split among randomly picked energy types. The total is half the maximum plus a random
 * share of the other half. It is divided into at most typeCount portions, each assigned to a drawn
 * type, and the per-type map is written to the stack before the total. The Serializer stores types
 * by their compound keys and rebuilds the list from them on load.
 */
package adbreak.shadowlands.item.loot.functions;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.item.base.IEnergyTypeHolder;
import adbreak.shadowlands.item.loot.ModLootItemFunctions;
import adbreak.shadowlands.util.ShdLogger;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.GsonHelper;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.functions.LootItemConditionalFunction;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.functions.LootItemFunctionType;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class FillBottleRandomlyFunction extends LootItemConditionalFunction {


    private final List<ShadowEnergyType> availableTypes;
    private final int maxDifferentTypes;

    FillBottleRandomlyFunction(LootItemCondition[] conditions, List<ShadowEnergyType> availableTypes, int maxDifferentTypes) {
        super(conditions);
        this.availableTypes = availableTypes;
        this.maxDifferentTypes = maxDifferentTypes;
    }

    @Override
    public LootItemFunctionType m_7162_() {
        return ModLootItemFunctions.FILL_ENERGY_BOTTLE.get();
    }

    @Override
    public ItemStack m_7372_(ItemStack stack, LootContext context) {
        RandomSource random = context.m_230907_();
        if(stack.m_41720_() instanceof IEnergyTypeHolder energyItem) {
            // Half the maximum plus half the maximum times a random double, then truncated. With a
            // maximum of 100 and a draw of 0.4, this gives 50 + 20 = 70.
            int totalCharge = (int) (energyItem.getMaxEnergy() * 0.5d + (energyItem.getMaxEnergy() * 0.5d * random.m_188500_()));
            int availableCharge = totalCharge;
            // Adding 1 means at least one portion is planned, even for a single-type setup with
            // maxDifferentTypes 1.
            int typeCount = random.m_188503_(maxDifferentTypes) + 1;

            Map<ShadowEnergyType, Integer> typeToValueMap = new HashMap<>();
            // With a totalCharge of 0 the loop never runs and an empty map is passed on.
            for(int i = 0; i < typeCount && availableCharge > 0; i++) {
                // Types are drawn with repetition, so the same type can come up more than once.
                // The merge below adds those portions together, which can leave fewer map entries
                // than typeCount.
                var shadowEnergyType = availableTypes.get(random.m_188503_(availableTypes.size()));
                int pickedEnergy;
                // Each portion before the last is one more than a draw bounded by availableCharge
                // - 1, leaving charge for later turns. The last turn, or any turn with only 1
                // left, takes everything remaining. For example, 70 split two ways with a first
                // pick of 30 leaves 40 for the final turn.
                if(i != typeCount - 1 && availableCharge >= 2) {
                    pickedEnergy = random.m_188503_(availableCharge - 1) + 1;
                } else {
                    pickedEnergy = availableCharge;
                }
                availableCharge -= pickedEnergy;

                typeToValueMap.compute(shadowEnergyType, (key, oldValue) ->
                        oldValue == null ? pickedEnergy : oldValue + pickedEnergy);
            }

            ShdLogger.debug("filling bottle with %d split to: %s".formatted(totalCharge, typeToValueMap));
            energyItem.addResultsFromCharge(stack, typeToValueMap);
            // The per-type results are stored first, then the total is set.
            energyItem.setEnergy(stack, totalCharge);
        } else {
            ShdLogger.debug("attempted to fill incompatible essence bottle item %s".formatted(stack));
        }
        return stack;
    }

    public static FillBottleRandomlyFunction.Builder fillBottleRandomly() {
        return new FillBottleRandomlyFunction.Builder();
    }

    public static FillBottleRandomlyFunction.Builder fillSingleType(ShadowEnergyType type) {
        return new FillBottleRandomlyFunction.Builder().setAvailableTypes(List.of(type)).setMaxDifferentTypes(1);
    }

    public static class Builder extends LootItemConditionalFunction.Builder<FillBottleRandomlyFunction.Builder> {

        /**
         * Defaults used by fillBottleRandomly(): four types and up to three portions.
         */
        private List<ShadowEnergyType> availableTypes = List.of(
                ShadowEnergyType.SHADOW,
                ShadowEnergyType.DEPTHS,
                ShadowEnergyType.ICE,
                ShadowEnergyType.PLANT
        );

        private int maxDifferentTypes = 3;

        @Override
        protected FillBottleRandomlyFunction.Builder m_6477_() {
            return this;
        }

        public FillBottleRandomlyFunction.Builder setAvailableTypes(List<ShadowEnergyType> availableTypes) {
            this.availableTypes = availableTypes;
            return this;
        }

        public FillBottleRandomlyFunction.Builder setMaxDifferentTypes(int maxDifferentTypes) {
            this.maxDifferentTypes = maxDifferentTypes;
            return this;
        }

        @Override
        public LootItemFunction m_7453_() {
            // An empty type list, or more distinct types requested than listed entries, throws
            // IllegalArgumentException when the function is built.
            if(availableTypes.isEmpty() || maxDifferentTypes > availableTypes.size()) {
                throw new IllegalArgumentException();
            }

            return new FillBottleRandomlyFunction(m_80699_(), availableTypes, maxDifferentTypes);
        }
    }

    public static class Serializer extends LootItemConditionalFunction.Serializer<FillBottleRandomlyFunction> {
        public static final String MAX_TYPES_KEY = "maxDifferentTypes";
        public static final String AVAILABLE_TYPES_KEY = "availableTypes";

        @Override
        public void m_6170_(JsonObject json, FillBottleRandomlyFunction value, JsonSerializationContext serializationContext) {
            super.m_6170_(json, value, serializationContext);
            json.addProperty(MAX_TYPES_KEY, value.maxDifferentTypes);

            var jsonArray = new JsonArray();
            for(var type : value.availableTypes) {
                jsonArray.add(type.getCompoundKey());
            }
            json.add(AVAILABLE_TYPES_KEY, jsonArray);
        }

        @Override
        public FillBottleRandomlyFunction m_6821_(JsonObject object, JsonDeserializationContext deserializationContext, LootItemCondition[] conditions) {
            // A missing maxDifferentTypes key gives 1. The deserializer constructs the function
            // directly, so the Builder's checks on the list and count are not applied to JSON
            // input.
            int maxDifferentTypes = GsonHelper.m_13824_(object, MAX_TYPES_KEY, 1);

            List<ShadowEnergyType> availableTypes = new ArrayList<>();
            // Each array entry is a compound key string written above via getCompoundKey, resolved
            // back to a type with getByCompoundKey.
            for(JsonElement jsonElement : GsonHelper.m_13933_(object, AVAILABLE_TYPES_KEY)) {
                String typeCompoundKey = jsonElement.getAsString();
                availableTypes.add(ShadowEnergyType.getByCompoundKey(typeCompoundKey));
            }

            return new FillBottleRandomlyFunction(conditions, availableTypes, maxDifferentTypes);
        }
    }
}
