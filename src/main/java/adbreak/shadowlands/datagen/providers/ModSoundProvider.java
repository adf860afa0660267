/*
 * Builds the sound definitions resource for the "shadowlands" namespace during data generation,
 * mapping each mod sound event to the audio it plays. The provider base class calls
 * registerSounds, which hands every pairing to one of two helpers. standardSound points an event
 * at a sound file, while vanillaSound points it at another existing sound event. Both helpers give
 * the entry a subtitle built from the event itself, so the sound constants must already be
 * registered before generation runs.
 */
package adbreak.shadowlands.datagen.providers;

import static adbreak.shadowlands.misc.ModSounds.*;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.common.data.SoundDefinition;
import net.minecraftforge.common.data.SoundDefinitionsProvider;
import net.minecraftforge.registries.RegistryObject;

public class ModSoundProvider extends SoundDefinitionsProvider
{
    /**
     * Takes the pack output and file helper from the data generator; the helper lets the base
     * class check whether the referenced sound resources exist.
     */
    public ModSoundProvider(PackOutput output, ExistingFileHelper helper)
    {
        // The namespace passed here decides which mod's sound definitions file is written, so it
        // must match the namespace the sound events are registered under.
        super(output, "shadowlands", helper);
    }

    /**
     * Each call adds one definition keyed by a mod event, and one file may back many events. For
     * example, FILE_SCEPTER_FAIL serves six separate failure events, so each stays separately
     * addressable in code while sharing one sound.
     */
    @Override
    public void registerSounds()
    {
        // to refer to vanilla sounds
        vanillaSound(LESSER_SHADOW_AMBIENT, SoundEvents.f_11701_);

        // From here on every entry plays a sound file, so the file constant must name audio
        // present in the pack or the file check may reject it.
        standardSound(LESSER_SHADOW_HURT, FILE_TITAN_HURT_DOUBLE);

        // The golem, titan and boss groups reuse the same three files for ambient, hurt and death.
        // Changing one of those file constants changes every group that uses it.
        standardSound(DEPTHS_GOLEM_AMBIENT, FILE_KR_STEP_1);
        standardSound(DEPTHS_GOLEM_HURT, FILE_KR_STEP_SHORT);
        standardSound(DEPTHS_GOLEM_DEATH, FILE_KR_STEP_2);

        standardSound(DEPTHS_TITAN_AMBIENT, FILE_KR_STEP_1);
        standardSound(DEPTHS_TITAN_HURT, FILE_KR_STEP_SHORT);
        standardSound(DEPTHS_TITAN_DEATH, FILE_KR_STEP_2);

        standardSound(ICE_TITAN_AMBIENT, FILE_KR_STEP_1);
        standardSound(ICE_TITAN_HURT, FILE_KR_STEP_SHORT);
        standardSound(ICE_TITAN_DEATH, FILE_KR_STEP_2);

        standardSound(ICE_BOSS_AMBIENT, FILE_KR_STEP_1);
        standardSound(ICE_BOSS_HURT, FILE_KR_STEP_SHORT);
        standardSound(ICE_BOSS_DEATH, FILE_KR_STEP_2);

        standardSound(UNREAL_ICE_BOSS_AMBIENT, FILE_KR_STEP_1);
        standardSound(UNREAL_ICE_BOSS_HURT, FILE_KR_STEP_SHORT);
        standardSound(UNREAL_ICE_BOSS_DEATH, FILE_KR_STEP_2);

        standardSound(GHOST_HURT, FILE_GHOST_H1);
        standardSound(GHOST_MOVE, FILE_GHOST_MOVE);

        standardSound(SCEPTER_SHOOT, FILE_SCEPTER_SHOOT);
        standardSound(SCEPTER_FAIL, FILE_SCEPTER_FAIL);
        // The eye, teleport, rune, eagle and drop-prevention failures all reuse the scepter
        // failure file, so they sound alike in game.
        standardSound(EYE_ABILITY_FAIL, FILE_SCEPTER_FAIL);
        standardSound(TELEPORT_FAIL, FILE_SCEPTER_FAIL);
        standardSound(RUNE_FAIL, FILE_SCEPTER_FAIL);
        standardSound(RUNE_HEAL, FILE_DCP_HEAL_SPAM);
        standardSound(PUSHING_EAGLE_FAIL, FILE_SCEPTER_FAIL);
        standardSound(DROP_PREVENTED, FILE_SCEPTER_FAIL);

        standardSound(FADING_SHADOW_AMBIENT, FILE_DCP_HEAL_SPAM);
        standardSound(FADING_SHADOW_HURT, FILE_DCP_HIT_SHORT);
        standardSound(FADING_SHADOW_DEATH, FILE_SCEPTER_SHOOT);
        standardSound(LAUGH, FILE_LAUGH);

        standardSound(SHADOW_EXECUTOR_AMBIENT, FILE_DCP_ELECTRO);
        standardSound(SHADOW_EXECUTOR_HURT, FILE_TITAN_HURT_SHORT_1);
        standardSound(SHADOW_EXECUTOR_DEATH, FILE_SCEPTER_SHOOT);

        standardSound(TELEPORT_STEP, FILE_DCP_STEP);
        standardSound(TELEPORT_DESTINATION_SET, FILE_SHIELD_RELEASE);

        standardSound(UNREAL_PRIEST_HURT, FILE_SCEPTER_SHOOT);

        standardSound(REAL_SHADOW_AMBIENT, FILE_DCP_ELECTRO);
        standardSound(REAL_SHADOW_HURT, FILE_TITAN_HURT_SHORT_1);
        standardSound(REAL_SHADOW_DEATH, FILE_REAL_SHADOW_DEATH);

        standardSound(ETERNAL_FIRE_START, FILE_FIRE_SPIN);
        standardSound(ETERNAL_FIRE_SPREAD, FILE_FIRE_RAIN);
        standardSound(ETERNAL_REVERSE_TIME, FILE_SCREAM_FEAR);

        standardSound(UNREAL_GOLEM_AMBIENT, FILE_LIGHTNING_DOUBLE);
        standardSound(UNREAL_GOLEM_HURT, FILE_GOLEM_HURT_ELECTRO);
        standardSound(UNREAL_GOLEM_DEATH, FILE_TITAN_HURT_DOUBLE);

        standardSound(GOLDEN_GOLEM_AMBIENT, FILE_LIGHTNING_DOUBLE);
        standardSound(GOLDEN_GOLEM_HURT, FILE_GOLEM_HURT_ELECTRO);
        standardSound(GOLDEN_GOLEM_DEATH, FILE_TITAN_HURT_DOUBLE);

        standardSound(UNREAL_TITAN_AMBIENT, FILE_DCP_HEAL_SPAM);
        standardSound(UNREAL_TITAN_HURT, FILE_TITAN_HURT_SHORT_1);
        standardSound(UNREAL_TITAN_DEATH, FILE_GOLEM_HURT_ELECTRO);

        standardSound(MAGE_BOSS_AMBIENT, FILE_DCP_STEP);
        standardSound(MAGE_BOSS_HURT, FILE_GOLEM_HURT_ELECTRO);
        standardSound(MAGE_BOSS_DEATH, FILE_SHIELD_RELEASE);

        standardSound(MAGE_SHIELD_ACTIVATE, FILE_SHIELD_ACTIVATE);
        standardSound(MAGE_SHIELD_RELEASE, FILE_SHIELD_RELEASE);
        standardSound(MAGE_ATTACK_NEARBY, FILE_TITAN_SCREAM);
        standardSound(MAGE_CONSUMES_POTION, FILE_BUBBLE_SHOOT);
        standardSound(MAGE_SPREADS_POTION, FILE_BUBBLE_SHOOT);

        standardSound(PLAYER_SHIELD_ACTIVATE, FILE_SHIELD_ACTIVATE);
        standardSound(PLAYER_SHIELD_RELEASE, FILE_SHIELD_RELEASE);

        standardSound(CLEARANCE_USED, FILE_SHIELD_RELEASE);

        standardSound(INFESTED_SHADOW_HURT, FILE_TITAN_HURT_DOUBLE);

        standardSound(INFESTED_RUNE_USED, FILE_WINGS_BREAK_OPEN);
        standardSound(SHADOW_BLOCKS_RUNE_USED, FILE_WINGS_BREAK_OPEN);

        standardSound(METEOR_SHOOT, FILE_METEOR_FIRE);
        standardSound(METEOR_RAIN, FILE_METEOR_FIRE);

        standardSound(UNREAL_MAGE_PUNCH, FILE_TITAN_PUNCH);

        standardSound(UNREAL_DEPTHS_BOSS_AMBIENT, FILE_KR_STEP_1);
        standardSound(UNREAL_DEPTHS_BOSS_HURT, FILE_KR_STEP_SHORT);
        standardSound(UNREAL_DEPTHS_BOSS_DEATH, FILE_KR_STEP_2);

        standardSound(UNREAL_CURSE_APPLY, FILE_TITAN_FIRE);

        standardSound(UNREAL_GOD_AMBIENT, FILE_FIRE_SPIN);
        standardSound(UNREAL_GOD_HURT, FILE_KR_KNOCK_SMALL);
        standardSound(UNREAL_GOD_DEATH, FILE_GOLEM_HURT_ELECTRO);

        standardSound(REALITY_BOUND_SPELL_APPLY, FILE_ELECTRO_BOMB_SHOOT);
        standardSound(CURSE_SPELL_APPLY, FILE_DCP_PUNCH);
        standardSound(CURSE_SUMMON, FILE_DCP_PUNCH);
        standardSound(TITAN_SUMMON, FILE_TITAN_PUNCH);
        standardSound(HEAL_EVENT, FILE_DCP_HEAL_SPAM);

        standardSound(POWER_SOURCE_FRAGMENT_COLLECTED, FILE_SHIELD_RELEASE);

        standardSound(ICE_STAR_SHOOT, FILE_ICE_BREAK);
        standardSound(FREEZING_RUNE_USED, FILE_ICE_BREAK);

        standardSound(ELEMENTARY_SHIELD_ACTIVATE, FILE_SHIELD_ACTIVATE);
        standardSound(ELEMENTARY_SHIELD_RELEASE, FILE_SHIELD_RELEASE);

        standardSound(REALITY_CRYSTAL_USED, FILE_BUBBLE_SHOOT);

        standardSound(GRAVITY_SCEPTER_SHOOT, FILE_ELECTRO_BOMB_SHOOT);

        // The last entry closes the list, so any new event registered in the sounds class must be
        // added above or it gets no definition.
        standardSound(REFLECTION_RUNE_USED, FILE_FIRE_SPIN);
    }

    /**
     * RegistryObject.get() needs the event to be registered already; calling this before
     * registration fails instead of writing an entry.
     */
    private void standardSound(RegistryObject<SoundEvent> soundEvent, ResourceLocation file)
    {
        // The subtitle key is taken from the event's own identifier, so renaming an event also
        // changes the subtitle key that language files must translate.
        add(soundEvent.get(),SoundDefinition.definition()
                .subtitle(soundEvent.get().m_11660_().m_135815_())
                .with(sound(file)));
    }

    /**
     * Sends a mod event to a vanilla event, so the mod sound plays whatever the vanilla event
     * resolves to, including its variants and later changes.
     */
    public void vanillaSound(RegistryObject<SoundEvent> soundEvent, SoundEvent vanillaSound)
    {
        add(soundEvent.get(),SoundDefinition.definition()
                .subtitle(soundEvent.get().m_11660_().m_135815_())
                .with(SoundDefinition.Sound.sound(vanillaSound.m_11660_(), SoundDefinition.SoundType.EVENT)));
    }

}
