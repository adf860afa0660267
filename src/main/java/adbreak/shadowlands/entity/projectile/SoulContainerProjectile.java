/*
 * A scepter projectile that deals no damage and tries to capture a living entity it hits into a
 * fresh item of getBaseItem(). It drops that item at its position and removes itself. Capture
 * needs both a SealEntityUtil permission check at getSealEffectLevel() and a successful write by
 * ItemEntityDataUtil; on failure the uncaptured item is still dropped. When grounded or without
 * physics, a touching player can take the projectile back as an item if their inventory accepts
 * it. Subclasses change the seal level and base item through the two protected hooks.
 */
package adbreak.shadowlands.entity.projectile;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.projectile.scepter.ScepterProjectile;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.util.ItemEntityDataUtil;
import adbreak.shadowlands.item.util.SealEntityUtil;
import adbreak.shadowlands.util.ShdLogger;

import net.minecraft.world.Containers;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public class SoulContainerProjectile extends ScepterProjectile implements ItemSupplier {

    public SoulContainerProjectile(EntityType<? extends ScepterProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public SoulContainerProjectile(LivingEntity pShooter, Level pLevel) {
        super(ModEntities.PROJECTILE_SOUL_CONTAINER.get(), pShooter, pLevel);
    }

    /**
     * Lets subclasses pass their own entity type while keeping this hit and pickup logic.
     */
    protected SoulContainerProjectile(EntityType<? extends ScepterProjectile> pEntityType, LivingEntity pShooter, Level pLevel) {
        super(pEntityType, pShooter, pLevel);
    }

    @Override
    protected void initProjectile() {
        // Sets ScepterProjectile's damageDisabled flag, so hits only attempt a capture.
        this.damageDisabled = true;
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        // Non-living hits skip this block entirely, so the projectile is neither dropped nor
        // removed here.
        if (!this.m_9236_().m_5776_() && pResult.m_82443_() instanceof LivingEntity target) {
            ItemStack stack = new ItemStack(this.getBaseItem());
            // A non-player owner is passed on as null to canSealEntity.
            Player player = this.m_19749_() instanceof Player player1 ? player1 : null;

            // With &&, the soul is written to the stack only when canSealEntity allows it.
            if (SealEntityUtil.canSealEntity(player, target, this.getSealEffectLevel()) &&
                    ItemEntityDataUtil.addEntitySoulFromProjectile(stack, target)) {
                ShdLogger.info("sealed entity with projectile");
            }

            // The stack is dropped whether or not the capture worked, so the item is always
            // returned to the world.
            Containers.m_18992_(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), stack);
            this.m_5496_(this.soundEvent, 1.0F, 1.2F / (this.f_19796_.m_188501_() * 0.2F + 0.9F));
            this.m_146870_();
        }
    }

    /**
     * Seal strength passed to canSealEntity; SoulContainerUnrealProjectile returns 100 instead.
     */
    protected int getSealEffectLevel() {
        return 3;
    }

    protected Item getBaseItem() {
        return ModItems.SOUL_CONTAINER_PROJECTILE.get();
    }

    @Override
    public void m_6123_(Player player) {
        // Pickup needs the server side, a grounded or physics-free projectile, and shakeTime no
        // greater than 0.
        if (!m_9236_().f_46443_ && (this.inGround || this.isNoPhysics()) && this.shakeTime <= 0) {
            // The projectile is removed only after the inventory accepts the item, so a full
            // inventory leaves it in place.
            if (this.tryPickup(player)) {
                player.m_7938_(this, 1);
                this.m_146870_();
            }
        }
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        return pPlayer.m_150109_().m_36054_(new ItemStack(this.getBaseItem()));
    }

    @Override
    protected int getTicksUntilDespawn() {
        // The projectile despawns after 60 * 20 = 1200 ticks.
        return 60 * 20;
    }

    @Override
    public ItemStack m_7846_() {
        return new ItemStack(this.getBaseItem());
    }
}
