// Stand-in for Forge 47: net.minecraftforge.event.entity.EntityAttributeModificationEvent (only what the mod uses).
package net.minecraftforge.event.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

// Records the additions (type, attribute, value; a null value means the attribute's default) for the launcher to apply.
public class EntityAttributeModificationEvent extends Event implements IModBusEvent {
    public record Addition(EntityType<? extends LivingEntity> type, Attribute attribute, Double value) {
    }

    private final List<Addition> additions = new ArrayList<>();

    public void add(EntityType<? extends LivingEntity> entityType, Attribute attribute, double value) {
        additions.add(new Addition(entityType, attribute, value));
    }

    public void add(EntityType<? extends LivingEntity> entityType, Attribute attribute) {
        additions.add(new Addition(entityType, attribute, null));
    }

    public List<Addition> getAdditions() {
        return additions;
    }
}
