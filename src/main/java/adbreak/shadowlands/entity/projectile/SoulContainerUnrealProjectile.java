/*
 * Variant of SoulContainerProjectile with its own entity type, a much higher seal level and its
 * own base item. All hit, drop and pickup behaviour is inherited and reads these overrides.
 */
package adbreak.shadowlands.entity.projectile;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.projectile.scepter.ScepterProjectile;
import adbreak.shadowlands.item.ModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class SoulContainerUnrealProjectile extends SoulContainerProjectile {

    public SoulContainerUnrealProjectile(EntityType<? extends ScepterProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public SoulContainerUnrealProjectile(LivingEntity pShooter, Level pLevel) {
        super(ModEntities.PROJECTILE_SOUL_CONTAINER_UNREAL.get(), pShooter, pLevel);
    }

    @Override
    protected int getSealEffectLevel() {
        // Passed to canSealEntity in place of the parent's 3.
        return 100;
    }

    @Override
    protected Item getBaseItem() {
        // This item is used for the dropped stack, for pickup, and for the ItemSupplier icon.
        return ModItems.SOUL_CONTAINER_UNREAL_PROJECTILE.get();
    }
}
