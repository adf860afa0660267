/*
 * Defines the mod's client-side options on one ForgeConfigSpec and mirrors their values into
 * public static fields. The builder entries are static initialisers run in textual order, so every
 * define must sit above SPEC, which is built from them. onLoad listens on the MOD event bus for
 * the client dist only, and copies each value when a CLIENT-type config event arrives.
 */
package adbreak.shadowlands.client;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = "shadowlands", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModClientConfig {

    /**
     * Each comment(...) call applies to the entry defined right after it on this builder.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    private static final ForgeConfigSpec.BooleanValue RENDER_PLAYER_SHADOW_ENERGY_TEXT = BUILDER.comment("Display Shadow Energy of Player when it changes").define("renderPlayerShadowEnergyText", false);
    private static final ForgeConfigSpec.BooleanValue SHADOW_ENERGY_OVERLAY = BUILDER.comment("Enable gui overlay for Shadow Energy").define("enableShadowEnergyOverlay", true);
    /**
     * Integer offsets use plain define, so the spec accepts any integer and enforces no range.
     */
    private static final ForgeConfigSpec.ConfigValue<Integer> SHADOW_ENERGY_OVERLAY_HEIGHT_OFFSET = BUILDER.comment("Height offset for Shadow Energy overlay.").define("shadowEnergyOverlayHeightOffset", 0);
    private static final ForgeConfigSpec.BooleanValue RUNE_BOOK_OVERLAY = BUILDER.comment("Enable gui overlay for Book of Runes").define("enableRuneBookOverlay", true);
    private static final ForgeConfigSpec.BooleanValue VENGEANCE_OVERLAY = BUILDER.comment("Enable gui overlay for Vengeance of Infested Shadowforged Armor").define("enableVengeanceOverlay", true);
    private static final ForgeConfigSpec.ConfigValue<Integer> VENGEANCE_OVERLAY_HEIGHT_OFFSET = BUILDER.comment("Height offset used when calculating armor bar position for Vengeance. 0 is above the armor bar, 10 covers the armor bar").define("vengeanceOverlayHeightOffset", 0);
    private static final ForgeConfigSpec.BooleanValue SHIELD_OVERLAY = BUILDER.comment("Enable gui overlay for Shield of Mage Armor").define("enableShieldOverlay", true);
    private static final ForgeConfigSpec.ConfigValue<Integer> SHIELD_OVERLAY_HEIGHT_OFFSET = BUILDER.comment("Height offset used when calculating armor bar position for Shield. 0 is above the armor bar, 10 covers the armor bar").define("shieldOverlayHeightOffset", 0);


    /**
     * Built after all the defines; an entry defined below this line would not be part of SPEC.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * Written only by onLoad; reads before the first CLIENT config event see Java defaults, e.g.
     * enableShadowEnergyOverlay is false here even though its spec default is true.
     */
    public static boolean renderPlayerShadowEnergyText;
    public static boolean enableShadowEnergyOverlay;
    public static int shadowEnergyOverlayHeightOffset;
    public static boolean enableRuneBookOverlay;
    public static boolean enableVengeanceOverlay;
    public static int vengeanceOverlayHeightOffset;
    public static boolean enableShieldOverlay;
    public static int shieldOverlayHeightOffset;

    @SubscribeEvent
    public static void onLoad(final ModConfigEvent event) {
        // ModConfigEvent covers both loading and reloading, so a changed client config file
        // refreshes these fields; the type check keeps other config types from triggering a copy.
        if (event.getConfig().getType() == ModConfig.Type.CLIENT) {
            renderPlayerShadowEnergyText = RENDER_PLAYER_SHADOW_ENERGY_TEXT.get();
            enableShadowEnergyOverlay = SHADOW_ENERGY_OVERLAY.get();
            shadowEnergyOverlayHeightOffset = SHADOW_ENERGY_OVERLAY_HEIGHT_OFFSET.get();
            enableRuneBookOverlay = RUNE_BOOK_OVERLAY.get();
            enableVengeanceOverlay = VENGEANCE_OVERLAY.get();
            vengeanceOverlayHeightOffset = VENGEANCE_OVERLAY_HEIGHT_OFFSET.get();
            enableShieldOverlay = SHIELD_OVERLAY.get();
            shieldOverlayHeightOffset = SHIELD_OVERLAY_HEIGHT_OFFSET.get();
        }
    }
}
