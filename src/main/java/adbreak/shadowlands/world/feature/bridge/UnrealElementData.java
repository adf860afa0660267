/*
 * Static helpers that map items and bridge directions back to UnrealElement and weight elements by
 * chunk position. Both lookup maps are built from UnrealElement's getters on first use and are
 * kept for later calls. ofChunkWeighted supplies UnrealFallenMeteorFeature's element draw, and
 * blockStatesForChunkWeighted merges the palettes of every element that applies to a chunk.
 */
package adbreak.shadowlands.world.feature.bridge;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.projectile.meteor.MeteorLikeProjectile;
import adbreak.shadowlands.world.structure.util.WeightedEntryBlockState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ChunkPos;

public class UnrealElementData {
    /**
     * Built by the first getElementByItem call; Collectors.toMap would throw if two elements
     * shared a fragment item. An item with no element gives null.
     */
    private static Map<Item, UnrealElement> elementByItem;

    private static Map<BridgeDirection, UnrealElement> elementByDirection;

    public static UnrealElement getElementByItem(Item item) {
        if (elementByItem == null) {
            elementByItem = Arrays.stream(UnrealElement.values())
                .collect(Collectors.toMap(UnrealElement::getFragmentItem, element -> element));
        }
        return elementByItem.get(item);
    }

    /**
     * Each element's weight is the chunk's distance from the origin along that element's arm. A
     * chunk with f_45578_ = -3 and f_45579_ = 5 gives GOLD 5 and INFESTED 3, and the origin chunk
     * gives an empty list.
     */
    public static List<WeightedEntryUnrealElement> ofChunkWeighted(ChunkPos chunkPos) {
        List<WeightedEntryUnrealElement> elements = new ArrayList<>();
        if (chunkPos.f_45579_ < 0) {
            elements.add(new WeightedEntryUnrealElement(UnrealElement.ICE, Math.abs(chunkPos.f_45579_)));
        }
        if (chunkPos.f_45578_ > 0) {
            elements.add(new WeightedEntryUnrealElement(UnrealElement.FIRE, Math.abs(chunkPos.f_45578_)));
        }
        if (chunkPos.f_45579_ > 0) {
            elements.add(new WeightedEntryUnrealElement(UnrealElement.GOLD, Math.abs(chunkPos.f_45579_)));
        }
        if (chunkPos.f_45578_ < 0) {
            elements.add(new WeightedEntryUnrealElement(UnrealElement.INFESTED, Math.abs(chunkPos.f_45578_)));
        }
        return elements;
    }

    /**
     * Concatenates the palettes of all elements that apply, passing each block entry through
     * adjustWeight with the weight of its element entry.
     */
    public static List<WeightedEntryBlockState> blockStatesForChunkWeighted(ChunkPos chunkPos) {
        return ofChunkWeighted(chunkPos).stream().flatMap(e ->
            e.getElement().getBlockStates()
                .stream()
                .map(blockState -> blockState.adjustWeight(e.m_142631_().m_146281_()))
        ).toList();
    }

    /**
     * Uniform pick among the four elements, independent of position.
     */
    public static UnrealElement randomElement(RandomSource random) {
        return UnrealElement.values()[random.m_188503_(UnrealElement.values().length)];
    }

    public static EntityType<? extends MeteorLikeProjectile> randomProjectile(RandomSource random) {
        return switch (randomElement(random)) {
            case ICE -> ModEntities.METEOR_UNREAL_ICE.get();
            case FIRE -> ModEntities.METEOR_UNREAL_FIRE.get();
            case GOLD -> ModEntities.METEOR_UNREAL_GOLD.get();
            case INFESTED -> ModEntities.METEOR_UNREAL_INFESTED.get();
        };
    }

    /**
     * NOTHING is rejected up front because no element uses that direction.
     */
    public static UnrealElement byDirection(BridgeDirection bridgeDirection) {
        if (bridgeDirection == BridgeDirection.NOTHING) {
            throw new IllegalArgumentException();
        }

        if (elementByDirection == null) {
            elementByDirection = Arrays.stream(UnrealElement.values())
                .collect(Collectors.toMap(UnrealElement::getBridgeDirection, element -> element));
        }
        return elementByDirection.get(bridgeDirection);
    }
}
