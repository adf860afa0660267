package adbreak.shadowlands.item.items.projectile;

import adbreak.shadowlands.entity.projectile.RealityShardProjectile;
import adbreak.shadowlands.entity.projectile.scepter.ScepterProjectile;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Drawn and thrown like an arrow: the RealityShardProjectile binds what it hits to reality.
 */
public class ItemRealityShard extends ItemDrawnProjectile {

    public ItemRealityShard() {
        super("desc.reality_shard");
    }

    @Override
    protected ScepterProjectile createProjectile(Player player, Level level) {
        return new RealityShardProjectile(player, level);
    }
}
