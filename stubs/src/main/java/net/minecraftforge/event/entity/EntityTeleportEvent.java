// Stand-in for Forge 47: net.minecraftforge.event.entity.EntityTeleportEvent (only what the mod uses).
package net.minecraftforge.event.entity;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class EntityTeleportEvent extends EntityEvent {
    protected double targetX;
    protected double targetY;
    protected double targetZ;

    public EntityTeleportEvent(Entity entity, double targetX, double targetY, double targetZ) {
        super(entity);
        this.targetX = targetX;
        this.targetY = targetY;
        this.targetZ = targetZ;
    }

    public double getTargetX() {
        return targetX;
    }

    public double getTargetY() {
        return targetY;
    }

    public double getTargetZ() {
        return targetZ;
    }

    @Cancelable
    public static class EnderPearl extends EntityTeleportEvent {
        private final ServerPlayer player;
        private float attackDamage;

        public EnderPearl(ServerPlayer entity, double targetX, double targetY, double targetZ, float attackDamage) {
            super(entity, targetX, targetY, targetZ);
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
