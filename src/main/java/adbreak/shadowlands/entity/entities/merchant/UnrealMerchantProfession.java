/*
 * Lists four merchant professions, each with a number of trades per villager and a translation key
 * built by prefixing its short name; for example, ARMOR gives
 * gui.unreal_merchant_profession.armor. Professions can be looked up by constant name or picked at
 * random.
 */
package adbreak.shadowlands.entity.entities.merchant;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.util.RandomSource;

public enum UnrealMerchantProfession {
    ARMOR(4, "armor"),
    BLOCKS(4, "blocks"),
    RESOURCES(3, "resources"),
    TOOLS(4, "tools");

    private final int tradesPerVillager;
    private final String translationKey;
    private static final String MESSAGE_PREFIX = "gui.unreal_merchant_profession.";

    UnrealMerchantProfession(int tradesPerVillager, String translationKey) {
        this.tradesPerVillager = tradesPerVillager;
        this.translationKey = MESSAGE_PREFIX + translationKey;
    }

    public int getTradesPerVillager() {
        return tradesPerVillager;
    }

    public String getTranslationKey() {
        return translationKey;
    }

    private static Map<String, UnrealMerchantProfession> NAME_MAP = null;
    /**
     * The map is built on the first call and keyed by Enum::name. So byName("ARMOR") finds ARMOR,
     * while "armor" or an unknown name returns null.
     */
    public static UnrealMerchantProfession byName (String name) {
        if (NAME_MAP == null) {
            NAME_MAP = Arrays.stream(values()).collect(Collectors.toMap(Enum::name, val -> val));
        }
        return NAME_MAP.get(name);
    }

    public static UnrealMerchantProfession pickRandom(RandomSource random) {
        // The index comes from m_188503_ on values().length, which is 4, and must fall in 0..3 for
        // the array access.
        return values()[random.m_188503_(values().length)];
    }
}
