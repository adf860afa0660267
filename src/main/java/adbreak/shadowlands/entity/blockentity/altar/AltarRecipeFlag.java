/*
 * Status flags cached with an altar's recipe lookup, each pairing a translation key with whether
 * it signals an error.
 */
package adbreak.shadowlands.entity.blockentity.altar;

import net.minecraft.network.chat.Component;

public enum AltarRecipeFlag {
    LEVEL_TOO_HIGH("gui.altar_recipe_flag.level_too_high", true),
    SOULS_ABSENT("gui.altar_recipe_flag.souls_absent", true),
    CHARGING("gui.altar_recipe_flag.charging", false),
    COMBINE_ESSENCE("gui.altar_recipe_flag.combine_essence", false);

    private final String messageKey;
    private final boolean isError;

    AltarRecipeFlag(String messageKey, boolean isError) {
        this.messageKey = messageKey;
        this.isError = isError;
    }

    /**
     * The parameter fills the translated message, such as the required level.
     */
    public Component getMessage(Object parameter) {
        return Component.m_237110_(messageKey, parameter);
    }

    public boolean isError() {
        return isError;
    }
}
