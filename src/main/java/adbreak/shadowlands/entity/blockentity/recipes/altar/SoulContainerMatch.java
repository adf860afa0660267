/*
 * Matches a soul container stack against one entity type key, and gives a display name for that
 * type. matches compares keys only and needs no registry lookup. getEntityTypeName resolves the
 * entity type from the Forge registry on first use and caches either the type or the fact that it
 * is not registered. The warning is therefore logged at most once.
 */
package adbreak.shadowlands.entity.blockentity.recipes.altar;

import adbreak.shadowlands.entity.blockentity.altar.SoulContainerEntry;
import adbreak.shadowlands.util.ShdLogger;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;

public class SoulContainerMatch {

    private final ResourceLocation entityTypeKey;
    private EntityType<?> entityType;
    private boolean impossibleToMatch = false;

    public SoulContainerMatch(ResourceLocation entityTypeKey) {
        this.entityTypeKey = entityTypeKey;
    }

    public SoulContainerMatch(String path) {
        this(new ResourceLocation(path));
    }

    public boolean matches(SoulContainerEntry entry) {
        // The key that the entry's soul container reads from the entry's stack must equal this key
        // exactly.
        return entityTypeKey.equals(entry.soulContainer().getEntityTypeKey(entry.stack()));
    }

    // Returns true if the entity type is not registered, which makes this impossible to match
    private boolean initEntityType() {
        var delegate = ForgeRegistries.ENTITY_TYPES.getDelegate(entityTypeKey);
        if (delegate.isEmpty()) {
            impossibleToMatch = true;
            ShdLogger.warn("SoulContainerMatch can not match %s as it is not registered".formatted(entityTypeKey));
            return true;
        }
        entityType = delegate.get().m_203334_();
        return false;
    }

    public String getKey() {
        return entityTypeKey.toString();
    }

    public Component getEntityTypeName() {
        // Checking impossibleToMatch first means initEntityType is not run again once a key has
        // been found unregistered.
        if (impossibleToMatch) {
            return Component.m_237115_("gui.soul_container.unknown");
        } else if (entityType == null && initEntityType()) {
            return Component.m_237115_("gui.soul_container.unknown");
        } else {
            return entityType.m_20676_();
        }
    }

}
