// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.gameevent.GameEvent (only what the mod uses).
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public class GameEvent {
    public static final GameEvent f_157778_ = new GameEvent("entity_place");
    public static final GameEvent f_157806_ = new GameEvent("entity_damage");
    public static final GameEvent f_157810_ = new GameEvent("block_change");
    public static final GameEvent f_223704_ = new GameEvent("eat");
    public static final GameEvent f_238175_ = new GameEvent("teleport");
    private final String name;

    /**
     * Keeps only a name, while Minecraft's events also hold a notification radius and sit in a
     * registry.
     */
    public GameEvent(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Game Event{ " + name + " }";
    }

    public record Context(Entity sourceEntity, BlockState affectedState) {
        public static Context m_223717_(Entity entity) {
            return new Context(entity, null);
        }
    }
}
