/*
 * Pairs a match flag with a consumption cache; NO_MATCH reports false with the shared empty cache.
 */
package adbreak.shadowlands.entity.blockentity.recipes.altar.custom;

public record CustomRecipeCachedMatch(boolean matches, AssemblyCache assemblyCache) {
    public static final CustomRecipeCachedMatch NO_MATCH = new CustomRecipeCachedMatch(false, AssemblyCache.EMPTY_CACHE);
}
