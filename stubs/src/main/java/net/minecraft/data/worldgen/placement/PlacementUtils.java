// Stand-in for Minecraft 1.20.1: net.minecraft.data.worldgen.placement.PlacementUtils (only what the mod uses).
package net.minecraft.data.worldgen.placement;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.random.SimpleWeightedRandomList;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.util.valueproviders.WeightedListInt;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.BlockPredicateFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.HeightmapPlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class PlacementUtils {
    public static final PlacementModifier f_195352_ = HeightmapPlacement.onHeightmap(Heightmap.Types.MOTION_BLOCKING);
    public static final PlacementModifier f_195354_ = HeightmapPlacement.onHeightmap(Heightmap.Types.WORLD_SURFACE_WG);
    public static final PlacementModifier f_195355_ = HeightmapPlacement.onHeightmap(Heightmap.Types.OCEAN_FLOOR);
    public static final PlacementModifier f_195357_ = HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(10), VerticalAnchor.belowTop(10));
    public static final PlacementModifier f_195360_ = HeightRangePlacement.m_191680_(VerticalAnchor.m_158921_(), VerticalAnchor.m_158922_(256));

    public static void m_255206_(BootstapContext<PlacedFeature> context, ResourceKey<PlacedFeature> key, Holder<ConfiguredFeature<?, ?>> feature, PlacementModifier... placement) {
        m_254943_(context, key, feature, List.of(placement));
    }

    public static void m_254943_(BootstapContext<PlacedFeature> context, ResourceKey<PlacedFeature> key, Holder<ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement) {
        context.m_255272_(key, new PlacedFeature(feature, List.copyOf(placement)));
    }

    public static PlacementModifier m_195364_(int count, float extraChance, int extraCount) {
        // Rounds 1/extraChance to a whole weight, so 0.1 gives weights 9 and 1 and 0.3 gives 2 and
        // 1; Minecraft throws IllegalStateException when 1/extraChance is not a whole number.
        int weight = Math.round(1.0F / extraChance);
        SimpleWeightedRandomList<IntProvider> list = SimpleWeightedRandomList.<IntProvider>m_146263_()
                .m_146271_(ConstantInt.m_146483_(count), weight - 1)
                .m_146271_(ConstantInt.m_146483_(count + extraCount), 1)
                .build();
        return CountPlacement.m_191630_(new WeightedListInt(list));
    }

    public static PlacementModifier m_206493_(Block block) {
        return BlockPredicateFilter.m_191576_(BlockPredicate.m_190399_(block.m_49966_(), BlockPos.f_121853_));
    }

    public static PlacementModifier m_206517_() {
        return BlockPredicateFilter.m_191576_(BlockPredicate.ONLY_IN_AIR);
    }

    public static Holder<PlacedFeature> m_206506_(Holder<ConfiguredFeature<?, ?>> feature, PlacementModifier... placement) {
        return Holder.m_205709_(new PlacedFeature(feature, List.of(placement)));
    }

    public static <FC extends FeatureConfiguration, F extends Feature<FC>> Holder<PlacedFeature> m_206495_(F feature, FC config, PlacementModifier... placement) {
        return m_206506_(Holder.m_205709_(new ConfiguredFeature<>(feature, config)), placement);
    }

    public static <FC extends FeatureConfiguration, F extends Feature<FC>> Holder<PlacedFeature> m_206502_(F feature, FC config, PlacementModifier... placement) {
        return m_206495_(feature, config, placement);
    }
}
