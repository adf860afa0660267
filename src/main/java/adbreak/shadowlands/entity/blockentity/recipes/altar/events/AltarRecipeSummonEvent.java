/*
 * Altar event that spawns a mob of a registered entity type near the altar and outputs no item.
 * executeEvent resolves the registry entry on each call and summons only on a server level,
 * passing 8 and 8 to SummonUtil; on any other level it does nothing. The JEI content pairs the
 * stored description with the false output flag.
 */
package adbreak.shadowlands.entity.blockentity.recipes.altar.events;

import adbreak.shadowlands.entity.util.SummonUtil;
import adbreak.shadowlands.integration.jei.content.AltarRecipeJeiContent;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.RegistryObject;

public class AltarRecipeSummonEvent<T extends Mob> implements IAltarRecipeEvent {

    /**
     * Holding the RegistryObject rather than the type lets AltarEvents.init build this before
     * entities are registered; get() runs only when the event executes.
     */
    private final RegistryObject<EntityType<T>> entityType;
    private final MutableComponent description;

    public AltarRecipeSummonEvent(RegistryObject<EntityType<T>> entityType, MutableComponent description) {
        this.entityType = entityType;
        this.description = description;
    }

    @Override
    public void executeEvent(Level level, BlockPos pos, RandomSource rand) {
        if (level instanceof ServerLevel serverLevel) {
            SummonUtil.summonMobAtRandomPosition(serverLevel, entityType.get(), pos, 8, 8);
        }
    }

    @Override
    public boolean doOutputItem() {
        return false;
    }

    @Override
    public AltarRecipeJeiContent getJeiContent() {
        return new AltarRecipeJeiContent(description, doOutputItem());
    }
}
