package adbreak.shadowlands.entity.entities.base;

import net.minecraft.sounds.SoundEvent;

public interface ISpellCaster {
	/**
	 * This must stay distinct from the ranged id 5 and the melee id 4.
	 */
	byte SPELL_EVENT_ID = 6;
	
	/**
	 * Whether the entity is currently casting a spell.
	 */
	default boolean isSpellcasting() {
		// Zero and negative tick counts both mean not casting.
		return getSpellTicks() > 0;
	}
	
	/**
	 * Set the tick duration of the current spell casting.
	 */
	void setSpellTicks(int spellTicks);
	
	/**
	 * Gets the tick duration of the current spell casting.
	 */
	int getSpellTicks();
	
	/**
	 * Gets the sound played by this casting entity whilst spellcasting
	 */
	SoundEvent getSpellSound();
}
