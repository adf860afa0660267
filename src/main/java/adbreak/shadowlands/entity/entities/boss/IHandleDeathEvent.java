/*
 * Declares one hook that takes a death's DamageSource and answers with a boolean.
 */
package adbreak.shadowlands.entity.entities.boss;

import net.minecraft.world.damagesource.DamageSource;

public interface IHandleDeathEvent {

    boolean tryCancelDeathEvent(DamageSource deathSource);
}
