/*
 * Runs the mod's data generation once into a temporary directory for the class, then checks what
 * it wrote. Recipe JSON is parsed back through the serializer registered under its own "type".
 * Listings and paths show that each provider wrote its output, and the cooking and smithing files
 * carry their expected fields. The static TempDir and BeforeAll share that one output among all
 * tests, which only read it. The last test generates again into its own directory with a chest
 * loot table that nothing writes, and removes it from the shared static list afterwards.
 */
package adbreak.shadowlands.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.data.ModChestLootTables;
import adbreak.shadowlands.entity.blockentity.recipes.altar.AltarRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.freezing.FreezingMachineRecipe;
import adbreak.shadowlands.item.ModItems;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Launcher;

/** Runs the data generators as Forge's runData does and reads what they wrote back through the mod's serializers. */
class DataGeneratorsTest {

    @TempDir
    static Path out;

    @BeforeAll
    static void generate() throws Exception {
        // Because out is a static TempDir, JUnit fills it in before this BeforeAll runs, so every
        // test reads the same generated tree.
        Launcher.runData(null, out);
    }

    private static Recipe<?> read(String path) throws IOException {
        // Recipes sit at data/shadowlands/recipes/<path>.json, so path may include a subfolder
        // such as altar_center/amulet_light; the same path becomes the recipe id under the mod's
        // namespace.
        JsonObject json = JsonParser.parseString(Files.readString(out.resolve("data/shadowlands/recipes/" + path + ".json"))).getAsJsonObject();
        ResourceLocation type = new ResourceLocation(json.get("type").getAsString());
        return ForgeRegistries.RECIPE_SERIALIZERS.getValue(type).m_6729_(ShadowlandsMod.id(path), json);
    }

    @Test
    void altarRecipesReadBackWithoutAnEventKey() throws IOException {
        try (Stream<Path> files = Files.list(out.resolve("data/shadowlands/recipes/altar_center"))) {
            // 79 counts only the direct entries of altar_center; try-with-resources closes the
            // listing's open directory handle.
            assertEquals(79, files.count());
        }
        AltarRecipe amulet = assertInstanceOf(AltarRecipe.class, read("altar_center/amulet_light"));
        assertSame(ModItems.AMULET_LIGHT.get(), amulet.getResult().m_41720_());
        assertEquals(2, amulet.getLevelRequired());
        assertEquals(6, amulet.m_7527_().size());
        // The generated JSON carries no event key, and reading it back leaves the key null.
        assertNull(amulet.getRecipeEventKey());
    }

    @Test
    void freezingRecipeReadsBack() throws IOException {
        // The long file name is the id the generator gives this recipe, so the test depends on
        // that naming staying as it is.
        FreezingMachineRecipe recipe = assertInstanceOf(FreezingMachineRecipe.class, read("freezing_machine/depths_stone_freeze__shadowlands_depths_stone_dark_"));
        assertSame(ModBlocks.DEPTHS_STONE.get().m_5456_(), recipe.m_8043_(null).m_41720_());
    }

    @Test
    void everyKindOfDataIsWritten() {
        // Each entry is one file or directory for one kind of generated data, and the path is the
        // failure message, so a provider that wrote nothing is named directly.
        for (String path : new String[] {"data/shadowlands/loot_tables/blocks/altar_center.json", "data/shadowlands/tags/items",
                "data/shadowlands/worldgen/biome/shadow_forest.json", "data/shadowlands/dimension_type/unrealitydim.json",
                "data/shadowlands/worldgen/structure_set", "assets/shadowlands/lang/en_us.json", "assets/shadowlands/sounds.json",
                "assets/shadowlands/blockstates/shadow_brick.json", "data/shadowlands/advancements"}) {
            assertTrue(Files.exists(out.resolve(path)), path);
        }
    }

    @Test
    void cookingRecipesCarryTheirSerializersAndTimesAndSmithingIdsTheItemName() throws IOException {
        // Cooking and smithing recipes land under the minecraft namespace, not under shadowlands.
        Path recipes = out.resolve("data/minecraft/recipes");
        JsonObject dust = JsonParser.parseString(Files.readString(recipes.resolve("energy_ingot_from_smelting_energy_dust.json"))).getAsJsonObject();
        JsonObject ore = JsonParser.parseString(Files.readString(recipes.resolve("energy_ingot_from_blasting_energy_ore.json"))).getAsJsonObject();
        assertEquals("minecraft:smelting", dust.get("type").getAsString());
        // Smelting takes 200 ticks and blasting half that, 100.
        assertEquals(200, dust.get("cookingtime").getAsInt());
        assertEquals("minecraft:blasting", ore.get("type").getAsString());
        assertEquals(100, ore.get("cookingtime").getAsInt());
        assertTrue(Files.exists(recipes.resolve("health_charm_4_smithing.json")));
    }

    @Test
    void everyChestLootTableIsRequired(@TempDir Path other) {
        ResourceLocation unwritten = ShadowlandsMod.id("chests/unwritten");
        // The list is static and shared with the BeforeAll run. The finally removes the added id
        // even when the assertion fails, and generation must refuse to finish with exactly this
        // message when a listed chest table is never written.
        ModChestLootTables.ALL_LOOT_TABLES.add(unwritten);
        try {
            assertEquals("Missing built-in table: " + unwritten, assertThrows(IllegalStateException.class, () -> Launcher.runData(null, other)).getMessage());
        } finally {
            ModChestLootTables.ALL_LOOT_TABLES.remove(unwritten);
        }
    }
}
