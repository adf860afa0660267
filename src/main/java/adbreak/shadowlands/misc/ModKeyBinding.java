/*
 * Declares three in-game key mappings that share one category, and builds tooltip text that names
 * the key a mapping is currently bound to. Each mapping is a static constant, so all code uses one
 * shared instance per action.
 */
package adbreak.shadowlands.misc;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.ChatFormatting;
import net.minecraft.client.KeyMapping;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraftforge.client.settings.KeyConflictContext;

public class ModKeyBinding {
    /**
     * These four strings are translation keys: the KeyMapping constructor takes the action name
     * first and the category last, and the controls screen shows their localized text.
     */
    public static final String KEY_CATEGORY = "key.category.shadowlands.key";
    public static final String KEY_USE_EYE = "key.shadowlands.eye_ability";
    public static final String KEY_USE_ARMOR = "key.shadowlands.armor_ability";
    public static final String KEY_SWITCH_SPELL = "key.shadowlands.switch_spell";

    // Default keys are GLFW key codes: 86 = V, 71 = G, 90 = Z
    public static final KeyMapping EYE_KEYMAPPING = new KeyMapping(KEY_USE_EYE, KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM, 86, KEY_CATEGORY);
    public static final KeyMapping ARMOR_KEYMAPPING = new KeyMapping(KEY_USE_ARMOR, KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM, 71, KEY_CATEGORY);

    public static final KeyMapping SPELL_KEYMAPPING = new KeyMapping(KEY_SWITCH_SPELL, KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM, 90, KEY_CATEGORY);

    /**
     * Calls getKey() on every call, so a rebound key shows up in the next tooltip. The chain joins
     * the "gui.key_prefix" entry, the key's m_84875_ component and keyUsage, with f_263701_
     * between each pair, and passes GRAY to m_130940_ for both ends.
     */
    public static MutableComponent keybindingTooltip(MutableComponent keyUsage, KeyMapping keyMapping) {
        return Component.m_237115_("gui.key_prefix")
                .m_130940_(ChatFormatting.GRAY)
                .m_7220_(CommonComponents.f_263701_)
                .m_7220_(keyMapping.getKey().m_84875_())
                .m_7220_(CommonComponents.f_263701_)
                .m_7220_(keyUsage.m_130940_(ChatFormatting.GRAY));
    }
}
