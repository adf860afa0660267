// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.item.ItemEntity (only what the mod uses).
package net.minecraft.world.entity.item;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TraceableEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity implements TraceableEntity {
    private ItemStack item = ItemStack.f_41583_;
    private int pickupDelay;
    private UUID target;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
        super(type, level);
    }

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(EntityType.f_20461_, level);
        // No random initial motion here, unlike Minecraft.
        this.m_6034_(x, y, z);
        this.item = stack;
    }

    public ItemStack m_32055_() {
        return this.item;
    }

    public void m_32061_() {
        this.pickupDelay = 0;
    }

    public void m_266426_(UUID target) {
        this.target = target;
    }

    @Override
    public Entity m_19749_() {
        // Always null; Minecraft resolves the thrower's UUID to an entity.
        return null;
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        // Saves no item, age or health, unlike Minecraft.
        tag.m_128376_("PickupDelay", (short) this.pickupDelay);
        if (this.target != null) {
            tag.m_128362_("Owner", this.target);
        }
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        this.pickupDelay = tag.m_128448_("PickupDelay");
        if (tag.m_128403_("Owner")) {
            this.target = tag.m_128342_("Owner");
        }
    }
}
