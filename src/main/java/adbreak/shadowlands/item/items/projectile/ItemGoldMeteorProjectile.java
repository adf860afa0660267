package adbreak.shadowlands.item.items.projectile;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.projectile.meteor.MeteorLikeProjectile;

import net.minecraft.world.level.Level;

public class ItemGoldMeteorProjectile extends ItemMeteorProjectile {
    @Override
    protected MeteorLikeProjectile getProjectile(Level level) {
        // The gold item fires the gold meteor. The base class configures it.
        return ModEntities.METEOR_UNREAL_GOLD.get().m_20615_(level);
    }
}
