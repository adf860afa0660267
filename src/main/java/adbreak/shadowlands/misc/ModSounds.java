/*
 * Declares the mod's custom sound events through a Forge DeferredRegister, plus plain resource
 * locations for more sound files. Each RegistryObject field calls registerSoundEvent while the
 * class initializes, and that call only queues a name and a supplier. The SoundEvent itself is
 * built later, when the registry event fires on the bus passed to init. Calling init also forces
 * the class to load, so every field below is queued before SOUNDS joins the bus. A RegistryObject
 * can be resolved only after that registration has run, while the FILE_ constants exist as soon as
 * the class loads.
 */
package adbreak.shadowlands.misc;

import adbreak.shadowlands.ShadowlandsMod;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    /**
     * Static fields initialize in textual order, so SOUNDS has to stay above every
     * registerSoundEvent field. If it moved below them, those calls would run against a null
     * register and class initialization would fail. Registry names take the "shadowlands"
     * namespace given here, whereas the location stored inside each SoundEvent comes from
     * ShadowlandsMod.id.
     */
    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "shadowlands");

    /**
     * Must run before the registry event fires, or the queued suppliers are never used. A
     * DeferredRegister can join only one event bus, so a second call throws.
     */
    public static void init(IEventBus eventBus) {
        SOUNDS.register(eventBus);
    }

    /**
     * Queues one entry under the given path and returns a handle that resolves to the built
     * SoundEvent once registration has happened. The supplier runs only at that point, so nothing
     * is constructed at class load. Reusing a name makes DeferredRegister throw, and that would
     * abort initialization of this class.
     */
    private static RegistryObject<SoundEvent> registerSoundEvent(String name) {
        return SOUNDS.register(name, () -> SoundEvent.m_262824_(soundFile(name)));
    }

    /**
     * The same helper backs both the queued events and the FILE_ constants. A registered event and
     * a FILE_ constant given one path therefore resolve to the same location: "laugh" yields the
     * same id for LAUGH's event and for FILE_LAUGH.
     */
    private static ResourceLocation soundFile(String file) {
        return ShadowlandsMod.id(file);
    }

    /**
     * Each path string is both the registry name and the SoundEvent's location, and the client
     * looks that location up in the resource pack's sounds.json definitions to find the audio.
     * Renaming a path therefore means renaming the matching definition.
     */
    public static final RegistryObject<SoundEvent> LESSER_SHADOW_AMBIENT =
            registerSoundEvent("lesser_shadow_ambient");
    public static final RegistryObject<SoundEvent> LESSER_SHADOW_HURT =
            registerSoundEvent("lesser_shadow_hurt");

    /**
     * Most creature groups from here on follow an ambient, hurt, death triple. The lesser shadow
     * group above stops at hurt.
     */
    public static final RegistryObject<SoundEvent> DEPTHS_GOLEM_AMBIENT =
            registerSoundEvent("depths_golem_ambient");
    public static final RegistryObject<SoundEvent> DEPTHS_GOLEM_HURT =
            registerSoundEvent("depths_golem_hurt");
    public static final RegistryObject<SoundEvent> DEPTHS_GOLEM_DEATH =
            registerSoundEvent("depths_golem_death");

    public static final RegistryObject<SoundEvent> DEPTHS_TITAN_AMBIENT =
            registerSoundEvent("depths_titan_ambient");
    public static final RegistryObject<SoundEvent> DEPTHS_TITAN_HURT =
            registerSoundEvent("depths_titan_hurt");
    public static final RegistryObject<SoundEvent> DEPTHS_TITAN_DEATH =
            registerSoundEvent("depths_titan_death");

    public static final RegistryObject<SoundEvent> ICE_TITAN_AMBIENT =
            registerSoundEvent("ice_titan_ambient");
    public static final RegistryObject<SoundEvent> ICE_TITAN_HURT =
            registerSoundEvent("ice_titan_hurt");
    public static final RegistryObject<SoundEvent> ICE_TITAN_DEATH =
            registerSoundEvent("ice_titan_death");

    public static final RegistryObject<SoundEvent> ICE_BOSS_AMBIENT =
            registerSoundEvent("ice_boss_ambient");
    public static final RegistryObject<SoundEvent> ICE_BOSS_HURT =
            registerSoundEvent("ice_boss_hurt");
    public static final RegistryObject<SoundEvent> ICE_BOSS_DEATH =
            registerSoundEvent("ice_boss_death");

    /**
     * GHOST_MOVE and FILE_GHOST_MOVE both use the path "ghost_move", so the registered event and
     * the bare location name the same sound id.
     */
    public static final RegistryObject<SoundEvent> GHOST_MOVE =
            registerSoundEvent("ghost_move");
    public static final RegistryObject<SoundEvent> GHOST_HURT =
            registerSoundEvent("ghost_hurt");

    /**
     * SCEPTER_SHOOT and SCEPTER_FAIL share their paths with FILE_SCEPTER_SHOOT and
     * FILE_SCEPTER_FAIL further down. Each pair names one id, reached either through the registry
     * or directly as a location.
     */
    public static final RegistryObject<SoundEvent> SCEPTER_SHOOT =
            registerSoundEvent("scepter_shoot");
    public static final RegistryObject<SoundEvent> SCEPTER_FAIL =
            registerSoundEvent("scepter_fail");
    public static final RegistryObject<SoundEvent> TELEPORT_FAIL =
            registerSoundEvent("teleport_fail");
    public static final RegistryObject<SoundEvent> RUNE_FAIL =
            registerSoundEvent("rune_fail");
    public static final RegistryObject<SoundEvent> RUNE_HEAL =
            registerSoundEvent("rune_heal");
    public static final RegistryObject<SoundEvent> PUSHING_EAGLE_FAIL =
            registerSoundEvent("pushing_eagle_fail");

    public static final RegistryObject<SoundEvent> FADING_SHADOW_AMBIENT =
            registerSoundEvent("fading_shadow_ambient");
    public static final RegistryObject<SoundEvent> FADING_SHADOW_HURT =
            registerSoundEvent("fading_shadow_hurt");
    public static final RegistryObject<SoundEvent> FADING_SHADOW_DEATH =
            registerSoundEvent("fading_shadow_death");
    /**
     * LAUGH is queued with the fading shadow group, but its path "laugh" has no creature prefix,
     * and FILE_LAUGH uses that same path.
     */
    public static final RegistryObject<SoundEvent> LAUGH =
            registerSoundEvent("laugh");

    public static final RegistryObject<SoundEvent> SHADOW_EXECUTOR_AMBIENT =
            registerSoundEvent("shadow_executor_ambient");
    public static final RegistryObject<SoundEvent> SHADOW_EXECUTOR_HURT =
            registerSoundEvent("shadow_executor_hurt");
    public static final RegistryObject<SoundEvent> SHADOW_EXECUTOR_DEATH =
            registerSoundEvent("shadow_executor_death");
    /**
     * TELEPORT_STEP and TELEPORT_DESTINATION_SET are queued with the executor group, but queue
     * order has no bearing on lookup. Only the path string identifies each entry, so these can
     * move within the class without effect.
     */
    public static final RegistryObject<SoundEvent> TELEPORT_STEP =
            registerSoundEvent("teleport_step");
    public static final RegistryObject<SoundEvent> TELEPORT_DESTINATION_SET =
            registerSoundEvent("teleport_destination_set");

    /**
     * UNREAL_PRIEST_HURT is a lone hurt entry, with no ambient or death counterpart registered.
     */
    public static final RegistryObject<SoundEvent> UNREAL_PRIEST_HURT =
            registerSoundEvent("unreal_priest_hurt");

    public static final RegistryObject<SoundEvent> REAL_SHADOW_AMBIENT =
            registerSoundEvent("real_shadow_ambient");
    public static final RegistryObject<SoundEvent> REAL_SHADOW_HURT =
            registerSoundEvent("real_shadow_hurt");
    /**
     * REAL_SHADOW_DEATH and FILE_REAL_SHADOW_DEATH both use "real_shadow_death", one as a
     * registered event and one as a bare location.
     */
    public static final RegistryObject<SoundEvent> REAL_SHADOW_DEATH =
            registerSoundEvent("real_shadow_death");

    public static final RegistryObject<SoundEvent> ETERNAL_FIRE_START =
            registerSoundEvent("eternal_fire_start");
    public static final RegistryObject<SoundEvent> ETERNAL_FIRE_SPREAD =
            registerSoundEvent("eternal_fire_spread");
    public static final RegistryObject<SoundEvent> ETERNAL_REVERSE_TIME =
            registerSoundEvent("eternal_reverse_time");

    public static final RegistryObject<SoundEvent> EYE_ABILITY_FAIL =
            registerSoundEvent("eye_ability_fail");

    public static final RegistryObject<SoundEvent> UNREAL_GOLEM_AMBIENT =
            registerSoundEvent("unreal_golem_ambient");
    public static final RegistryObject<SoundEvent> UNREAL_GOLEM_HURT =
            registerSoundEvent("unreal_golem_hurt");
    public static final RegistryObject<SoundEvent> UNREAL_GOLEM_DEATH =
            registerSoundEvent("unreal_golem_death");

    public static final RegistryObject<SoundEvent> GOLDEN_GOLEM_AMBIENT =
            registerSoundEvent("golden_golem_ambient");
    public static final RegistryObject<SoundEvent> GOLDEN_GOLEM_HURT =
            registerSoundEvent("golden_golem_hurt");
    public static final RegistryObject<SoundEvent> GOLDEN_GOLEM_DEATH =
            registerSoundEvent("golden_golem_death");

    public static final RegistryObject<SoundEvent> MAGE_BOSS_AMBIENT =
            registerSoundEvent("mage_boss_ambient");
    public static final RegistryObject<SoundEvent> MAGE_BOSS_HURT =
            registerSoundEvent("mage_boss_hurt");
    public static final RegistryObject<SoundEvent> MAGE_BOSS_DEATH =
            registerSoundEvent("mage_boss_death");
    /**
     * The shield and potion entries after the three mage boss sounds each have their own path.
     * MAGE_SHIELD_*, PLAYER_SHIELD_* and ELEMENTARY_SHIELD_* further down are distinct ids.
     * FILE_SHIELD_ACTIVATE and FILE_SHIELD_RELEASE are separate unprefixed locations that match
     * none of them.
     */
    public static final RegistryObject<SoundEvent> MAGE_SHIELD_RELEASE =
            registerSoundEvent("mage_shield_release");
    public static final RegistryObject<SoundEvent> MAGE_SHIELD_ACTIVATE =
            registerSoundEvent("mage_shield_activate");
    public static final RegistryObject<SoundEvent> MAGE_ATTACK_NEARBY =
            registerSoundEvent("mage_attack_nearby");
    public static final RegistryObject<SoundEvent> MAGE_CONSUMES_POTION =
            registerSoundEvent("mage_consumes_potion");
    public static final RegistryObject<SoundEvent> MAGE_SPREADS_POTION =
            registerSoundEvent("mage_spreads_potion");
    public static final RegistryObject<SoundEvent> PLAYER_SHIELD_RELEASE =
            registerSoundEvent("player_shield_release");
    public static final RegistryObject<SoundEvent> PLAYER_SHIELD_ACTIVATE =
            registerSoundEvent("player_shield_activate");

    public static final RegistryObject<SoundEvent> CLEARANCE_USED =
            registerSoundEvent("clearance_used");

    public static final RegistryObject<SoundEvent> INFESTED_SHADOW_HURT =
            registerSoundEvent("infested_shadow_hurt");
    public static final RegistryObject<SoundEvent> INFESTED_RUNE_USED =
            registerSoundEvent("infested_rune_used");
    public static final RegistryObject<SoundEvent> SHADOW_BLOCKS_RUNE_USED =
            registerSoundEvent("shadow_blocks_rune_used");

    public static final RegistryObject<SoundEvent> UNREAL_TITAN_AMBIENT =
            registerSoundEvent("unreal_titan_ambient");
    public static final RegistryObject<SoundEvent> UNREAL_TITAN_HURT =
            registerSoundEvent("unreal_titan_hurt");
    public static final RegistryObject<SoundEvent> UNREAL_TITAN_DEATH =
            registerSoundEvent("unreal_titan_death");

    public static final RegistryObject<SoundEvent> METEOR_SHOOT =
            registerSoundEvent("meteor_shoot");
    public static final RegistryObject<SoundEvent> METEOR_RAIN =
            registerSoundEvent("meteor_rain");

    public static final RegistryObject<SoundEvent> UNREAL_MAGE_PUNCH =
            registerSoundEvent("unreal_mage_punch");

    /**
     * The unreal variants are registered under their own "unreal_" paths, so they never share an
     * id with the depths, ice or golem groups above.
     */
    public static final RegistryObject<SoundEvent> UNREAL_DEPTHS_BOSS_AMBIENT =
            registerSoundEvent("unreal_depths_boss_ambient");
    public static final RegistryObject<SoundEvent> UNREAL_DEPTHS_BOSS_HURT =
            registerSoundEvent("unreal_depths_boss_hurt");
    public static final RegistryObject<SoundEvent> UNREAL_DEPTHS_BOSS_DEATH =
            registerSoundEvent("unreal_depths_boss_death");

    public static final RegistryObject<SoundEvent> UNREAL_CURSE_APPLY =
            registerSoundEvent("unreal_curse_apply");

    public static final RegistryObject<SoundEvent> UNREAL_ICE_BOSS_AMBIENT =
            registerSoundEvent("unreal_ice_boss_ambient");
    public static final RegistryObject<SoundEvent> UNREAL_ICE_BOSS_HURT =
            registerSoundEvent("unreal_ice_boss_hurt");
    public static final RegistryObject<SoundEvent> UNREAL_ICE_BOSS_DEATH =
            registerSoundEvent("unreal_ice_boss_death");

    public static final RegistryObject<SoundEvent> UNREAL_GOD_AMBIENT =
            registerSoundEvent("unreal_god_ambient");
    public static final RegistryObject<SoundEvent> UNREAL_GOD_HURT =
            registerSoundEvent("unreal_god_hurt");
    public static final RegistryObject<SoundEvent> UNREAL_GOD_DEATH =
            registerSoundEvent("unreal_god_death");

    public static final RegistryObject<SoundEvent> REALITY_BOUND_SPELL_APPLY =
            registerSoundEvent("reality_bound_spell_apply");
    public static final RegistryObject<SoundEvent> CURSE_SPELL_APPLY =
            registerSoundEvent("curse_spell_apply");
    public static final RegistryObject<SoundEvent> TITAN_SUMMON =
            registerSoundEvent("titan_summon");
    public static final RegistryObject<SoundEvent> CURSE_SUMMON =
            registerSoundEvent("curse_summon");

    /**
     * HEAL_EVENT uses "heal_event", which is distinct from RUNE_HEAL's "rune_heal" and from
     * FILE_DCP_HEAL_SPAM's location.
     */
    public static final RegistryObject<SoundEvent> HEAL_EVENT =
            registerSoundEvent("heal_event");

    public static final RegistryObject<SoundEvent> POWER_SOURCE_FRAGMENT_COLLECTED =
            registerSoundEvent("power_source_fragment_collected");
    public static final RegistryObject<SoundEvent> ICE_STAR_SHOOT =
            registerSoundEvent("ice_star_shoot");
    public static final RegistryObject<SoundEvent> ELEMENTARY_SHIELD_RELEASE =
            registerSoundEvent("elementary_shield_release");
    public static final RegistryObject<SoundEvent> ELEMENTARY_SHIELD_ACTIVATE =
            registerSoundEvent("elementary_shield_activate");
    public static final RegistryObject<SoundEvent> REALITY_CRYSTAL_USED =
            registerSoundEvent("reality_crystal_used");
    public static final RegistryObject<SoundEvent> GRAVITY_SCEPTER_SHOOT =
            registerSoundEvent("gravity_scepter_shoot");
    public static final RegistryObject<SoundEvent> FREEZING_RUNE_USED =
            registerSoundEvent("freezing_rune_used");
    public static final RegistryObject<SoundEvent> REFLECTION_RUNE_USED =
            registerSoundEvent("reflection_rune_used");
    /**
     * DROP_PREVENTED is the last queued entry. Fields declared after it are not passed to SOUNDS
     * and are never registered as events.
     */
    public static final RegistryObject<SoundEvent> DROP_PREVENTED =
            registerSoundEvent("drop_prevented");

    /**
     * From here on the fields are bare ResourceLocations built by soundFile without going through
     * SOUNDS. They exist as soon as the class loads, need no registry lookup, and do not appear in
     * the sound event registry.
     */
    public static final ResourceLocation FILE_TITAN_HURT_DOUBLE = soundFile("titan_hurt_double");
    public static final ResourceLocation FILE_KR_STEP_SHORT = soundFile("k_step_short");
    public static final ResourceLocation FILE_KR_STEP_1 = soundFile("kr_step_1");
    /**
     * The field name ends at 2, while the path is "kr_step_2_big". Anything keyed on the path must
     * use the longer form.
     */
    public static final ResourceLocation FILE_KR_STEP_2 = soundFile("kr_step_2_big");
    public static final ResourceLocation FILE_KR_KNOCK_SMALL = soundFile("kr_knock_small");
    public static final ResourceLocation FILE_GHOST_H1 = soundFile("ghost_h1");
    public static final ResourceLocation FILE_GHOST_MOVE = soundFile("ghost_move");
    public static final ResourceLocation FILE_SCEPTER_SHOOT = soundFile("scepter_shoot");
    public static final ResourceLocation FILE_SCEPTER_FAIL = soundFile("scepter_fail");
    public static final ResourceLocation FILE_DCP_HEAL_SPAM = soundFile("dcp_heal_spam");
    public static final ResourceLocation FILE_DCP_HIT_SHORT = soundFile("dcp_hit_short");
    public static final ResourceLocation FILE_LAUGH = soundFile("laugh");
    public static final ResourceLocation FILE_DCP_ELECTRO = soundFile("dcp_electro");
    /**
     * FILE_TITAN_HURT_SHORT_1 and FILE_TITAN_HURT_DOUBLE are separate paths, and neither matches
     * any registered event path above.
     */
    public static final ResourceLocation FILE_TITAN_HURT_SHORT_1 = soundFile("titan_hurt_short_1");
    public static final ResourceLocation FILE_DCP_STEP = soundFile("dcp_step");
    public static final ResourceLocation FILE_REAL_SHADOW_DEATH = soundFile("real_shadow_death");
    public static final ResourceLocation FILE_FIRE_SPIN = soundFile("fire_spin");
    public static final ResourceLocation FILE_FIRE_RAIN = soundFile("fire_rain");
    public static final ResourceLocation FILE_SCREAM_FEAR = soundFile("scream_fear");
    public static final ResourceLocation FILE_LIGHTNING_DOUBLE = soundFile("lightning_double");
    public static final ResourceLocation FILE_GOLEM_HURT_ELECTRO = soundFile("golem_hurt_electro");
    public static final ResourceLocation FILE_SHIELD_ACTIVATE = soundFile("shield_activate");
    public static final ResourceLocation FILE_SHIELD_RELEASE = soundFile("shield_release");
    public static final ResourceLocation FILE_TITAN_SCREAM = soundFile("titan_scream");
    public static final ResourceLocation FILE_BUBBLE_SHOOT = soundFile("bubble_shoot");
    public static final ResourceLocation FILE_METEOR_FIRE = soundFile("meteor_fire");
    public static final ResourceLocation FILE_TITAN_FIRE = soundFile("titan_fire");
    public static final ResourceLocation FILE_TITAN_PUNCH = soundFile("titan_punch");
    public static final ResourceLocation FILE_ELECTRO_BOMB_SHOOT = soundFile("electro_bomb_shoot");
    public static final ResourceLocation FILE_DCP_PUNCH = soundFile("dcp_punch");
    public static final ResourceLocation FILE_ICE_BREAK = soundFile("ice_break");
    /**
     * None of these locations depends on another, so new ones can go anywhere in this block
     * without changing initialization.
     */
    public static final ResourceLocation FILE_WINGS_BREAK_OPEN = soundFile("wings_break_open");
}
