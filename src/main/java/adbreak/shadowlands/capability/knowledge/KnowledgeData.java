/*
 * Links a knowledge id to its text key and to the advancement whose completion grants it.
 */
package adbreak.shadowlands.capability.knowledge;

import net.minecraft.resources.ResourceLocation;

public record KnowledgeData(int knowledgeId, String descriptionKey, ResourceLocation advancementId) {
}
