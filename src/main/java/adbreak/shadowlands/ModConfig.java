/*
 * Declares six boolean options in one Forge config spec and copies their current values into
 * public static fields whenever a config event for the common config arrives. The builder entries,
 * the built SPEC and the plain fields form one path: ShadowlandsMod registers SPEC as the COMMON
 * config, Forge loads it and fires the event, and onLoad reads each entry into its field. Until
 * that first event runs, every plain field holds Java's default of false, even
 * renderReflectionNameTags and the others whose configured default is true.
 */
package adbreak.shadowlands;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = ShadowlandsMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModConfig {

    /**
     * Static initializers run in textual order, so every define call must stay above the
     * BUILDER.build() line or its entry is left out of SPEC.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    private static final ForgeConfigSpec.BooleanValue ENABLE_DEBUG_LOGGING = BUILDER.comment("Enable additional Logging")
            .define("enableDebugLogging", false);

    private static final ForgeConfigSpec.BooleanValue RENDER_REFLECTION_NAME_TAGS = BUILDER.comment("Render Name Tags for Shadow Reflections")
            .define("renderReflectionNameTags", true);

    private static final ForgeConfigSpec.BooleanValue CREATIVE_KNOWLEDGE = BUILDER.comment("Defines if players in creative mode possess all knowledge")
            .define("creativeHasKnowledge", true);

    private static final ForgeConfigSpec.BooleanValue UNREAL_BOSS_DEBUG_ITEM = BUILDER.comment("Enables testing of unreal boss phases")
            .define("unrealBossDebugItem", false);

    private static final ForgeConfigSpec.BooleanValue LIMIT_DAMAGE_FOR_BOSSES = BUILDER.comment("Makes bosses resistant to high damage attacks")
            .define("limitDamageForBosses", true);

    private static final ForgeConfigSpec.BooleanValue BLOCKED_DROPS_COMPAT = BUILDER.comment("Make Amulet of Eternal Chains also prevent dropping tools that are missing item tags")
            .define("blockedDropsCompat", true);

    /**
     * Built from every entry defined above; ShadowlandsMod passes this spec to registerConfig as
     * the COMMON config.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * Plain copies that the rest of the mod can read cheaply; they change only inside onLoad.
     */
    public static boolean enableDebugLogging;
    public static boolean renderReflectionNameTags;
    public static boolean creativeHasKnowledge;
    public static boolean unrealBossDebugItem;
    public static boolean limitDamageForBosses;
    public static boolean blockedDropsCompat;


    /**
     * Subscribing to ModConfigEvent itself, not one subtype, means this runs for every subtype of
     * the event that is posted, so later reloads refresh the fields too.
     */
    @SubscribeEvent
    public static void onLoad(final ModConfigEvent event) {
        // ShadowlandsMod also registers ModClientConfig's spec as CLIENT, and its events reach
        // this listener; this check lets only events for the common config overwrite these fields.
        if (event.getConfig().getType() == net.minecraftforge.fml.config.ModConfig.Type.COMMON) {
            enableDebugLogging = ENABLE_DEBUG_LOGGING.get();
            renderReflectionNameTags = RENDER_REFLECTION_NAME_TAGS.get();
            creativeHasKnowledge = CREATIVE_KNOWLEDGE.get();
            unrealBossDebugItem = UNREAL_BOSS_DEBUG_ITEM.get();
            limitDamageForBosses = LIMIT_DAMAGE_FOR_BOSSES.get();
            blockedDropsCompat = BLOCKED_DROPS_COMPAT.get();
        }
    }

}
