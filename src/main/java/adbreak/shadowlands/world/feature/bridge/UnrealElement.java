/*
 * Defines four element themes, each bound to one bridge arm, with a weighted block palette, a
 * fragment item and a particle type. Everything except the direction is held as a supplier. The
 * palette is built on the first getBlockStates call and then cached, while the item and particle
 * suppliers run again on every getter call. UnrealElementData builds its lookup maps from these
 * getters.
 */
package adbreak.shadowlands.world.feature.bridge;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.particle.ModParticleTypes;
import adbreak.shadowlands.world.structure.util.WeightedEntryBlockState;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Blocks;

public enum UnrealElement {
    /**
     * The ICE weights sum to 31, so QUARTZ_ORE_ROBUST_ICE holds 1 of 31 weight units against 10
     * for ROBUST_ICE.
     */
    ICE(BridgeDirection.NORTH,
        () -> List.of(
            new WeightedEntryBlockState(ModBlocks.ROBUST_ICE, 10),
            new WeightedEntryBlockState(ModBlocks.ROBUST_SNOW, 4),
            new WeightedEntryBlockState(ModBlocks.QUARTZ_ORE_ROBUST_ICE, 1),
            new WeightedEntryBlockState(Blocks.f_50354_.m_49966_(), 10),
            new WeightedEntryBlockState(Blocks.f_50126_.m_49966_(), 6)
        ), ModItems.UNREAL_FRAGMENT_ICE, ModParticleTypes.ICE_MIND_CONTROL),
    FIRE(BridgeDirection.EAST,
        () -> List.of(
            new WeightedEntryBlockState(Blocks.f_50134_.m_49966_(), 10),
            new WeightedEntryBlockState(Blocks.f_50450_.m_49966_(), 10),
            new WeightedEntryBlockState(Blocks.f_50197_.m_49966_(), 6)
        ), ModItems.UNREAL_FRAGMENT_FIRE, ModParticleTypes.DEPTHS_FLAME),
    GOLD(BridgeDirection.SOUTH,
        () -> List.of(
            new WeightedEntryBlockState(ModBlocks.UNREAL_STONE, 12),
            new WeightedEntryBlockState(ModBlocks.UNREAL_GOLD_ORE, 8),
            new WeightedEntryBlockState(ModBlocks.UNREAL_SHARD_ORE, 3),
            new WeightedEntryBlockState(ModBlocks.UNREAL_GOLD_BLOCK, 1))
        , ModItems.UNREAL_FRAGMENT_GOLD,ModParticleTypes.GOLD_FRAGMENT),
    /**
     * Each element uses a different arm, so byDirection's map gets one key per direction and none
     * for NOTHING.
     */
    INFESTED(BridgeDirection.WEST,
        () -> List.of(
            new WeightedEntryBlockState(ModBlocks.INFESTED_SAND, 10),
            new WeightedEntryBlockState(ModBlocks.SHADOW_STONE, 6),
            new WeightedEntryBlockState(Blocks.f_50135_.m_49966_(), 4)
        ),ModItems.UNREAL_FRAGMENT_SHADOW, ModParticleTypes.ALTAR_USAGE);

    private final BridgeDirection bridgeDirection;

    /**
     * The only mutable field: it is null until getBlockStates first runs, and the same list is
     * returned after that.
     */
    private List<WeightedEntryBlockState> blockStates;

    private final Supplier<List<WeightedEntryBlockState>> blockStateSupplier;

    private final Supplier<Item> fragmentItemSupplier;

    private final Supplier<SimpleParticleType> particleTypeSupplier;

    UnrealElement(BridgeDirection bridgeDirection, Supplier<List<WeightedEntryBlockState>> blockStateSupplier, Supplier<Item> fragmentItemSupplier, Supplier<SimpleParticleType> particleTypeSupplier) {
        this.bridgeDirection = bridgeDirection;
        this.blockStateSupplier = blockStateSupplier;
        this.fragmentItemSupplier = fragmentItemSupplier;
        this.particleTypeSupplier = particleTypeSupplier;
    }

    public List<WeightedEntryBlockState> getBlockStates() {
        if (blockStates == null) {
            blockStates = blockStateSupplier.get();
        }
        return blockStates;
    }

    public BridgeDirection getBridgeDirection() {
        return bridgeDirection;
    }

    public Item getFragmentItem() {
        return fragmentItemSupplier.get();
    }

    public SimpleParticleType getParticleType() {
        return particleTypeSupplier.get();
    }
}
