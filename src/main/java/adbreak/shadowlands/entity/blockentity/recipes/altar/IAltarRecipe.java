package adbreak.shadowlands.entity.blockentity.recipes.altar;

import adbreak.shadowlands.entity.blockentity.recipes.altar.events.AltarEventRegistry;
import adbreak.shadowlands.entity.blockentity.recipes.altar.events.IAltarRecipeEvent;
import adbreak.shadowlands.integration.jei.content.AltarRecipeJeiContent;

import java.util.Optional;

import net.minecraft.world.Container;
import net.minecraft.world.item.crafting.Recipe;

public interface IAltarRecipe extends Recipe<Container> {

    int getLevelRequired();
    SoulContainerMatch getRequiredSoul();
    AltarRecipeJeiContent getJeiContent();
    String getRecipeEventKey();

    /**
     * A null key, or one that names no registered event, gives empty. Otherwise the key is looked
     * up in AltarEventRegistry on every call.
     */
    default Optional<IAltarRecipeEvent> getRecipeEvent() {
        return getRecipeEventKey() == null ? Optional.empty() : Optional.ofNullable(AltarEventRegistry.getEvent(getRecipeEventKey()));
    }

    default boolean doOutputItem() {
        var event = getRecipeEvent();
        // Without an event the item is always output. With an event, the event decides.
        return event.isEmpty() || event.get().doOutputItem();
    }

    default boolean requiresSoul() {
        return getRequiredSoul() != null;
    }

}
