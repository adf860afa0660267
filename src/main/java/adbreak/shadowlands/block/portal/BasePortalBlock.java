/*
 * Abstract portal block that moves an entity standing in it between the overworld key
 * Level.f_46428_ and the dimension its subclass names. Subclasses provide the dimension key and
 * build a new teleporter for each transfer; entry logic here picks the destination, looks it up on
 * the server and hands both to the entity's changeDimension. Entities that fail the m_20159_,
 * m_20160_ or m_6072_ tests are ignored.
 */
package adbreak.shadowlands.block.portal;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.util.ITeleporter;

public abstract class BasePortalBlock extends GeneratingPortalBlock {

    public BasePortalBlock() {
    }

    @Override
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
        if (!entity.m_20159_() && !entity.m_20160_() && entity.m_6072_()) {

            // When m_20092_ holds the entity only gets m_20091_ and returns, so no transfer can
            // happen on that call.
            if (entity.m_20092_()) {
                entity.m_20091_();
                return;
            }

            // Stored position is a copy from m_7949_, and it is only written on the server side
            // and only when it differs.
            if (!entity.m_9236_().m_5776_() && !pos.equals(entity.f_19819_)) {
                entity.f_19819_ = pos.m_7949_();
            }

            Level entityLevel = entity.m_9236_();

            if(entityLevel != null) {
                MinecraftServer minecraftserver = entityLevel.m_7654_();
                // inside the portal's own dimension the portal leads back to the overworld
                ResourceKey<Level> destination = entity.m_9236_().m_46472_() == this.getDimensionKey() ? Level.f_46428_ : this.getDimensionKey();

                if (minecraftserver != null) {
                    ServerLevel destinationWorld = minecraftserver.m_129880_(destination);

                    // The transfer needs a loaded destination level, m_7079_ true on the server,
                    // and the m_20159_ test still false at this point.
                    if (destinationWorld != null && minecraftserver.m_7079_() && !entity.m_20159_()) {
                        // The transfer is wrapped in a named section opened by m_6180_ and closed
                        // by m_7238_ on the entity's level.
                        entity.m_9236_().m_46473_().m_6180_("shadowlands_portal");
                        // m_20091_ is called before changeDimension, on the same entity object.
                        entity.m_20091_();
                        entity.changeDimension(destinationWorld, this.getTeleporter(destinationWorld));
                        entity.m_9236_().m_46473_().m_7238_();
                    }
                }
            }

        }
    }

    /**
     * Called once per transfer with the destination level, so each teleport gets a fresh
     * teleporter.
     */
    protected abstract ITeleporter getTeleporter(ServerLevel destinationWorld);

    /**
     * Also decides direction: an entity already in this dimension is sent to Level.f_46428_
     * instead.
     */
    protected abstract ResourceKey<Level> getDimensionKey();
}
