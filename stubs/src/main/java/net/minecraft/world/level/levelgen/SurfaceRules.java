// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.SurfaceRules (only what the mod uses).
package net.minecraft.world.level.levelgen;

import java.util.List;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

/**
 * Every builder here only records a type label and its arguments, and nothing ever evaluates them,
 * whereas Minecraft's condition and rule sources test positions and place blocks while surfaces
 * are generated.
 */
public class SurfaceRules {
    public static final ConditionSource f_189375_ = new Condition("stone_depth_floor", List.of());
    public static final ConditionSource f_202169_ = new Condition("stone_depth_floor_with_surface_depth", List.of());

    public static ConditionSource m_189382_(int offset, int surfaceDepthMultiplier) {
        return new Condition("stone_depth", List.of(offset, surfaceDepthMultiplier));
    }

    public static ConditionSource m_189425_() {
        return new Condition("above_preliminary_surface", List.of());
    }

    public static ConditionSource m_189403_(String randomName, VerticalAnchor trueAtAndBelow, VerticalAnchor falseAtAndAbove) {
        return new Condition("vertical_gradient", List.of(randomName, trueAtAndBelow, falseAtAndAbove));
    }

    public static ConditionSource m_189412_(ResourceKey<NormalNoise.NoiseParameters> noise, double minThreshold, double maxThreshold) {
        return new Condition("noise_threshold", List.of(noise, minThreshold, maxThreshold));
    }

    @SafeVarargs
    public static ConditionSource m_189416_(ResourceKey<Biome>... biomes) {
        return new Condition("biome", List.of((Object[]) biomes));
    }

    public static RuleSource m_189394_(ConditionSource ifTrue, RuleSource thenRun) {
        return new Rule("condition", List.of(ifTrue, thenRun));
    }

    /**
     * No check on an empty list here; Minecraft's sequence throws IllegalArgumentException when
     * given no rules.
     */
    public static RuleSource m_198272_(RuleSource... rules) {
        return new Rule("sequence", List.of((Object[]) rules));
    }

    public static RuleSource m_189390_(BlockState state) {
        return new Rule("block", List.of(state));
    }

    public interface ConditionSource {
    }

    public interface RuleSource {
    }

    private record Condition(String type, List<Object> args) implements ConditionSource {
    }

    private record Rule(String type, List<Object> args) implements RuleSource {
    }
}
