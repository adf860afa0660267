/*
 * Block entities whose soul containers AltarPower collects from pillar tops.
 */
package adbreak.shadowlands.entity.blockentity.altar;

import java.util.List;

public interface ISoulContainerStorage {
    List<SoulContainerEntry> getSoulContainers();
}
