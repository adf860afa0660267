// Stand-in for Forge 47: net.minecraftforge.event.entity.EntityTeleportEvent (only what the mod uses).
package net.minecraftforge.event.entity;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class EntityTeleportEvent extends EntityEvent {
    /**
     * Unlike Forge, holds no target position, so a teleport destination cannot be read or changed.
     */
    public EntityTeleportEvent(Entity entity) {
        super(entity);
    }

    @Cancelable
    public static class EnderPearl extends EntityTeleportEvent {
        private final ServerPlayer player;
        private float attackDamage;

        public EnderPearl(ServerPlayer entity, float attackDamage) {
            super(entity);
            this.player = entity;
            this.attackDamage = attackDamage;
        }

        public ServerPlayer getPlayer() {
            return player;
        }

        public float getAttackDamage() {
            return attackDamage;
        }

        public void setAttackDamage(float attackDamage) {
            this.attackDamage = attackDamage;
        }
    }
}
