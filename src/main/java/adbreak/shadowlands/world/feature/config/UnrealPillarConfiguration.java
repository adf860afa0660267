/*
 * Holds the three settings of UnrealPillarFeature, read and written through a codec: a crystal
 * invulnerability flag, a list of spikes and an optional beam target. The codec and the public API
 * differ only in how they show a missing target. The codec uses an Optional while the class stores
 * null, and the private constructor and the target lambda convert between the two.
 */
package adbreak.shadowlands.world.feature.config;

import adbreak.shadowlands.world.feature.blob.UnrealPillarFeature;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

/**
 * Configuration of UnrealPillarFeature, shaped like the end spike configuration: an empty spike
 * list makes the feature use the level's own layout.
 */
public class UnrealPillarConfiguration implements FeatureConfiguration {

    /**
     * A missing crystal_invulnerable field decodes as false, and the spikes field is required. A
     * null target is written with no crystal_beam_target field at all, and that absent field
     * decodes back to null.
     */
    public static final Codec<UnrealPillarConfiguration> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                    Codec.BOOL.fieldOf("crystal_invulnerable").orElse(false).forGetter(UnrealPillarConfiguration::isCrystalInvulnerable),
                    UnrealPillarFeature.UnrealSpike.CODEC.listOf().fieldOf("spikes").forGetter(UnrealPillarConfiguration::getSpikes),
                    BlockPos.f_121852_.optionalFieldOf("crystal_beam_target").forGetter(config -> Optional.ofNullable(config.getCrystalBeamTarget())))
            .apply(instance, UnrealPillarConfiguration::new));

    private final boolean crystalInvulnerable;
    private final List<UnrealPillarFeature.UnrealSpike> spikes;
    @Nullable
    private final BlockPos crystalBeamTarget;

    /**
     * The list is stored exactly as passed, so getSpikes returns that same list object.
     */
    public UnrealPillarConfiguration(boolean crystalInvulnerable, List<UnrealPillarFeature.UnrealSpike> spikes, @Nullable BlockPos crystalBeamTarget) {
        this.crystalInvulnerable = crystalInvulnerable;
        this.spikes = spikes;
        this.crystalBeamTarget = crystalBeamTarget;
    }

    /**
     * Only the codec calls this constructor; it turns an empty Optional into a null target.
     */
    private UnrealPillarConfiguration(boolean crystalInvulnerable, List<UnrealPillarFeature.UnrealSpike> spikes, Optional<BlockPos> crystalBeamTarget) {
        this(crystalInvulnerable, spikes, crystalBeamTarget.orElse(null));
    }

    public boolean isCrystalInvulnerable() {
        return this.crystalInvulnerable;
    }

    public List<UnrealPillarFeature.UnrealSpike> getSpikes() {
        return this.spikes;
    }

    /**
     * Null means the configuration had no crystal_beam_target.
     */
    @Nullable
    public BlockPos getCrystalBeamTarget() {
        return this.crystalBeamTarget;
    }
}
