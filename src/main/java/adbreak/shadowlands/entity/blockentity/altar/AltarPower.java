/*
 * Measures an altar's strength by scanning for pillars near the centre and reading the block on
 * top of each. Energy blocks set the recipe level and source count, while soul sources contribute
 * their soul containers. The resulting object answers whether the altar can run and which recipes
 * its level and souls allow, and it consumes soul durability when a recipe finishes.
 */
package adbreak.shadowlands.entity.blockentity.altar;

import adbreak.shadowlands.block.machine.IAltarEnergy;
import adbreak.shadowlands.data.ModBlockTags;
import adbreak.shadowlands.entity.blockentity.recipes.altar.IAltarRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.altar.SoulContainerMatch;
import adbreak.shadowlands.util.ShdLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class AltarPower {

    /**
     * Half-width of the scan in x and z; the y range reaches one block further down.
     */
    public static final int SOURCE_TRACKING_RANGE = 3;
    /**
     * Caps how many energy sources count toward the level and sourceCount.
     */
    public static final int MAX_SOURCES = 8;

    public static final int DEFAULT_POWER_DEFINITION_COOLDOWN = 60;

    private final int recipeLevel;
    private final int sourceCount;
    private final int totalProcessTime;
    private final List<SoulContainerEntry> soulContainerEntries;

    protected AltarPower(int recipeLevel, int sourceCount, List<SoulContainerEntry> soulContainerEntries) {
        this.recipeLevel = recipeLevel;
        this.sourceCount = sourceCount;
        this.soulContainerEntries = soulContainerEntries;

        // More level and more sources shorten processing: level 2 with 8 sources gives 340 - 160 =
        // 180.
        totalProcessTime = 340 - (recipeLevel * sourceCount * 10);
    }

    public int getRecipeLevel() {
        return recipeLevel;
    }

    public int getSourceCount() {
        return sourceCount;
    }

    public List<SoulContainerEntry> getSoulContainerEntries() {
        return soulContainerEntries;
    }

    public boolean providesSouls(IAltarRecipe recipe) {
        // True when any collected entry matches the recipe's required soul; the handler calls this
        // only after requiresSoul.
        return soulContainerEntries.stream().anyMatch(recipe.getRequiredSoul()::matches);
    }

    /**
     * Determine the level needed to access the highest level recipe: lowest level energy surrounding the altar
     */
    public static AltarPower defineAltarPower(Level level, BlockPos posCenter) {
        // Maps each energy level to how many counted sources have it; only the keys are read
        // afterwards.
        Map<Integer, Integer> levelMap = new HashMap<>();
        List<SoulContainerEntry> soulContainerEntries = new ArrayList<>();

        int sourceCount = initLevelMapAndGetCount(level, posCenter, levelMap, soulContainerEntries);

        // With no counted energy source the level is -1 and the count 0, which canUseAltar
        // rejects.
        if (levelMap.isEmpty()) {
            return new AltarPower(-1, 0, Collections.emptyList());
        }

        // The weakest counted source sets the level: sources at 3, 2 and 4 give recipe level 2.
        return new AltarPower(Collections.min(levelMap.keySet()), sourceCount, soulContainerEntries);
    }

    private static int initLevelMapAndGetCount(Level level, BlockPos posCenter, Map<Integer, Integer> levelMap, List<SoulContainerEntry> soulContainerEntries) {
        int sourceCount = 0;

        // Scans x and z from -3 to 3 and y from -4 to 3 around the centre, 392 positions, and
        // inspects the block above each pillar.
        for (int i = -SOURCE_TRACKING_RANGE; i <= SOURCE_TRACKING_RANGE; i++) {
            for (int j = -SOURCE_TRACKING_RANGE; j <= SOURCE_TRACKING_RANGE; j++) {
                for (int k = -SOURCE_TRACKING_RANGE - 1; k <= SOURCE_TRACKING_RANGE; k++) {
                    BlockPos.MutableBlockPos currentPos = new BlockPos.MutableBlockPos(posCenter.m_123341_() + i, posCenter.m_123342_() + k, posCenter.m_123343_() + j);
                    if (!level.m_8055_(currentPos).m_204336_(ModBlockTags.ALTAR_PILLARS)) {
                        continue;
                    }

                    BlockPos posSource = currentPos.m_7918_(0, 1, 0);
                    BlockState state = level.m_8055_(posSource);
                    int energyLevel = getEnergyLevelOf(state);

                    // Soul containers are gathered from every soul source on a pillar, regardless
                    // of the MAX_SOURCES cap.
                    if (state.m_204336_(ModBlockTags.ALTAR_SOUL_SOURCES)) {
                        if (level.m_7702_(posSource) instanceof ISoulContainerStorage soulContainerStorage) {
                            soulContainerEntries.addAll(soulContainerStorage.getSoulContainers());
                        } else {
                            ShdLogger.warn("invalid tag for ALTAR_SOUL_SOURCES: %s".formatted(state));
                        }
                    }

                    // Only the first eight energy sources in scan order count, show particles and
                    // enter levelMap, so weaker sources found later do not lower the level.
                    if (energyLevel > 0 && sourceCount < MAX_SOURCES) {
                        showParticlesForSource(level, posSource);
                        sourceCount++;
                        levelMap.putIfAbsent(energyLevel, 0);
                        levelMap.put(energyLevel, levelMap.get(energyLevel) + 1);
                    }
                }
            }
        }
        // The loop already keeps sourceCount at or below MAX_SOURCES, so min returns it unchanged.
        return Math.min(sourceCount, MAX_SOURCES);
    }

    private static void showParticlesForSource(Level level, BlockPos currentPos) {
        if (level.m_7702_(currentPos) instanceof AltarEnergyBlockEntity altarEnergyBlockEntity) {
            altarEnergyBlockEntity.useFromAltarCenter();
        }
    }

    private static int getEnergyLevelOf(BlockState state) {
        if (state.m_204336_(ModBlockTags.ALTAR_ENERGIES)) {
            // Blocks tagged ALTAR_ENERGIES are cast to IAltarEnergy; any other block gives 0 and
            // is not counted as a source.
            return ((IAltarEnergy) state.m_60734_()).getEnergyLevel();
        }
        return 0;
    }

    public int geTotalProcessTime() {
        return totalProcessTime;
    }

    /**
     * @return true if an altar power has been defined
     */
    public boolean canUseAltar() {
        // Both conditions hold exactly when at least one energy source was counted, since only
        // positive levels enter the map.
        return recipeLevel > 0 && sourceCount > 0;
    }

    public void useSoulContainers(SoulContainerMatch soulContainerMatch) {
        // Durability is taken from the first matching entry only, in the order the pillars were
        // scanned.
        Optional<SoulContainerEntry> entry = soulContainerEntries.stream().filter(soulContainerMatch::matches).findFirst();
        if (entry.isPresent()) {
            entry.get().soulContainer().consumeSoulDurability(entry.get().stack());
        } else {
            ShdLogger.warn("altar can not damage soul containers as none were found");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AltarPower that = (AltarPower) o;
        return recipeLevel == that.recipeLevel && sourceCount == that.sourceCount && totalProcessTime == that.totalProcessTime && Objects.equals(soulContainerEntries, that.soulContainerEntries);
    }

    @Override
    public int hashCode() {
        return Objects.hash(recipeLevel, sourceCount, totalProcessTime, soulContainerEntries);
    }
}
