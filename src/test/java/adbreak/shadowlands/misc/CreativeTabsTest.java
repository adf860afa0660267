/*
 * The mod is started once for the class. Each tab is then built for display and its items are
 * copied for checks. Tabs must be sorted by display name, the combat tab must hold exact enchanted
 * books and sealed-soul stacks, and every registered item and block item must appear in some tab
 * except a fixed list.
 */
package adbreak.shadowlands.misc;

import static org.junit.jupiter.api.Assertions.*;

import adbreak.shadowlands.TestWorld;
import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.enchantment.ModEnchantments;
import adbreak.shadowlands.item.util.ItemEntityDataUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod's creative tabs, filled as the game fills a tab when it is shown. */
class CreativeTabsTest {
    @BeforeAll
    static void start() {
        // The registries and tabs must exist before any tab is built. @BeforeAll runs this static
        // method once, before all tests.
        TestWorld.startMod();
    }

    /**
     * The tab's display items are first rebuilt with default parameters. They are then copied into
     * a new ArrayList, so later addAll and subList calls work on the copy.
     */
    static List<ItemStack> show(RegistryObject<CreativeModeTab> tab) {
        tab.get().m_269498_(new CreativeModeTab.ItemDisplayParameters());
        return new ArrayList<>(tab.get().m_260957_());
    }

    static void assertByName(List<ItemStack> stacks) {
        // Compares each adjacent pair by the string of their m_41611_ component with
        // String.compareTo. That comparison is case-sensitive, so "Z" sorts before "a". Equal
        // names pass, and empty or one-element lists pass trivially. A failure reports the stack
        // that is out of place.
        for (int i = 1; i < stacks.size(); i++) {
            assertTrue(stacks.get(i - 1).m_41611_().getString().compareTo(stacks.get(i).m_41611_().getString()) <= 0, stacks.get(i).toString());
        }
    }

    @Test
    void combatTabListsItsItemsByNameWithTheEnchantedBooks() {
        List<ItemStack> combat = show(ModCreativeTabs.COMBAT_TAB);
        assertByName(combat);
        // Collects the enchantment map of every stack of the vanilla item f_42690_ into a set, so
        // duplicates collapse. The set must be exactly these three single-enchantment maps at the
        // given levels.
        Set<Map<Enchantment, Integer>> books = combat.stream().filter(s -> s.m_150930_(Items.f_42690_)).map(EnchantmentHelper::m_44831_).collect(Collectors.toSet());
        assertEquals(Set.of(Map.of(ModEnchantments.SHADOW_ENERGY_INFUSION.get(), 5), Map.of(ModEnchantments.REALITY_INFUSION.get(), 3),
                Map.of(ModEnchantments.SHADOW_ENERGY_STORAGE.get(), 5)), books);
        // three soul containers, each with three example souls
        assertEquals(9, combat.stream().filter(ItemEntityDataUtil::hasSealedEntity).count());
    }

    @Test
    void everyItemOfTheModIsInATab() {
        List<ItemStack> all = new ArrayList<>(show(ModCreativeTabs.COMBAT_TAB));
        List<ItemStack> blocks = show(ModCreativeTabs.BLOCKS_TAB);
        List<ItemStack> resources = show(ModCreativeTabs.RESOURCES_TAB);
        assertByName(blocks);
        // the resources by name, then the spawn eggs as listed
        int eggs = (int) resources.stream().filter(s -> s.m_41720_() instanceof ForgeSpawnEggItem).count();
        assertByName(resources.subList(0, resources.size() - eggs));
        assertTrue(resources.subList(resources.size() - eggs, resources.size()).stream().allMatch(s -> s.m_41720_() instanceof ForgeSpawnEggItem));
        all.addAll(blocks);
        all.addAll(resources);
        // A set of the items shown across all three tabs. Registered entries not in the set are
        // listed by registry path in registry order, so the expected list must follow that order.
        Set<Item> shown = all.stream().map(ItemStack::m_41720_).collect(Collectors.toSet());
        List<String> missing = Stream.concat(ModItems.ITEMS.getEntries().stream(), ModBlocks.BLOCK_ITEMS.getEntries().stream())
                .filter(o -> !shown.contains(o.get())).map(o -> o.getId().m_135815_()).toList();
        // kept out on purpose: bottles that only exist filled, and the boss spawners
        assertEquals(List.of("essence_bottle", "essence_bottle_big", "essence_bottle_max", "spawner_mage_boss", "spawner_unreal_boss"), missing);
    }
}
