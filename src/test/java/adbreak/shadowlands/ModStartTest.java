/*
 * Starts the mod once for the whole class, then checks what start-up leaves in place. It checks
 * that every deferred register entry exists and matches the launcher's count for its registry, and
 * that config defaults are loaded. It also checks the compost, brewing and network work of common
 * setup, that the JEI plugin filled its categories, and that every particle type has a provider.
 * The tests share this started state and none of them restarts the mod.
 */
package adbreak.shadowlands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.network.ModMessages;
import adbreak.shadowlands.network.packet.ShadowEnergyPacketS2C;
import adbreak.shadowlands.particle.ModParticleTypes;
import adbreak.shadowlands.potion.ModPotions;
import adbreak.shadowlands.potion.TagBrewingRecipe;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import mezz.jei.api.registration.Registrations;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Launcher;

/** Starts the mod as the launcher does and checks what the start must leave behind. */
class ModStartTest {

    /**
     * Class names relative to the adbreak.shadowlands package, which is prefixed when they are
     * looked up. A register class missing from this list goes unchecked. A listed name that no
     * longer resolves makes the test throw ClassNotFoundException.
     */
    private static final String[] REGISTERS = {"block.ModBlocks", "block.fluids.ModFluidTypes", "block.fluids.ModFluids",
            "entity.ModEntities", "entity.ModEntityData", "entity.blockentity.ModBlockEntities", "entity.blockentity.ModMenuTypes",
            "entity.blockentity.ModRecipeSerializers", "entity.blockentity.ModRecipeTypes", "item.ModItems",
            "item.attributes.ModAttributes", "item.enchantment.ModEnchantments", "item.loot.ModLootItemFunctions",
            "misc.ModCreativeTabs", "misc.ModSounds", "particle.ModParticleTypes", "potion.ModEffects", "potion.ModPotions",
            "world.feature.ModFeatures", "world.feature.ModTrunkPlacerTypes", "world.structure.ModStructurePieceTypes",
            "world.structure.ModStructurePlacementTypes", "world.structure.ModStructurePoolElementTypes",
            "world.structure.ModStructureProcessors", "world.structure.ModStructureTypes", "world.dimension.portal.ModPortals"};

    @BeforeAll
    static void start() {
        TestWorld.startMod();
    }

    @Test
    void everyDeferredEntryIsRegisteredAndCounted() throws Exception {
        Map<String, Integer> expected = new HashMap<>();
        for (String name : REGISTERS) {
            for (Field field : Class.forName("adbreak.shadowlands." + name).getDeclaredFields()) {
                // Only static fields whose declared type is exactly DeferredRegister count; a
                // field typed as a subclass would be skipped.
                if (!Modifier.isStatic(field.getModifiers()) || field.getType() != DeferredRegister.class) continue;
                // Register fields may be private, so access is opened before the static value is
                // read with a null receiver.
                field.setAccessible(true);
                DeferredRegister<?> register = (DeferredRegister<?>) field.get(null);
                register.getEntries().forEach(entry -> assertTrue(entry.isPresent(), entry.getId().toString()));
                // Counts are keyed by registry id and summed with merge. Example: 3 entries in one
                // class and 2 in another for the same registry give an expected 5.
                expected.merge(register.getRegistryKey().m_135782_().toString(), register.getEntries().size(), Integer::sum);
            }
        }
        expected.forEach((registry, count) -> {
            // Registries whose registers have no entries are skipped, so the launcher's counts are
            // not consulted for them.
            if (count > 0) assertEquals(count, Launcher.counts().get(registry), registry);
        });
        // A fixed total for the entity type registry, separate from the register scan; adding or
        // removing an entity type means changing 96.
        assertEquals(96, Launcher.counts().get("minecraft:entity_type"));
        // The registry must return the very instance that the deferred entry holds.
        assertSame(ModEntities.REALITY_CRYSTAL.get(), ForgeRegistries.ENTITY_TYPES.getValue(ModEntities.REALITY_CRYSTAL.getId()));
    }

    @Test
    void configsHoldTheirDefaults() {
        // Java's default would be false; the loaded COMMON config gives true.
        assertTrue(ModConfig.renderReflectionNameTags);
        assertTrue(ModConfig.limitDamageForBosses);
        // The debug item setting must be off by default.
        assertFalse(ModConfig.unrealBossDebugItem);
    }

    @Test
    void commonSetupWorkRan() {
        // 0.7 is the compost chance that common setup must have registered for the metal flower.
        assertEquals(0.7f, ComposterBlock.f_51914_.getFloat(ModItems.METAL_FLOWER.get()));
        ItemStack awkward = TagBrewingRecipe.createPotion(Potions.f_43602_);
        ItemStack brewed = BrewingRecipeRegistry.getOutput(awkward, new ItemStack(ModItems.ICE_SPIDER_TOOTH.get()));
        // The Forge brewing registry must turn the potion built from f_43602_ plus an ice spider
        // tooth into the short mind confusion potion.
        assertSame(ModPotions.MIND_CONFUSION_SHORT.get(), PotionUtils.m_43579_(brewed));
        // Sending needs the packet to be registered on the channel; its client handler then runs.
        ModMessages.sendToClients(new ShadowEnergyPacketS2C(5, false));
        assertInstanceOf(BlockItem.class, ModBlocks.SHADOW_BRICK.get().m_5456_());
    }

    @Test
    void jeiPluginFillsItsCategoriesFromTheLoadedRecipes() {
        Registrations jei = Launcher.jei();
        Map<String, Integer> recipes = new HashMap<>();
        jei.categories.forEach(category -> {
            // Keyed only by the path of each category uid, so namespaces are not compared. Because
            // the map is compared for exact equality below, an extra category or any changed count
            // fails the test.
            recipes.put(category.getRecipeType().getUid().m_135815_(), jei.recipes.get(category.getRecipeType()).size());
            // Each category must have exactly one catalyst.
            assertEquals(1, jei.catalysts.get(category.getRecipeType()).size());
        });
        // Freezing, reversal and altar counts are those of the recipe files; altar adds the 12 special recipes' examples.
        assertEquals(Map.of("powder_machine", 12, "powder_machine_unreal", 12, "freezing_machine", 21, "freezing_machine_unreal", 21,
                "reversal_machine", 15, "altar_center", 91, "unreal_merchant_trade", 28, "ice_merchant_trade", 62, "essence_extractor", 4), recipes);
        // Exactly four JEI info pages must be registered.
        assertEquals(4, jei.infoPages.size());
    }

    @Test
    void everyParticleTypeGetsAProvider() {
        Set<ResourceLocation> provided = new HashSet<>();
        // The anonymous event records the id of each type passed to registerSpriteSet. Only that
        // kind of registration is recorded, so a provider added any other way would not count.
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterParticleProvidersEvent() {
            @Override
            public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> registration) {
                provided.add(ForgeRegistries.PARTICLE_TYPES.getKey(type));
            }
        });
        // Every mod particle type must have been recorded, and a failure names the missing id.
        ModParticleTypes.PARTICLE_TYPES.getEntries().forEach(entry -> assertTrue(provided.contains(entry.getId()), entry.getId().toString()));
    }
}
