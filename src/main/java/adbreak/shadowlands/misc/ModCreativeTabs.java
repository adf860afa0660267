/*
 * Builds and registers three creative mode tabs (combat, blocks and resources) through a single
 * DeferredRegister, which takes effect only once init attaches it to an event bus. Each tab gets
 * its ordering neighbours, a title built from a string constant, an icon supplied lazily and a
 * contents lambda. That lambda gathers ItemStacks from ModItems, ModBlocks, ModEnchantments and
 * SealEntityUtil each time it runs. All three lambdas share one comparator, so each tab's main
 * list appears sorted by the text of its stacks rather than in the order written here. The
 * resources tab then adds a second, unsorted list of spawn stacks after its sorted resources, so
 * that tab's content has two runs in a fixed order.
 */
package adbreak.shadowlands.misc;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.enchantment.ModEnchantments;
import adbreak.shadowlands.item.util.SealEntityUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Keeps only static members and is never instantiated. The three RegistryObject fields are created
 * while the class initializes. The builder lambdas behind them only run when the register's
 * suppliers are invoked after init has attached it to a bus. Those lambdas include the getKey()
 * calls that chain the tabs together. By then every field here has been assigned.
 */
public class ModCreativeTabs {
    /**
     * A deferred register typed to CreativeModeTab and bound to the literal namespace
     * "shadowlands". Every register call below goes through it, and none of the tabs it collects
     * exists until init hands it an event bus. A further tab would be registered through this same
     * field and linked to the existing keys with withTabsBefore and withTabsAfter, as the three
     * below are.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "shadowlands");

    /**
     * Each of these ids has two roles. withTabsAfter on the preceding tab names it directly, and
     * the value m_135815_ gives for the same id is the register name of the blocks or resources
     * tab, so the link and the entry come from one constant. The link only matches the registered
     * tab when ShadowlandsMod.id yields the namespace "shadowlands" given to CREATIVE_MODE_TABS.
     * The combat tab has no such constant and is registered under the literal "combat".
     */
    private static final ResourceLocation REF_BLOCKS_TAB = ShadowlandsMod.id("blocks");
    private static final ResourceLocation REF_RESOURCES_TAB = ShadowlandsMod.id("resources");

    /**
     * Each string is passed to Component.m_237115_ to make one tab's title. They are public, so
     * code outside this class can read the same values. Editing one changes the title component of
     * exactly one tab and nothing else in this class.
     */
    public static final String COMBAT_TAB_TITLE = "itemGroup.shadowlandsCombat";
    public static final String BLOCKS_TAB_TITLE = "itemGroup.shadowlandsBlocks";
    public static final String RESOURCES_TAB_TITLE = "itemGroup.shadowlandsResources";

    /**
     * Orders stacks by the String that getString() returns for the result of m_41611_, using
     * String's natural order. That order compares UTF-16 code units and is case-sensitive:
     * "Zephyr" sorts before "apple" because 'Z' is 90 and 'a' is 97. The text is recomputed on
     * every comparison, not cached. List.sort is stable, so two stacks with equal text keep the
     * order in which they were added to the list.
     */
    private static final Comparator<ItemStack> ITEM_STACK_NAME_COMPARATOR = Comparator.comparing(stack -> stack.m_41611_().getString());

    /**
     * The combat tab sits after the tab in CreativeModeTabs.f_256731_ and before the tab named by
     * REF_BLOCKS_TAB. Using the REF_BLOCKS_TAB constant rather than BLOCKS_TAB.getKey() keeps this
     * builder free of any dependence on a field declared further down. The icon is passed as a
     * supplier, so the SHADOW_SWORD stack is built when the icon is asked for, not when this
     * builder runs. The same item also appears in the contents list.
     */
    public static final RegistryObject<CreativeModeTab> COMBAT_TAB = CREATIVE_MODE_TABS.register("combat", () -> CreativeModeTab.builder()
            .withTabsBefore(CreativeModeTabs.f_256731_)
            .withTabsAfter(REF_BLOCKS_TAB)
            .m_257941_(Component.m_237115_(COMBAT_TAB_TITLE))
            .m_257737_(() -> ModItems.SHADOW_SWORD.get().m_7968_())
            .m_257501_((pParameters, pOutput) -> {
                // A mutable ArrayList is needed because the seal stacks are appended and the whole
                // list is sorted in place below. The list is created anew on every run of this
                // lambda, so nothing carries over between runs.
                List<ItemStack> allCombat = new ArrayList<>();

                // Collections.addAll adds the arguments in written order and, unlike List.of, does
                // not reject null elements. The written order only decides the position of stacks
                // whose text ties, because the sort below reorders everything else, so a new entry
                // can go anywhere in this list. Each get() on these handles must find its
                // registered object when the lambda runs, or the lambda fails before anything
                // reaches pOutput. The first three entries are enchanted books built by
                // ModEnchantments.getEnchantedBook.
                Collections.addAll(allCombat,
                        ModEnchantments.getEnchantedBook(ModEnchantments.SHADOW_ENERGY_INFUSION.get()),
                        ModEnchantments.getEnchantedBook(ModEnchantments.REALITY_INFUSION.get()),
                        ModEnchantments.getEnchantedBook(ModEnchantments.SHADOW_ENERGY_STORAGE.get()),
                        ModItems.AMULET_CHAINED_SOUL.get().m_7968_(),
                        ModItems.AMULET_LIGHT.get().m_7968_(),
                        ModItems.AMULET_THUNDER.get().m_7968_(),
                        ModItems.BELT_REGENERATION.get().m_7968_(),
                        ModItems.BELT_SPEED.get().m_7968_(),
                        ModItems.BOOK_SEAL.get().m_7968_(),
                        ModItems.CHARM_ICE.get().m_7968_(),
                        ModItems.CHARM_MAGIC_PROTECTION.get().m_7968_(),
                        ModItems.CHARM_REALITY_BOUND.get().m_7968_(),
                        ModItems.COOLING_TOOL.get().m_7968_(),
                        ModItems.CROSS_SHD.get().m_7968_(),
                        ModItems.DARK_ORGANIC_METAL_AXE.get().m_7968_(),
                        ModItems.DARK_ORGANIC_METAL_BOOTS.get().m_7968_(),
                        ModItems.DARK_ORGANIC_METAL_CHESTPLATE.get().m_7968_(),
                        ModItems.DARK_ORGANIC_METAL_GREATSWORD.get().m_7968_(),
                        ModItems.DARK_ORGANIC_METAL_HELMET.get().m_7968_(),
                        ModItems.DARK_ORGANIC_METAL_HOE.get().m_7968_(),
                        ModItems.DARK_ORGANIC_METAL_LEGGINGS.get().m_7968_(),
                        ModItems.DARK_ORGANIC_METAL_PICKAXE.get().m_7968_(),
                        ModItems.DARK_ORGANIC_METAL_SHOVEL.get().m_7968_(),
                        ModItems.DARK_ORGANIC_METAL_SWORD.get().m_7968_(),
                        ModItems.ENERGY_AXE.get().m_7968_(),
                        ModItems.ENERGY_BOOTS.get().m_7968_(),
                        ModItems.ENERGY_CHESTPLATE.get().m_7968_(),
                        ModItems.ENERGY_GREATSWORD.get().m_7968_(),
                        ModItems.ENERGY_HELMET.get().m_7968_(),
                        ModItems.ENERGY_HOE.get().m_7968_(),
                        ModItems.ENERGY_LEGGINGS.get().m_7968_(),
                        ModItems.ENERGY_MULTI_TOOL.get().m_7968_(),
                        ModItems.ENERGY_PICKAXE.get().m_7968_(),
                        ModItems.ENERGY_SHIELD.get().m_7968_(),
                        ModItems.ENERGY_SHOVEL.get().m_7968_(),
                        ModItems.ENERGY_SWORD.get().m_7968_(),
                        ModItems.ENTITY_CONTROLLER.get().m_7968_(),
                        ModItems.ETERNAL_EYE.get().m_7968_(),
                        ModItems.ETERNAL_SWORD.get().m_7968_(),
                        ModItems.FADED_MASK.get().m_7968_(),
                        ModItems.GOLDEN_HAMMER.get().m_7968_(),
                        ModItems.HEALTH_CHARM_1.get().m_7968_(),
                        ModItems.HEALTH_CHARM_2.get().m_7968_(),
                        ModItems.HEALTH_CHARM_3.get().m_7968_(),
                        ModItems.HEALTH_CHARM_4.get().m_7968_(),
                        ModItems.HEALTH_CHARM_5.get().m_7968_(),
                        ModItems.HEALTH_CHARM_6.get().m_7968_(),
                        ModItems.ICE_BOSS_AXE.get().m_7968_(),
                        ModItems.ICE_METAL_AXE.get().m_7968_(),
                        ModItems.ICE_METAL_BOOTS.get().m_7968_(),
                        ModItems.ICE_METAL_CHESTPLATE.get().m_7968_(),
                        ModItems.ICE_METAL_GREATSWORD.get().m_7968_(),
                        ModItems.ICE_METAL_HELMET.get().m_7968_(),
                        ModItems.ICE_METAL_HOE.get().m_7968_(),
                        ModItems.ICE_METAL_LEGGINGS.get().m_7968_(),
                        ModItems.ICE_METAL_PICKAXE.get().m_7968_(),
                        ModItems.ICE_METAL_SHOVEL.get().m_7968_(),
                        ModItems.ICE_METAL_SWORD.get().m_7968_(),
                        ModItems.ICE_SPIDER_TOOTH.get().m_7968_(),
                        ModItems.LIGHTNING_ROD.get().m_7968_(),
                        ModItems.MAGE_BOOTS.get().m_7968_(),
                        ModItems.MAGE_CHESTPLATE.get().m_7968_(),
                        ModItems.MAGE_EYE.get().m_7968_(),
                        ModItems.MAGE_HELMET.get().m_7968_(),
                        ModItems.MAGE_LEGGINGS.get().m_7968_(),
                        ModItems.METEOR_PROJECTILE_FIRE.get().m_7968_(),
                        ModItems.METEOR_PROJECTILE_GOLD.get().m_7968_(),
                        ModItems.METEOR_PROJECTILE_ICE.get().m_7968_(),
                        ModItems.METEOR_PROJECTILE_INFESTED.get().m_7968_(),
                        ModItems.NIGHT_VISION_GLASSES.get().m_7968_(),
                        ModItems.ORGANIC_METAL_AXE.get().m_7968_(),
                        ModItems.ORGANIC_METAL_GIANTSWORD.get().m_7968_(),
                        ModItems.ORGANIC_METAL_HOE.get().m_7968_(),
                        ModItems.ORGANIC_METAL_PICKAXE.get().m_7968_(),
                        ModItems.ORGANIC_METAL_SHOVEL.get().m_7968_(),
                        ModItems.ORGANIC_METAL_SWORD.get().m_7968_(),
                        ModItems.PUSHING_EAGLE.get().m_7968_(),
                        ModItems.RING_LOOTING.get().m_7968_(),
                        ModItems.RING_SATURATION.get().m_7968_(),
                        ModItems.RUNE_CLEARANCE.get().m_7968_(),
                        ModItems.RUNE_FIRE_RESISTANCE.get().m_7968_(),
                        ModItems.RUNE_FREEZE.get().m_7968_(),
                        ModItems.RUNE_GLOW.get().m_7968_(),
                        ModItems.RUNE_HEAL.get().m_7968_(),
                        ModItems.RUNE_INFESTED.get().m_7968_(),
                        ModItems.RUNE_METEOR.get().m_7968_(),
                        ModItems.RUNE_NIGHT_VISION.get().m_7968_(),
                        ModItems.RUNE_PLANT.get().m_7968_(),
                        ModItems.RUNE_PUSH.get().m_7968_(),
                        ModItems.RUNE_REFLECTION.get().m_7968_(),
                        ModItems.RUNE_SHADOW_BLOCKS.get().m_7968_(),
                        ModItems.RUNE_SLOWDOWN.get().m_7968_(),
                        ModItems.RUNE_TELEPORT.get().m_7968_(),
                        ModItems.RUNE_TELEPORT_PLAYER.get().m_7968_(),
                        ModItems.SCALE_BOOTS.get().m_7968_(),
                        ModItems.SCALE_CHESTPLATE.get().m_7968_(),
                        ModItems.SCALE_HELMET.get().m_7968_(),
                        ModItems.SCALE_LEGGINGS.get().m_7968_(),
                        ModItems.SCALE_SHIELD.get().m_7968_(),
                        ModItems.SCEPTER_CLEARANCE.get().m_7968_(),
                        ModItems.SCEPTER_CLEARANCE_UPGRADE.get().m_7968_(),
                        ModItems.SCEPTER_DESTRUCTION.get().m_7968_(),
                        ModItems.SCEPTER_DESTRUCTION_UPGRADE.get().m_7968_(),
                        ModItems.SCEPTER_ELEMENTS.get().m_7968_(),
                        ModItems.SCEPTER_FALL.get().m_7968_(),
                        ModItems.SCEPTER_FIRE.get().m_7968_(),
                        ModItems.SCEPTER_FIRE_UPGRADE.get().m_7968_(),
                        ModItems.SCEPTER_GRAVITY_ICE.get().m_7968_(),
                        ModItems.SCEPTER_ICE.get().m_7968_(),
                        ModItems.SCEPTER_ICE_BOSS.get().m_7968_(),
                        ModItems.SCEPTER_ICE_UPGRADE.get().m_7968_(),
                        ModItems.SCEPTER_INFESTED.get().m_7968_(),
                        ModItems.SCEPTER_INFESTED_UPGRADE.get().m_7968_(),
                        ModItems.SCEPTER_MAGE.get().m_7968_(),
                        ModItems.SCEPTER_SHADOW.get().m_7968_(),
                        ModItems.SCEPTER_UNREAL.get().m_7968_(),
                        ModItems.SCEPTER_UNREAL_DEPTHS.get().m_7968_(),
                        ModItems.SCEPTER_UNREAL_UPGRADE.get().m_7968_(),
                        ModItems.SCEPTER_VANISHING.get().m_7968_(),
                        ModItems.SHADOW_AXE.get().m_7968_(),
                        ModItems.SHADOW_BOOTS.get().m_7968_(),
                        ModItems.SHADOW_CHESTPLATE.get().m_7968_(),
                        ModItems.SHADOW_GREATSWORD.get().m_7968_(),
                        ModItems.SHADOW_HELMET.get().m_7968_(),
                        ModItems.SHADOW_HOE.get().m_7968_(),
                        ModItems.SHADOW_LEGGINGS.get().m_7968_(),
                        ModItems.SHADOW_PICKAXE.get().m_7968_(),
                        ModItems.SHADOW_SHOVEL.get().m_7968_(),
                        ModItems.SHADOW_SWORD.get().m_7968_(),
                        ModItems.SOUL_CONTAINER.get().m_7968_(),
                        ModItems.SOUL_CONTAINER_PROJECTILE.get().m_7968_(),
                        ModItems.SOUL_CONTAINER_UNREAL_PROJECTILE.get().m_7968_(),
                        ModItems.SPELL_BOOK.get().m_7968_(),
                        ModItems.UNREAL_AXE.get().m_7968_(),
                        ModItems.UNREAL_CURSE_SWORD.get().m_7968_(),
                        ModItems.UNREAL_ENERGY_BOOTS.get().m_7968_(),
                        ModItems.UNREAL_ENERGY_CHESTPLATE.get().m_7968_(),
                        ModItems.UNREAL_ENERGY_HELMET.get().m_7968_(),
                        ModItems.UNREAL_ENERGY_LEGGINGS.get().m_7968_(),
                        ModItems.UNREAL_GREATSWORD.get().m_7968_(),
                        ModItems.UNREAL_HOE.get().m_7968_(),
                        ModItems.UNREAL_MULTI_TOOL.get().m_7968_(),
                        ModItems.UNREAL_PICKAXE.get().m_7968_(),
                        ModItems.UNREAL_SCALE_BOOTS.get().m_7968_(),
                        ModItems.UNREAL_SCALE_CHESTPLATE.get().m_7968_(),
                        ModItems.UNREAL_SCALE_HELMET.get().m_7968_(),
                        ModItems.UNREAL_SCALE_LEGGINGS.get().m_7968_(),
                        ModItems.UNREAL_SCALE_SHIELD.get().m_7968_(),
                        ModItems.UNREAL_SHADOW_BOOTS.get().m_7968_(),
                        ModItems.UNREAL_SHADOW_CHESTPLATE.get().m_7968_(),
                        ModItems.UNREAL_SHADOW_HELMET.get().m_7968_(),
                        ModItems.UNREAL_SHADOW_LEGGINGS.get().m_7968_(),
                        ModItems.UNREAL_SHOVEL.get().m_7968_(),
                        ModItems.UNREAL_SWORD.get().m_7968_(),
                        ModItems.WINGS_FLIGHT.get().m_7968_()
                );

                // Appends whatever collection SealEntityUtil.getCreativeTabItems returns. An empty
                // result leaves just the listed stacks, while a null result makes addAll throw
                // NullPointerException. Nothing here removes stacks already in the list, so a
                // stack that source shares with the list above reaches pOutput twice.
                allCombat.addAll(SealEntityUtil.getCreativeTabItems());
                // Sorting after the append merges the seal stacks, the enchanted books and the
                // listed items into one order by text. With this line above the addAll, the seal
                // stacks would sit unsorted at the end of the tab.
                allCombat.sort(ITEM_STACK_NAME_COMPARATOR);
                // Passes the finished, sorted list to pOutput in a single m_246601_ call. Nothing
                // else is added for this tab after it.
                pOutput.m_246601_(allCombat);
            })
            .m_257652_()
    );

    /**
     * The blocks tab is registered under the name m_135815_ gives for REF_BLOCKS_TAB, the same id
     * the combat tab's withTabsAfter uses. It sits after COMBAT_TAB.getKey(), which is read only
     * when this supplier runs, and before the tab named by REF_RESOURCES_TAB. The icon is an
     * ItemStack constructed directly from the INFESTED_SAND block. The contents list reaches the
     * same block's stack by another route, through m_5456_ and then m_7968_.
     */
    public static final RegistryObject<CreativeModeTab> BLOCKS_TAB = CREATIVE_MODE_TABS.register(REF_BLOCKS_TAB.m_135815_(), () -> CreativeModeTab.builder()
            .withTabsBefore(COMBAT_TAB.getKey())
            .withTabsAfter(REF_RESOURCES_TAB)
            .m_257941_(Component.m_237115_(BLOCKS_TAB_TITLE))
            .m_257737_(() -> new ItemStack(ModBlocks.INFESTED_SAND.get()))
            .m_257501_((pParameters, pOutput) -> {
                // List.of builds an immutable list and throws NullPointerException on any null
                // element, so every block here must yield a stack. Wrapping it in new ArrayList
                // copies the elements into a list that the add calls and the sort below are
                // allowed to change. Every entry chains m_5456_ and then m_7968_ on the block from
                // ModBlocks.
                List<ItemStack> allBlocks = new ArrayList<>(List.of(
                        ModBlocks.COLORED_BRICK.get().m_5456_().m_7968_(),
                        ModBlocks.COLORED_BRICK_DECO.get().m_5456_().m_7968_(),
                        ModBlocks.COLORED_BRICK_SLAB.get().m_5456_().m_7968_(),
                        ModBlocks.COLORED_BRICK_STAIRS.get().m_5456_().m_7968_(),
                        ModBlocks.COLORED_BRICK_WALL.get().m_5456_().m_7968_(),
                        ModBlocks.DARK_ORGANIC_METAL_BLOCK.get().m_5456_().m_7968_(),
                        ModBlocks.DECO_BOOKSHELF.get().m_5456_().m_7968_(),
                        ModBlocks.DECO_BOOKSHELF_EMPTY.get().m_5456_().m_7968_(),
                        ModBlocks.DEPTHS_STONE.get().m_5456_().m_7968_(),
                        ModBlocks.DEPTHS_STONE_DARK.get().m_5456_().m_7968_(),
                        ModBlocks.ENERGY_BLOCK.get().m_5456_().m_7968_(),
                        ModBlocks.ENERGY_ORE.get().m_5456_().m_7968_(),
                        ModBlocks.ENERGY_ORE_DEEPSLATE.get().m_5456_().m_7968_(),
                        ModBlocks.ENERGY_ORE_DEPTHS.get().m_5456_().m_7968_(),
                        ModBlocks.ENERGY_ORE_DEPTHS_DARK.get().m_5456_().m_7968_(),
                        ModBlocks.ENERGY_ORE_NETHER.get().m_5456_().m_7968_(),
                        ModBlocks.FREEZING_ICE.get().m_5456_().m_7968_(),
                        ModBlocks.FREEZING_MACHINE.get().m_5456_().m_7968_(),
                        ModBlocks.FREEZING_MACHINE_UNREAL.get().m_5456_().m_7968_(),
                        ModBlocks.FROZEN_BUSH.get().m_5456_().m_7968_(),
                        ModBlocks.FROZEN_TREE_LOG.get().m_5456_().m_7968_(),
                        ModBlocks.FULL_ENERGY_BLOCK.get().m_5456_().m_7968_(),
                        ModBlocks.FULL_SHADOW_BLOCK.get().m_5456_().m_7968_(),
                        ModBlocks.ICE_BRICK.get().m_5456_().m_7968_(),
                        ModBlocks.ICE_BRICK_CRACKED.get().m_5456_().m_7968_(),
                        ModBlocks.ICE_BRICK_DECO.get().m_5456_().m_7968_(),
                        ModBlocks.ICE_BRICK_DOOR.get().m_5456_().m_7968_(),
                        ModBlocks.ICE_BRICK_PILLAR.get().m_5456_().m_7968_(),
                        ModBlocks.ICE_BRICK_PRESSURE_PLATE.get().m_5456_().m_7968_(),
                        ModBlocks.ICE_BRICK_SLAB.get().m_5456_().m_7968_(),
                        ModBlocks.ICE_BRICK_STAIRS.get().m_5456_().m_7968_(),
                        ModBlocks.ICE_BRICK_WALL.get().m_5456_().m_7968_(),
                        ModBlocks.ICE_BRICK_CRACKED_SLAB.get().m_5456_().m_7968_(),
                        ModBlocks.ICE_BRICK_CRACKED_STAIRS.get().m_5456_().m_7968_(),
                        ModBlocks.ICE_BRICK_CRACKED_WALL.get().m_5456_().m_7968_(),
                        ModBlocks.ICE_METAL_BLOCK.get().m_5456_().m_7968_(),
                        ModBlocks.ICE_METAL_ORE.get().m_5456_().m_7968_(),
                        ModBlocks.ICE_METAL_ORE_DEEPSLATE.get().m_5456_().m_7968_(),
                        ModBlocks.ICE_METAL_ORE_ROBUST_ICE.get().m_5456_().m_7968_(),
                        ModBlocks.INFESTED_SAND.get().m_5456_().m_7968_(),
                        ModBlocks.LAVA_SPONGE.get().m_5456_().m_7968_(),
                        ModBlocks.LAVA_SPONGE_FILLED.get().m_5456_().m_7968_(),
                        ModBlocks.MAGMA_LANTERN.get().m_5456_().m_7968_(),
                        ModBlocks.MEDIUM_ENERGY_BLOCK.get().m_5456_().m_7968_(),
                        ModBlocks.MEDIUM_SHADOW_ORE.get().m_5456_().m_7968_(),
                        ModBlocks.MEDIUM_SHADOW_ORE_DEEPSLATE.get().m_5456_().m_7968_(),
                        ModBlocks.ORGANIC_METAL_BLOCK.get().m_5456_().m_7968_(),
                        ModBlocks.PORTAL_FRAME_SHADOW.get().m_5456_().m_7968_(),
                        ModBlocks.PORTAL_FRAME_UNREAL.get().m_5456_().m_7968_(),
                        ModBlocks.PORTAL_FRAME_BRIDGE_BROKEN.get().m_5456_().m_7968_(),
                        ModBlocks.POWDER_MACHINE.get().m_5456_().m_7968_(),
                        ModBlocks.POWDER_MACHINE_UNREAL.get().m_5456_().m_7968_(),
                        ModBlocks.ESSENCE_EXTRACTOR.get().m_5456_().m_7968_(),
                        ModBlocks.PURPLE_MUSHROOM.get().m_5456_().m_7968_(),
                        ModBlocks.PURPLE_MUSHROOM_BLOCK.get().m_5456_().m_7968_(),
                        ModBlocks.QUARTZ_BLACK.get().m_5456_().m_7968_(),
                        ModBlocks.QUARTZ_BLACK_DECO.get().m_5456_().m_7968_(),
                        ModBlocks.QUARTZ_BLACK_SLAB.get().m_5456_().m_7968_(),
                        ModBlocks.QUARTZ_BLACK_STAIRS.get().m_5456_().m_7968_(),
                        ModBlocks.QUARTZ_BW.get().m_5456_().m_7968_(),
                        ModBlocks.QUARTZ_BW_SLAB.get().m_5456_().m_7968_(),
                        ModBlocks.QUARTZ_BW_STAIRS.get().m_5456_().m_7968_(),
                        ModBlocks.QUARTZ_ORE.get().m_5456_().m_7968_(),
                        ModBlocks.QUARTZ_ORE_ROBUST_ICE.get().m_5456_().m_7968_(),
                        ModBlocks.REVERSAL_MACHINE.get().m_5456_().m_7968_(),
                        ModBlocks.ROBUST_BARREL.get().m_5456_().m_7968_(),
                        ModBlocks.ROBUST_ICE.get().m_5456_().m_7968_(),
                        ModBlocks.ROBUST_SNOW.get().m_5456_().m_7968_(),
                        ModBlocks.SHADOWTREE_BUTTON.get().m_5456_().m_7968_(),
                        ModBlocks.SHADOWTREE_DOOR.get().m_5456_().m_7968_(),
                        ModBlocks.SHADOWTREE_FENCE.get().m_5456_().m_7968_(),
                        ModBlocks.SHADOWTREE_FENCE_GATE.get().m_5456_().m_7968_(),
                        ModBlocks.SHADOWTREE_LEAVES.get().m_5456_().m_7968_(),
                        ModBlocks.SHADOWTREE_LOG.get().m_5456_().m_7968_(),
                        ModBlocks.SHADOWTREE_PLANKS.get().m_5456_().m_7968_(),
                        ModBlocks.SHADOWTREE_PRESSURE_PLATE.get().m_5456_().m_7968_(),
                        ModBlocks.SHADOWTREE_SAPLING.get().m_5456_().m_7968_(),
                        ModBlocks.SHADOWTREE_SLAB.get().m_5456_().m_7968_(),
                        ModBlocks.SHADOWTREE_STAIRS.get().m_5456_().m_7968_(),
                        ModBlocks.SHADOWTREE_TRAPDOOR.get().m_5456_().m_7968_(),
                        ModBlocks.SHADOWTREE_WOOD.get().m_5456_().m_7968_(),
                        ModBlocks.SHADOW_BARS.get().m_5456_().m_7968_(),
                        ModBlocks.SHADOW_BARS_WINDOW.get().m_5456_().m_7968_(),
                        ModBlocks.SHADOW_BRICK.get().m_5456_().m_7968_(),
                        ModBlocks.SHADOW_BRICK_CRACKED.get().m_5456_().m_7968_(),
                        ModBlocks.SHADOW_BRICK_DECO.get().m_5456_().m_7968_(),
                        ModBlocks.SHADOW_BRICK_FORTRESS.get().m_5456_().m_7968_(),
                        ModBlocks.SHADOW_BRICK_MOSSY.get().m_5456_().m_7968_(),
                        ModBlocks.SHADOW_BRICK_MOSSY_SLAB.get().m_5456_().m_7968_(),
                        ModBlocks.SHADOW_BRICK_MOSSY_STAIRS.get().m_5456_().m_7968_(),
                        ModBlocks.SHADOW_BRICK_MOSSY_WALL.get().m_5456_().m_7968_(),
                        ModBlocks.SHADOW_BRICK_PILLAR.get().m_5456_().m_7968_(),
                        ModBlocks.SHADOW_BRICK_PRESSURE_PLATE.get().m_5456_().m_7968_(),
                        ModBlocks.SHADOW_BRICK_SLAB.get().m_5456_().m_7968_(),
                        ModBlocks.SHADOW_BRICK_STAIRS.get().m_5456_().m_7968_(),
                        ModBlocks.SHADOW_BRICK_UNREAL.get().m_5456_().m_7968_(),
                        ModBlocks.SHADOW_BRICK_WALL.get().m_5456_().m_7968_(),
                        ModBlocks.SHADOW_CACTUS.get().m_5456_().m_7968_(),
                        ModBlocks.SHADOW_DIRT.get().m_5456_().m_7968_(),
                        ModBlocks.SHADOW_FERN.get().m_5456_().m_7968_(),
                        ModBlocks.SHADOW_GRASS.get().m_5456_().m_7968_(),
                        ModBlocks.SHADOW_ORE.get().m_5456_().m_7968_(),
                        ModBlocks.SHADOW_ORE_DEEPSLATE.get().m_5456_().m_7968_(),
                        ModBlocks.SHADOW_ORE_DEPTHS.get().m_5456_().m_7968_(),
                        ModBlocks.SHADOW_ORE_DEPTHS_DARK.get().m_5456_().m_7968_(),
                        ModBlocks.SHADOW_SAND.get().m_5456_().m_7968_(),
                        ModBlocks.SHADOW_STONE.get().m_5456_().m_7968_(),
                        ModBlocks.SHADOW_SUCCULENT.get().m_5456_().m_7968_(),
                        ModBlocks.SPAWNER_REACH.get().m_5456_().m_7968_(),
                        ModBlocks.SPAWNER_REDSTONE.get().m_5456_().m_7968_(),
                        ModBlocks.STRIPPED_SHADOWTREE_LOG.get().m_5456_().m_7968_(),
                        ModBlocks.STRIPPED_SHADOWTREE_WOOD.get().m_5456_().m_7968_(),
                        ModBlocks.STRIPPED_UNREALTREE_LOG.get().m_5456_().m_7968_(),
                        ModBlocks.STRIPPED_UNREALTREE_WOOD.get().m_5456_().m_7968_(),
                        ModBlocks.STRUCTURE_AURA_BLOCK.get().m_5456_().m_7968_(),
                        ModBlocks.STRUCTURE_PORTAL.get().m_5456_().m_7968_(),
                        ModBlocks.UNREALTREE_BUTTON.get().m_5456_().m_7968_(),
                        ModBlocks.UNREALTREE_DOOR.get().m_5456_().m_7968_(),
                        ModBlocks.UNREALTREE_FENCE.get().m_5456_().m_7968_(),
                        ModBlocks.UNREALTREE_FENCE_GATE.get().m_5456_().m_7968_(),
                        ModBlocks.UNREALTREE_LEAVES.get().m_5456_().m_7968_(),
                        ModBlocks.UNREALTREE_LOG.get().m_5456_().m_7968_(),
                        ModBlocks.UNREALTREE_PLANKS.get().m_5456_().m_7968_(),
                        ModBlocks.UNREALTREE_PRESSURE_PLATE.get().m_5456_().m_7968_(),
                        ModBlocks.UNREALTREE_SAPLING.get().m_5456_().m_7968_(),
                        ModBlocks.UNREALTREE_SLAB.get().m_5456_().m_7968_(),
                        ModBlocks.UNREALTREE_STAIRS.get().m_5456_().m_7968_(),
                        ModBlocks.UNREALTREE_TRAPDOOR.get().m_5456_().m_7968_(),
                        ModBlocks.UNREALTREE_WOOD.get().m_5456_().m_7968_(),
                        ModBlocks.UNREAL_BRICK.get().m_5456_().m_7968_(),
                        ModBlocks.UNREAL_BRICK_DECO.get().m_5456_().m_7968_(),
                        ModBlocks.UNREAL_BRICK_MOSSY.get().m_5456_().m_7968_(),
                        ModBlocks.UNREAL_BRICK_MOSSY_SLAB.get().m_5456_().m_7968_(),
                        ModBlocks.UNREAL_BRICK_MOSSY_STAIRS.get().m_5456_().m_7968_(),
                        ModBlocks.UNREAL_BRICK_MOSSY_WALL.get().m_5456_().m_7968_(),
                        ModBlocks.UNREAL_BRICK_MOSSY_PILLAR.get().m_5456_().m_7968_(),
                        ModBlocks.UNREAL_BRICK_PILLAR.get().m_5456_().m_7968_(),
                        ModBlocks.UNREAL_BRICK_PRESSURE_PLATE.get().m_5456_().m_7968_(),
                        ModBlocks.UNREAL_BRICK_SLAB.get().m_5456_().m_7968_(),
                        ModBlocks.UNREAL_BRICK_STAIRS.get().m_5456_().m_7968_(),
                        ModBlocks.UNREAL_BRICK_WALL.get().m_5456_().m_7968_(),
                        ModBlocks.UNREAL_GLASS.get().m_5456_().m_7968_(),
                        ModBlocks.UNREAL_GLASS_PANE.get().m_5456_().m_7968_(),
                        ModBlocks.UNREAL_GOLD_ORE.get().m_5456_().m_7968_(),
                        ModBlocks.UNREAL_GOLD_BLOCK.get().m_5456_().m_7968_(),
                        ModBlocks.UNREAL_LANTERN.get().m_5456_().m_7968_(),
                        ModBlocks.UNREAL_SHARD_ORE.get().m_5456_().m_7968_(),
                        ModBlocks.UNREAL_STONE.get().m_5456_().m_7968_()
                ));

                // These stacks come from ModItems rather than ModBlocks, but they join the same
                // list and are sorted among the block stacks. The order of these add calls only
                // matters between stacks whose text is equal, because the stable sort keeps such
                // ties in insertion order.
                allBlocks.add(ModItems.ALTAR_CENTER_ITEM.get().m_7968_());
                allBlocks.add(ModItems.ALTAR_ENERGY_1_ITEM.get().m_7968_());
                allBlocks.add(ModItems.ALTAR_ENERGY_2_ITEM.get().m_7968_());
                allBlocks.add(ModItems.ALTAR_ENERGY_3_ITEM.get().m_7968_());
                allBlocks.add(ModItems.ALTAR_PILLAR_ITEM.get().m_7968_());
                allBlocks.add(ModItems.ALTAR_SOUL_SOURCE_ITEM.get().m_7968_());
                allBlocks.add(ModItems.DECO_CHAIR_ITEM.get().m_7968_());
                allBlocks.add(ModItems.DECO_TABLE_ITEM.get().m_7968_());
                allBlocks.add(ModItems.QUARTZ_CHAIR_ITEM.get().m_7968_());
                allBlocks.add(ModItems.QUARTZ_TABLE_ITEM.get().m_7968_());
                allBlocks.add(ModItems.QUARTZ_PLATE_ITEM.get().m_7968_());
                allBlocks.add(ModItems.REALITY_CRYSTAL.get().m_7968_());
                allBlocks.add(ModItems.STATUE_BAT_ITEM.get().m_7968_());
                allBlocks.add(ModItems.STATUE_DEPTHS_BOSS_ITEM.get().m_7968_());
                allBlocks.add(ModItems.STATUE_REFLECTION_ITEM.get().m_7968_());

                // A second group of ModItems stacks added to the same list. The blank line before
                // it has no effect on the result, because the sort below places these four by
                // their text like every other entry.
                allBlocks.add(ModItems.TOWER_DOOR.get().m_7968_());
                allBlocks.add(ModItems.TOWER_DOOR_TEMPORARY.get().m_7968_());
                allBlocks.add(ModItems.PORTAL_FRAME_BRIDGE.get().m_7968_());
                allBlocks.add(ModItems.UNREAL_POWER_SOURCE.get().m_7968_());

                // Sorts once, after all additions, with the shared comparator, so block stacks and
                // ModItems stacks interleave by text. A stack added after this line would sit at
                // the end, out of alphabetical order.
                allBlocks.sort(ITEM_STACK_NAME_COMPARATOR);
                // Emits the whole contents of the blocks tab in one m_246601_ call. Unlike the
                // resources tab, no second list follows here.
                pOutput.m_246601_(allBlocks);
            })
            .m_257652_()
    );

    /**
     * The resources tab is registered under the name m_135815_ gives for REF_RESOURCES_TAB, the id
     * the blocks tab points at with withTabsAfter. It is placed after BLOCKS_TAB.getKey(). It sets
     * no withTabsAfter of its own, so nothing in this class places another tab after it. The icon
     * is built from DARK_ORGANIC_METAL_INGOT, which also appears in the contents list.
     */
    public static final RegistryObject<CreativeModeTab> RESOURCES_TAB = CREATIVE_MODE_TABS.register(REF_RESOURCES_TAB.m_135815_(), () -> CreativeModeTab.builder()
            .withTabsBefore(BLOCKS_TAB.getKey())
            .m_257941_(Component.m_237115_(RESOURCES_TAB_TITLE))
            .m_257737_(() -> ModItems.DARK_ORGANIC_METAL_INGOT.get().m_7968_())
            .m_257501_((pParameters, pOutput) -> {
                // Created anew on each run of the lambda. It holds only the stacks that get
                // sorted; the spawn stacks go into a separate list passed further down.
                List<ItemStack> allResources = new ArrayList<>();

                // Written order here only matters for stacks whose text ties after sorting, so
                // entries need not follow their constant names alphabetically. SUSPICIOUS_COOKIE
                // sits between the BOSS_ESSENCE and CHARGED entries, and the sort still places it
                // by its text. As in the combat tab, Collections.addAll does not reject a null
                // element.
                Collections.addAll(allResources,
                        ModItems.ABSORBING_SKIN.get().m_7968_(),
                        ModItems.BLANK_CHARM.get().m_7968_(),
                        ModItems.BLANK_RUNE.get().m_7968_(),
                        ModItems.BLANK_TRACKER.get().m_7968_(),
                        ModItems.BLANK_UPGRADE.get().m_7968_(),
                        ModItems.BOSS_ESSENCE_ETERNAL_REFLECTION.get().m_7968_(),
                        ModItems.BOSS_ESSENCE_FADED.get().m_7968_(),
                        ModItems.BOSS_ESSENCE_ICE.get().m_7968_(),
                        ModItems.BOSS_ESSENCE_MAGE.get().m_7968_(),
                        ModItems.BOSS_ESSENCE_REAL_SHADOW.get().m_7968_(),
                        ModItems.BOSS_ESSENCE_UNREAL_GOD.get().m_7968_(),
                        ModItems.SUSPICIOUS_COOKIE.get().m_7968_(),
                        ModItems.CHARGED_ENERGY_DUST.get().m_7968_(),
                        ModItems.CHARGED_ENERGY_INGOT.get().m_7968_(),
                        ModItems.CHARGED_ENERGY_NUGGET.get().m_7968_(),
                        ModItems.CHARGED_UNREAL_POWDER.get().m_7968_(),
                        ModItems.COOKED_PURPLE_MUSHROOM.get().m_7968_(),
                        ModItems.DARK_ORGANIC_METAL_DUST.get().m_7968_(),
                        ModItems.DARK_ORGANIC_METAL_INGOT.get().m_7968_(),
                        ModItems.DARK_ORGANIC_METAL_NUGGET.get().m_7968_(),
                        ModItems.DEPTHS_BOSS_HEART.get().m_7968_(),
                        ModItems.ENERGY_DUST.get().m_7968_(),
                        ModItems.ENERGY_FLOWER.get().m_7968_(),
                        ModItems.ENERGY_FLOWER_SEEDS.get().m_7968_(),
                        ModItems.ENERGY_INGOT.get().m_7968_(),
                        ModItems.ENERGY_NUGGET.get().m_7968_(),
                        ModItems.ENRICHED_PLANT_ESSENCE.get().m_7968_(),
                        ModItems.ENRICHED_SHADOW_ESSENCE.get().m_7968_(),
                        ModItems.ESSENCE_BOTTLE_BIG_EMPTY.get().m_7968_(),
                        ModItems.ESSENCE_BOTTLE_MAX_EMPTY.get().m_7968_(),
                        ModItems.ESSENCE_BOTTLE_EMPTY.get().m_7968_(),
                        ModItems.ESSENCE_CREATIVE.get().m_7968_(),
                        ModItems.EXPANSION_CORE.get().m_7968_(),
                        ModItems.EXPERIENCE_SHARD.get().m_7968_(),
                        ModItems.FROZEN_MEAT.get().m_7968_(),
                        ModItems.FROZEN_MEAT_BURGER.get().m_7968_(),
                        ModItems.FROZEN_MEAT_COOKED.get().m_7968_(),
                        ModItems.FROZEN_SOUL.get().m_7968_(),
                        ModItems.FULL_ENERGY_INGOT.get().m_7968_(),
                        ModItems.FULL_SHADOW_INGOT.get().m_7968_(),
                        ModItems.GAMEMODE_CHANGER.get().m_7968_(),
                        ModItems.GHOST_POWDER_FIRE.get().m_7968_(),
                        ModItems.GHOST_POWDER_ICE.get().m_7968_(),
                        ModItems.GOLD_ENERGY_SHARD.get().m_7968_(),
                        ModItems.HEALTH_CHARM_UPGRADE.get().m_7968_(),
                        ModItems.HEALTH_ESSENCE.get().m_7968_(),
                        ModItems.ICE_BRICK_INGOT.get().m_7968_(),
                        ModItems.ICE_CREAM_COLD.get().m_7968_(),
                        ModItems.ICE_METAL_DUST.get().m_7968_(),
                        ModItems.ICE_METAL_INGOT.get().m_7968_(),
                        ModItems.ICE_METAL_NUGGET.get().m_7968_(),
                        ModItems.INFESTED_POWDER.get().m_7968_(),
                        ModItems.INFESTED_WATER_BUCKET.get().m_7968_(),
                        ModItems.IRON_DUST.get().m_7968_(),
                        ModItems.JALAPENO.get().m_7968_(),
                        ModItems.JALAPENO_CHARGED.get().m_7968_(),
                        ModItems.JALAPENO_POWDER.get().m_7968_(),
                        ModItems.JALAPENO_SEEDS.get().m_7968_(),
                        ModItems.KEY_CHOCOLATE.get().m_7968_(),
                        ModItems.KEY_SHADOWLANDS.get().m_7968_(),
                        ModItems.KEY_UNREALITY.get().m_7968_(),
                        ModItems.KEY_REVIVAL.get().m_7968_(),
                        ModItems.MAGE_GEM.get().m_7968_(),
                        ModItems.MEDIUM_SHADOW_INGOT.get().m_7968_(),
                        ModItems.METAL_BONE.get().m_7968_(),
                        ModItems.METAL_BONE_DUST.get().m_7968_(),
                        ModItems.METAL_FLOWER.get().m_7968_(),
                        ModItems.METAL_FLOWER_SEEDS.get().m_7968_(),
                        ModItems.METEOR_FRAGMENT.get().m_7968_(),
                        ModItems.METEOR_FRAGMENT_CHARGED.get().m_7968_(),
                        ModItems.NIGHT_FLOWER.get().m_7968_(),
                        ModItems.NIGHT_FLOWER_SEEDS.get().m_7968_(),
                        ModItems.ORGANIC_METAL_DUST.get().m_7968_(),
                        ModItems.ORGANIC_METAL_INGOT.get().m_7968_(),
                        ModItems.ORGANIC_METAL_NUGGET.get().m_7968_(),
                        ModItems.PEAR.get().m_7968_(),
                        ModItems.PEAR_CHARGED.get().m_7968_(),
                        ModItems.PLANT_POWDER.get().m_7968_(),
                        ModItems.PURE_ESSENCE_DEPTHS.get().m_7968_(),
                        ModItems.PURE_ESSENCE_FIRE.get().m_7968_(),
                        ModItems.PURE_ESSENCE_ICE.get().m_7968_(),
                        ModItems.PURE_ESSENCE_LIGHT.get().m_7968_(),
                        ModItems.PURE_ESSENCE_PLANT.get().m_7968_(),
                        ModItems.PURE_ESSENCE_REALITY.get().m_7968_(),
                        ModItems.PURE_ESSENCE_SHADOW.get().m_7968_(),
                        ModItems.PURE_ESSENCE_UNREAL.get().m_7968_(),
                        ModItems.PUSHING_ROD.get().m_7968_(),
                        ModItems.RAW_ENERGY_INGOT.get().m_7968_(),
                        ModItems.REALITY_SHARD.get().m_7968_(),
                        ModItems.REFLECTIVE_CONSTANT.get().m_7968_(),
                        ModItems.REFLECTIVE_ESSENCE.get().m_7968_(),
                        ModItems.REVERSAL_CORE.get().m_7968_(),
                        ModItems.RITUAL_STONE.get().m_7968_(),
                        ModItems.ROBUST_SCALE_FIRE.get().m_7968_(),
                        ModItems.ROBUST_SCALE_ICE.get().m_7968_(),
                        ModItems.SCALE_INGOT.get().m_7968_(),
                        ModItems.SEMI_REAL_BONE.get().m_7968_(),
                        ModItems.SCEPTER_UPGRADE_ENERGY.get().m_7968_(),
                        ModItems.SCEPTER_UPGRADE_ICE.get().m_7968_(),
                        ModItems.SCEPTER_UPGRADE_SHADOW.get().m_7968_(),
                        ModItems.SCEPTER_UPGRADE_UNREAL.get().m_7968_(),
                        ModItems.SHADOW_BOOSTER.get().m_7968_(),
                        ModItems.SHADOW_BRICK_INGOT.get().m_7968_(),
                        ModItems.SHADOW_CACTUS_FRUIT.get().m_7968_(),
                        ModItems.SHADOW_FRAGMENT_BURNED.get().m_7968_(),
                        ModItems.SHADOW_FRAGMENT_COOLED.get().m_7968_(),
                        ModItems.SHADOW_FRUIT.get().m_7968_(),
                        ModItems.SHADOW_FRUIT_SEEDS.get().m_7968_(),
                        ModItems.SHADOW_LAVA_BUCKET.get().m_7968_(),
                        ModItems.SHADOW_PEARL.get().m_7968_(),
                        ModItems.SHADOW_POWDER.get().m_7968_(),
                        ModItems.SHIELD_ESSENCE.get().m_7968_(),
                        ModItems.SOLID_HANDLE.get().m_7968_(),
                        ModItems.STABLE_ICE_METAL_INGOT.get().m_7968_(),
                        ModItems.TELEPORTING_ESSENCE.get().m_7968_(),
                        ModItems.TRACKER_DEPTHS_PORTAL.get().m_7968_(),
                        ModItems.TRACKER_ETERNAL_REFLECTION.get().m_7968_(),
                        ModItems.TRACKER_FADED.get().m_7968_(),
                        ModItems.TRACKER_ICE_BOSS.get().m_7968_(),
                        ModItems.TRACKER_MAGE_BOSS.get().m_7968_(),
                        ModItems.TRACKER_REAL_SHADOW.get().m_7968_(),
                        ModItems.TRACKER_UNREAL_MAGE.get().m_7968_(),
                        ModItems.TRACKER_UNREAL_VILLAGE.get().m_7968_(),
                        ModItems.UNREALITY_CORE.get().m_7968_(),
                        ModItems.UNREAL_ENERGY.get().m_7968_(),
                        ModItems.UNREAL_ENERGY_ARMOR_UPGRADE.get().m_7968_(),
                        ModItems.UNREAL_ENERGY_INGOT.get().m_7968_(),
                        ModItems.UNREAL_FLESH.get().m_7968_(),
                        ModItems.UNREAL_FLESH_CHARGED.get().m_7968_(),
                        ModItems.UNREAL_FRAGMENT_FIRE.get().m_7968_(),
                        ModItems.UNREAL_FRAGMENT_GOLD.get().m_7968_(),
                        ModItems.UNREAL_FRAGMENT_ICE.get().m_7968_(),
                        ModItems.UNREAL_FRAGMENT_INFESTED.get().m_7968_(),
                        ModItems.UNREAL_FRAGMENT_SHADOW.get().m_7968_(),
                        ModItems.UNREAL_GOLD_INGOT.get().m_7968_(),
                        ModItems.UNREAL_METAL_INGOT.get().m_7968_(),
                        ModItems.UNREAL_METAL_NUGGET.get().m_7968_(),
                        ModItems.UNREAL_SCALE_ARMOR_UPGRADE.get().m_7968_(),
                        ModItems.UNREAL_SCALE_INGOT.get().m_7968_(),
                        ModItems.UNREAL_SHADOW_ARMOR_UPGRADE.get().m_7968_(),
                        ModItems.UNREAL_SHADOW_INGOT.get().m_7968_(),
                        ModItems.UNREAL_SHARD.get().m_7968_(),
                        ModItems.UNREAL_SHARD_INGOT.get().m_7968_()
                );

                // Only this resource list goes through the comparator. The spawn list passed
                // afterwards is never sorted.
                allResources.sort(ITEM_STACK_NAME_COMPARATOR);
                // The sorted resources go to pOutput first, so they all come before every spawn
                // stack in this tab, whatever their text.
                pOutput.m_246601_(allResources);
                // The second m_246601_ call passes the spawn stacks in exactly the written order,
                // after all resources. A spawn stack whose text would sort before every resource
                // still appears after the last one. To move a spawn stack, reorder this List.of,
                // which is immutable and throws on null elements. Nothing compares it with the
                // resource list, so a stack present in both would be passed twice.
                pOutput.m_246601_(List.of(
                        ModItems.SPAWN_DEPTHS_BOSS.get().m_7968_(),
                        ModItems.SPAWN_DEPTHS_BOSS_ARM.get().m_7968_(),
                        ModItems.SPAWN_DEPTHS_GHOST.get().m_7968_(),
                        ModItems.SPAWN_DEPTHS_GOLEM.get().m_7968_(),
                        ModItems.SPAWN_DEPTHS_SKELETON.get().m_7968_(),
                        ModItems.SPAWN_DEPTHS_TITAN.get().m_7968_(),
                        ModItems.SPAWN_ETERNAL_REFLECTION.get().m_7968_(),
                        ModItems.SPAWN_FADED_KING.get().m_7968_(),
                        ModItems.SPAWN_FADED_QUEEN.get().m_7968_(),
                        ModItems.SPAWN_FADING_SHADOW.get().m_7968_(),
                        ModItems.SPAWN_ICE_BOSS.get().m_7968_(),
                        ModItems.SPAWN_ICE_GHOST.get().m_7968_(),
                        ModItems.SPAWN_ICE_PIG.get().m_7968_(),
                        ModItems.SPAWN_ICE_VILLAGER.get().m_7968_(),
                        ModItems.SPAWN_ICE_SCORPION.get().m_7968_(),
                        ModItems.SPAWN_ICE_SOUL.get().m_7968_(),
                        ModItems.SPAWN_ICE_SPIDER.get().m_7968_(),
                        ModItems.SPAWN_ICE_TITAN.get().m_7968_(),
                        ModItems.SPAWN_INFESTED_SHADOW.get().m_7968_(),
                        ModItems.SPAWN_LESSER_SHADOW.get().m_7968_(),
                        ModItems.SPAWN_MAGE_BOSS.get().m_7968_(),
                        ModItems.SPAWN_MAGE_GUARD.get().m_7968_(),
                        ModItems.SPAWN_MAGE_GUARD_TAMED.get().m_7968_(),
                        ModItems.SPAWN_REAL_SHADOW.get().m_7968_(),
                        ModItems.SPAWN_SHADOW_EXECUTOR.get().m_7968_(),
                        ModItems.SPAWN_SHADOW_REFLECTION.get().m_7968_(),
                        ModItems.SPAWN_SHADOW_SKELETON.get().m_7968_(),
                        ModItems.SPAWN_UNREAL_DEPTHS_BOSS.get().m_7968_(),
                        ModItems.SPAWN_UNREAL_ICE_BOSS.get().m_7968_(),
                        ModItems.SPAWN_GOLDEN_GOLEM.get().m_7968_(),
                        ModItems.SPAWN_UNREAL_GOLEM.get().m_7968_(),
                        ModItems.SPAWN_UNREAL_MAGE_BOSS.get().m_7968_(),
                        ModItems.SPAWN_UNREAL_MAGE_GUARD.get().m_7968_(),
                        ModItems.SPAWN_UNREAL_PRIEST.get().m_7968_(),
                        ModItems.SPAWN_UNREAL_SHADOW.get().m_7968_(),
                        ModItems.SPAWN_UNREAL_TITAN.get().m_7968_(),
                        ModItems.SPAWN_UNREAL_GOD.get().m_7968_(),
                        ModItems.SPAWN_UNREAL_GOD_GOLEM.get().m_7968_(),
                        ModItems.SPAWN_CURSED_SOUL.get().m_7968_()
                ));
            })
            .m_257652_()
    );

    /**
     * Attaches the deferred register to the given bus. Before this call none of the three
     * suppliers runs, so no tab exists and none of the contents lambdas can execute. The bus
     * passed in must be the one on which Forge fires this mod's registry events, or the tabs are
     * never created.
     */
    public static void init(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
