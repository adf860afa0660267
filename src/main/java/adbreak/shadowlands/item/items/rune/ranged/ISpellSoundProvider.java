/*
 * Callbacks a spell uses to report success, with the sound to play, or failure.
 */
package adbreak.shadowlands.item.items.rune.ranged;

import net.minecraft.sounds.SoundEvent;

public interface ISpellSoundProvider {
    void successSound(SoundEvent sound);
    void failSound();
}
