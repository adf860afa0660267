/*
 * Pairs a deferred entity type registration with an event id that is passed on to spawner
 * placement; the one-argument constructor stores -1, and entity() resolves the registration on
 * every call.
 */
package adbreak.shadowlands.world.structure.structures.unreal.progression;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.RegistryObject;

public record EntitySpawnEntry(RegistryObject<? extends EntityType<? extends Entity>> type, int eventId) {
    public EntitySpawnEntry(RegistryObject<? extends EntityType<? extends Entity>> type) {
        this(type, -1);
    }
    public EntityType<? extends Entity> entity() {
        return type.get();
    }
}
