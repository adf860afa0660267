/*
 * The mod is started once, then a generated chest loot table is read as JSON from the classpath.
 * The helper finds the entry for one item, decodes the named function through its registered
 * serializer, and applies it to a fresh stack with a seeded RandomSource. Ranges are checked
 * across 40 seeds, since one seed shows only one draw.
 */
package adbreak.shadowlands.misc;

import static adbreak.shadowlands.Play.energy;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import adbreak.shadowlands.TestWorld;
import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.base.IEnergyItemMutable;
import adbreak.shadowlands.item.base.IEnergyTypeHolder;
import adbreak.shadowlands.item.loot.functions.ChargeItemRandomlyFunction;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.functions.LootItemFunctionType;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod's loot functions, read from the generated chest loot tables through their registered type and applied to a stack. */
class LootFunctionTest {
    @BeforeAll
    static void start() {
        // The loot function type registry and the mod's items must be ready before any table is
        // decoded.
        TestWorld.startMod();
    }

    /** The function of the given entry in a chest loot table, as the game loads it; applied with one random seed. */
    static ItemStack loot(String table, Item item, String function, long seed) throws Exception {
        JsonObject json;
        // The path is /data/shadowlands/loot_tables/chests/<table>.json on the test classpath.
        // Try-with-resources closes the stream once the JSON is parsed.
        try (var in = LootFunctionTest.class.getResourceAsStream("/data/shadowlands/loot_tables/chests/" + table + ".json")) {
            json = JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
        }
        // The item's registry key as "namespace:path", compared with each entry's "name".
        // String.valueOf turns a missing key into the text "null".
        String name = String.valueOf(ForgeRegistries.ITEMS.getKey(item));
        // Searches every pool and entry in order. The first entry whose name matches and the first
        // function with the given id win.
        for (JsonElement pool : json.getAsJsonArray("pools")) for (JsonElement entry : pool.getAsJsonObject().getAsJsonArray("entries")) {
            if (!entry.getAsJsonObject().get("name").getAsString().equals(name)) continue;
            for (JsonElement f : entry.getAsJsonObject().getAsJsonArray("functions")) {
                if (!f.getAsJsonObject().get("function").getAsString().equals(function)) continue;
                // The function id string becomes a ResourceLocation and is looked up in the loot
                // function type registry. Its serializer then decodes the JSON object with a null
                // context.
                LootItemFunctionType type = BuiltInRegistries.getOrCreate(Registries.f_257015_).m_7745_(new ResourceLocation(function));
                LootItemFunction fn = (LootItemFunction) type.m_79331_().m_7561_(f.getAsJsonObject(), null);
                // The LootContext is built only from the seeded random source, so the same seed
                // gives the same result.
                return fn.apply(new ItemStack(item), new LootContext(RandomSource.m_216335_(seed)));
            }
        }
        // Fails the test if the table has no such item entry with that function.
        throw new AssertionError(function + " on " + name + " not in " + table);
    }

    @Test
    void chargeGivesARandomEnergyBelowTheTablesShareOfTheMaximum() throws Exception {
        Item helmet = ModItems.ENERGY_HELMET.get();
        int max = ((IEnergyItemMutable) helmet).getMaxEnergy();
        int highest = 0;
        // Over 40 seeds, the highest energy must land strictly between 40 % and 50 % of the
        // maximum. For a maximum of 1000, that means 401 to 499.
        for (long seed = 0; seed < 40; seed++) {
            ItemStack stack = loot("base/unr_gold_tool", helmet, "shadowlands:charge_shd_energy", seed);
            highest = Math.max(highest, energy(stack));
        }
        // the table gives at most half the maximum
        assertTrue(highest > max * 0.4 && highest < max * 0.5, "highest " + highest + " of " + max);
    }

    @Test
    void fillSplitsAHalfToFullBottleAmongTheTablesTypes() throws Exception {
        Item bottle = ModItems.ESSENCE_BOTTLE.get();
        int max = ((IEnergyItemMutable) bottle).getMaxEnergy();
        for (long seed = 0; seed < 40; seed++) {
            ItemStack stack = loot("eternal_dungeon/transformation", bottle, "shadowlands:fill_shd_energy_bottle", seed);
            int total = energy(stack);
            Map<ShadowEnergyType, Integer> byType = IEnergyTypeHolder.getEnergyByTypeMap(stack);
            // The total must be between half the maximum (integer division) and the full maximum,
            // inclusive. Only PLANT and DEPTHS may appear, and the per-type amounts must add up to
            // the total.
            assertTrue(total >= max / 2 && total <= max, "total " + total);
            assertTrue(Set.of(ShadowEnergyType.PLANT, ShadowEnergyType.DEPTHS).containsAll(byType.keySet()), byType.toString());
            assertEquals(total, byType.values().stream().mapToInt(Integer::intValue).sum());
        }
    }

    @Test
    void aZeroShareChargesNothing() {
        // Built directly through the builder instead of from a table. A 0 percent share with fixed
        // seed 0 must leave the helmet with no energy.
        LootItemFunction charge = ChargeItemRandomlyFunction.randomCharge().setMaxPercent(0).m_7453_();
        ItemStack helmet = charge.apply(new ItemStack(ModItems.ENERGY_HELMET.get()), new LootContext(RandomSource.m_216335_(0)));
        assertEquals(0, energy(helmet));
    }
}
