/*
 * Tracks shadow energy per type on top of the total kept by IEnergyItemMutable: each
 * ShadowEnergyType has its own integer tag, plus a pure flag set when a type's amount lands
 * exactly on getMaxEnergy and a color tag recomputed after each change. setEnergy and addEnergy
 * write the total through the parent and then the typed tag, while addResultsFromCharge writes
 * typed tags only. A type counts as present whenever its tag exists, even at zero.
 */
package adbreak.shadowlands.item.base;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.capability.energy.ShadowEnergyTypeColors;
import adbreak.shadowlands.entity.blockentity.recipes.altar.handlers.ChargeRecipeUtil;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.item.util.ItemCompoundUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.world.item.ItemStack;

public interface IEnergyTypeHolder extends IEnergyItemMutable {

    /**
     * Each entry is capped by getMaxEnergy, and the color is recomputed once after all of them.
     */
    default void addResultsFromCharge(ItemStack stack, Map<ShadowEnergyType, Integer> typeToValueMap){
        typeToValueMap.forEach((type, val) -> {
            String key = type.getCompoundKey();
            addByType(stack, getMaxEnergy(), key, type, val);
        });
        updateColorTag(stack);
    }
    static Map<ShadowEnergyType, Integer> getEnergyByTypeMap(ItemStack stack){
        Map<ShadowEnergyType, Integer> valueByType = new HashMap<>();
        for(Map.Entry<String, ShadowEnergyType> entry : ShadowEnergyType.getCompoundTypeMap().entrySet()){
            // -1 marks a missing tag, so a stored 0 still makes the type present.
            int energy = ItemCompoundUtil.getTagInteger(stack, entry.getKey(), -1);
            if(energy != -1){
                valueByType.put(entry.getValue(), energy);
            }
        }
        return valueByType;
    }
    static Optional<ShadowEnergyType> getPureType(ItemStack stack){
        for(Map.Entry<String, ShadowEnergyType> entry : ShadowEnergyType.getPureCompoundTypeMap().entrySet()){
            // With several pure flags set, the pick follows the map's iteration order.
            if(ItemCompoundUtil.getTagBoolean(stack, entry.getKey(), false)){
                return Optional.of(entry.getValue());
            }
        }
        return Optional.empty();
    }

    @Override
    default void setEnergy(ItemStack stack, ShadowEnergyDrop drop){
        // Capacity is read before the total is rewritten, so it reflects the stack as it was.
        int capacity = ChargeRecipeUtil.getChargeCapacity(stack);
        // The parent's drop overload forwards to the int overload, which this interface does not
        // override, so this does not recurse.
        IEnergyItemMutable.super.setEnergy(stack, drop);
        String key = drop.getType().getCompoundKey();
        // The typed value is replaced, not added to, and capped by the charge capacity rather than
        // getMaxEnergy.
        int energyValue  = Math.min(drop.getEnergy(), capacity);
        ItemCompoundUtil.setTagInteger(stack, key, energyValue);
        updateColorTag(stack);
        if(energyValue == this.getMaxEnergy()){
            addPureTag(stack, drop.getType());
        }
    }

    @Override
    default void addEnergy(ItemStack stack, ShadowEnergyDrop drop){
        int capacity = ChargeRecipeUtil.getChargeCapacity(stack);
        IEnergyItemMutable.super.addEnergy(stack, drop);
        addByType(stack, capacity, drop.getType().getCompoundKey(), drop.getType(), drop.getEnergy());
        updateColorTag(stack);
    }

    default void addByType(ItemStack stack, int capacity, String key, ShadowEnergyType type, int energy){
        int currentValOfKey = ItemCompoundUtil.getTagInteger(stack, key, 0);
        // Only the increment is capped: current 30, energy 50, capacity 40 gives 70, so the typed
        // value can exceed capacity.
        int energyValue = currentValOfKey + Math.min(energy, capacity);
        ItemCompoundUtil.setTagInteger(stack, key, energyValue);
        // Exact match only: with max 100, 60 plus 40 sets the pure flag, 60 plus 50 does not.
        // Nothing here clears a flag once set.
        if(energyValue == this.getMaxEnergy()){
            addPureTag(stack, type);
        }

    }

    default boolean hasOnlyType(ItemStack stack, ShadowEnergyType type){
        Map<ShadowEnergyType, Integer> energyByType = getEnergyByTypeMap(stack);
        return energyByType.size() == 1 && energyByType.containsKey(type);
    }

    default Optional<ShadowEnergyType> getTypeIfExactlyOneIsPresent(ItemStack stack){
        Map<ShadowEnergyType, Integer> energyByType = getEnergyByTypeMap(stack);
        return energyByType.size() == 1 ? energyByType.entrySet().stream().findFirst().map(Map.Entry::getKey) : Optional.empty();
    }

    static void updateColorTag(ItemStack stack){
        ItemCompoundUtil.setTagInteger(stack, ShadowEnergyTypeColors.COLOR_COMPOUND_KEY, ShadowEnergyTypeColors.calculateMixedColor(stack));
    }
    static void addPureTag(ItemStack stack, ShadowEnergyType type){
        if(type != ShadowEnergyType.UNDEFINED)ItemCompoundUtil.setTagBoolean(stack, type.getPureCompoundKey(), true);
    }
}
