/*
 * Builds a custom altar recipe from its id alone, as the serializer requires.
 */
package adbreak.shadowlands.entity.blockentity.recipes.altar.custom;

import net.minecraft.resources.ResourceLocation;

public interface SerializerFactory<T extends AltarCustomRecipe> {
    T create(ResourceLocation id);
}
