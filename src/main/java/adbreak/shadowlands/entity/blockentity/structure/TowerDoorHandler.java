/*
 * Server tick for open doors: lowers ticksOpen toward zero and closes the door on the tick it
 * reads 0. A count of 1 closes on the same tick it reaches 0.
 */
package adbreak.shadowlands.entity.blockentity.structure;

public class TowerDoorHandler {
    public static void serverTick(OpenedTowerDoorBase blockEntity) {
        if (blockEntity.getTicksOpen() > 0) {
            blockEntity.setTicksOpen(blockEntity.getTicksOpen() - 1);
        }

        if(blockEntity.getTicksOpen() == 0) {
            blockEntity.closeDoor();
        }
    }
}
