// Stand-in for Forge 47: net.minecraftforge.event.entity.living.ShieldBlockEvent (only what the mod uses).
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class ShieldBlockEvent extends LivingEvent {
    private final DamageSource source;

    /**
     * Forge also tracks the blocked damage amount; this stub does not.
     */
    public ShieldBlockEvent(LivingEntity blocker, DamageSource source) {
        super(blocker);
        this.source = source;
    }

    public DamageSource getDamageSource() {
        return source;
    }
}
