package adbreak.shadowlands.item.items.projectile;

import adbreak.shadowlands.entity.projectile.ReflectiveConstantProjectile;
import adbreak.shadowlands.entity.projectile.scepter.ScepterProjectile;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Drawn and thrown like an arrow: the ReflectiveConstantProjectile freezes the reflection it hits.
 */
public class ItemReflectiveConstant extends ItemDrawnProjectile {

    public ItemReflectiveConstant() {
        super("desc.reflective_constant");
    }

    @Override
    protected ScepterProjectile createProjectile(Player player, Level level) {
        return new ReflectiveConstantProjectile(player, level);
    }
}
