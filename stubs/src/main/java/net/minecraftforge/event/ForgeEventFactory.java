// Stand-in for Forge 47: net.minecraftforge.event.ForgeEventFactory (only what the mod uses).
package net.minecraftforge.event;

import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.portal.PortalShape;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.ProjectileImpactEvent;

// The hooks whose events the mod listens to post them on the Forge bus; the others give the result of no listener.
public class ForgeEventFactory {
    public static int onArrowLoose(ItemStack stack, Level level, Player player, int charge, boolean hasAmmo) {
        return charge;
    }

    public static boolean onAnimalTame(Animal animal, Player tamer) {
        return false;
    }

    public static boolean getMobGriefingEvent(Level level, Entity entity) {
        return true;
    }

    public static boolean onTrySpawnPortal(LevelAccessor level, BlockPos pos, Optional<PortalShape> size) {
        return false;
    }

    public static ProjectileImpactEvent.ImpactResult onProjectileImpactResult(Projectile projectile, HitResult ray) {
        ProjectileImpactEvent event = new ProjectileImpactEvent(projectile, ray);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getImpactResult();
    }
}
