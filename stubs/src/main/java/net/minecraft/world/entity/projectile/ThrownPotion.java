// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.projectile.ThrownPotion (only what the mod uses).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/**
 * A hit does nothing to the entities around it in this stub, unlike Minecraft, which applies the
 * potion's effects on impact.
 */
public class ThrownPotion extends ThrowableItemProjectile {
    public ThrownPotion(EntityType<? extends ThrownPotion> type, Level level) {
        super(type, level);
    }

    public ThrownPotion(Level level, LivingEntity shooter) {
        super(EntityType.f_20486_, shooter, level);
    }

    @Override
    protected Item m_7881_() {
        return Items.f_42736_;
    }
}
