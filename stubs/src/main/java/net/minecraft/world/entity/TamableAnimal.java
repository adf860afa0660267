// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.TamableAnimal (only what the mod uses).
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal implements OwnableEntity {
    private UUID ownerUUID;
    private LivingEntity owner;
    private boolean tame;
    private boolean orderedToSit;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    public boolean m_21824_() {
        return this.tame;
    }

    public void m_7105_(boolean tame) {
        this.tame = tame;
    }

    public boolean m_21827_() {
        return this.orderedToSit;
    }

    public void m_21839_(boolean orderedToSit) {
        this.orderedToSit = orderedToSit;
    }

    public void m_21828_(Player player) {
        this.m_7105_(true);
        this.ownerUUID = player.m_20148_();
        this.owner = player;
    }

    @Override
    public LivingEntity m_269323_() {
        // Vanilla looks the owner up by UUID in the level, but this stub returns only the player
        // cached by m_21828_, so after m_7378_ alone it gives null.
        return this.owner != null && this.owner.m_20148_().equals(this.ownerUUID) ? this.owner : null;
    }

    public boolean m_21830_(LivingEntity entity) {
        return entity != null && entity.m_20148_().equals(this.ownerUUID);
    }

    public boolean m_7757_(LivingEntity target, LivingEntity owner) {
        return true;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        if (this.ownerUUID != null) {
            tag.m_128362_("Owner", this.ownerUUID);
        }
        tag.m_128379_("Sitting", this.orderedToSit);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128403_("Owner")) {
            this.ownerUUID = tag.m_128342_("Owner");
            this.tame = true;
        }
        this.orderedToSit = tag.m_128471_("Sitting");
    }
}
