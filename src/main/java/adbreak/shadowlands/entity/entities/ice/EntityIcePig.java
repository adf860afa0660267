package adbreak.shadowlands.entity.entities.ice;

import adbreak.shadowlands.entity.ModEntities;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.level.Level;

/**
 * Pig of the frozen lands, hunted by ice spiders and scorpions. Its young are ice pigs too.
 */
public class EntityIcePig extends Pig {

    public EntityIcePig(EntityType<? extends EntityIcePig> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public EntityIcePig m_142606_(ServerLevel level, AgeableMob otherParent) {
        return ModEntities.ICE_PIG.get().m_20615_(level);
    }
}
