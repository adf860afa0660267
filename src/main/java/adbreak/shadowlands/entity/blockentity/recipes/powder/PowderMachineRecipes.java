package adbreak.shadowlands.entity.blockentity.recipes.powder;

import adbreak.shadowlands.util.ShdLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.tags.ITag;
import net.minecraftforge.registries.tags.ITagManager;

//This is not a recipe implementation! It builds a fake recipe list from tag ids.
public class PowderMachineRecipes {
    /**
     * Source tag paths must start with one of these three prefixes; the rest of the path is later
     * matched against dust suffixes.
     */
    private static final Pattern SOURCE_PATTERN = Pattern.compile("^(ingots|ores|raw_materials)/.*");
    public static final String DUST_TAG_START = "dusts/";
    /**
     * Created on the first call, and the recipe list is built only then. Tags that appear
     * afterwards are never picked up.
     */
    private static PowderMachineRecipes instance;
    private List<PowderMachineRecipe> recipes;

    public static PowderMachineRecipes getInstance() {
        if (instance == null) {
            instance = new PowderMachineRecipes();
        }
        return instance;
    }

    private PowderMachineRecipes() {
        buildRecipesFromTags();
    }

    private void buildRecipesFromTags() {
        this.recipes = new ArrayList<>();

        ShdLogger.info("pulverizer starting to build recipes from tags %s that produce %s".formatted(SOURCE_PATTERN, DUST_TAG_START));

        //we get all item tag names instead of looking up specific tags
        final ITagManager<Item> itemTags = Objects.requireNonNull(ForgeRegistries.ITEMS.tags(), "Forge tags not present when trying to init recipes!");

        //first we filter all "dusts/" tags
        final List<TagKey<Item>> outputTags = itemTags.getTagNames()
                .filter(tagKey -> tagKey.f_203868_().m_135815_().startsWith(DUST_TAG_START))
                .toList();
        //now we have item tags of the form "dusts/x", x being the dust output, but we are interested in the suffix x
        final Map<ResourceLocation, TagKey<Item>> locationToDustTag = outputTags.stream()
                //build a new ResourceLocation containing the suffix and use this as the key
                .collect(Collectors.toMap(tagKey ->
                                new ResourceLocation(tagKey.f_203868_().m_135827_(), tagKey.f_203868_().m_135815_().substring(DUST_TAG_START.length())),
                        tagKey -> tagKey));

        //we now have a map of existing dusts (as locations of the form mod:x id) and their tagKeys
        //now we filter all source tags that end with "/x" in the same namespace, since
        //that means a dedicated dust exists for them
        final Map<ResourceLocation, List<TagKey<Item>>> dustLocationToMatchingTags = new HashMap<>();
        // Every item tag is scanned again here, because outputTags holds only the dust tags.
        itemTags.getTagNames().forEach(tagKey -> {
            if (SOURCE_PATTERN.matcher(tagKey.f_203868_().m_135815_()).matches()) {
                // A source tag joins a dust when the namespaces match and its path ends in "/"
                // plus the dust suffix. For example, mod:ingots/copper pairs with
                // mod:dusts/copper.
                addExistingDustToMap(tagKey, locationToDustTag.keySet(), dustLocationToMatchingTags);
            }
        });

        //now we have a map from dust id to all existing tags for that id, so we can take the first item in the tag and map tag to item
        //and then create recipes from that
        for (Map.Entry<ResourceLocation, List<TagKey<Item>>> entry : dustLocationToMatchingTags.entrySet()) {
            // Keys of dustLocationToMatchingTags always come from locationToDustTag, so this
            // lookup never yields null.
            final TagKey<Item> dustTag = locationToDustTag.get(entry.getKey());
            final ITag<Item> dustItemTag = itemTags.getTag(dustTag);
            // Tag iteration order decides which item becomes the output when a dust tag has
            // several members.
            final Optional<Item> outputItemOpt = dustItemTag.stream().findFirst();
            if (outputItemOpt.isPresent()) {
                final Item outputItem = outputItemOpt.get();
                if (dustItemTag.size() > 1) {
                    ShdLogger.info("found %d dust items for %s and picked the first which is %s".formatted(dustItemTag.size(), dustTag, outputItem));
                }
                // One recipe is made per source tag, so the ingots, ores and raw materials sharing
                // a suffix all give the same dust item.
                for (TagKey<Item> inputTag : entry.getValue()) {
                    recipes.add(new PowderMachineRecipe(Ingredient.m_204132_(inputTag), outputItem));
                }
            } else {
                // An empty dust tag produces no recipes for any of its matching source tags.
                ShdLogger.warn("pulverizer no dust items found for output %s".formatted(dustTag));
            }
        }

        ShdLogger.info("pulverizer found %d recipes".formatted(recipes.size()));
    }

    private void addExistingDustToMap(TagKey<Item> tagKey, Set<ResourceLocation> dustResourceLocations, Map<ResourceLocation, List<TagKey<Item>>> dustLocationToMatchingTags) {
        final ResourceLocation tagKeyRes = tagKey.f_203868_();
        // Several suffixes can fit one tag, e.g. both "b" and "a/b" fit ores/a/b. The pick then
        // depends on HashMap key order and is not fixed.
        Optional<ResourceLocation> match = dustResourceLocations.stream()
                .filter(resourceLocation ->
                        resourceLocation.m_135827_().equals(tagKeyRes.m_135827_()) &&
                                tagKeyRes.m_135815_().endsWith("/" + resourceLocation.m_135815_())
                ).findFirst();
        if (match.isPresent()) {
            // The list is created on first use so that one dust can collect several source tags.
            dustLocationToMatchingTags.computeIfAbsent(match.get(), key -> new ArrayList<>());
            dustLocationToMatchingTags.get(match.get()).add(tagKey);
        }
    }

    /**
     * Recipes are tried in list order, and the first one accepting index 0 wins. Each call scans
     * the whole list.
     */
    public Optional<PowderMachineRecipe> getRecipe(Container container) {
        return recipes.stream().filter(recipe -> recipe.matches(container)).findFirst();
    }

    /**
     * Returns the live list, not a copy, so changes made by a caller also change lookups.
     */
    public List<PowderMachineRecipe> getRecipes() {
        return recipes;
    }
}
