/*
 * Places a reality crystal entity on top of a tagged block when the item is used on it, and uses
 * up one item. Three checks must pass in order. The clicked block must carry the placeable tag,
 * the block above must be empty, and no entity may be in the two-block-tall space above. If any
 * check fails, the method returns FAIL without using the item.
 */
package adbreak.shadowlands.item.items;

import adbreak.shadowlands.data.ModBlockTags;
import adbreak.shadowlands.entity.entities.misc.EntityRealityCrystal;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;

public class ItemRealityCrystal extends Item {
    public ItemRealityCrystal() {
        super(new Item.Properties());
    }

    @Override
    public InteractionResult m_6225_(UseOnContext pContext) {
        Level level = pContext.m_43725_();
        BlockPos pos = pContext.m_8083_();
        BlockState state = level.m_8055_(pos);

        if (!state.m_204336_(ModBlockTags.REALITY_CRYSTAL_PLACEABLE_ON)) {
            return InteractionResult.FAIL;
        }

        BlockPos abovePos = pos.m_7494_();
        if (!level.m_46859_(abovePos)) {
            return InteractionResult.FAIL;
        }

        double x = abovePos.m_123341_();
        double y = abovePos.m_123342_();
        double z = abovePos.m_123343_();
        // The box is one block wide and two high, starting at the space above, so the crystal
        // needs two clear blocks. No entity is passed to exclude, so the user counts too.
        List<Entity> list = level.m_45933_(null, new AABB(x, y, z, x + 1.0, y + 2.0, z + 1.0));
        if (!list.isEmpty()) {
            return InteractionResult.FAIL;
        }
        // Only the server spawns the entity; the client still shrinks the stack below, so its held
        // count changes at once.
        if (level instanceof ServerLevel) {
            // Integer block coordinates plus 0.5 centre the crystal in the block space on X and Z.
            EntityRealityCrystal realityCrystal = new EntityRealityCrystal(level,x+0.5,y,z+0.5);
            realityCrystal.setShowBottom(false);
            level.m_7967_(realityCrystal);
            level.m_142346_(pContext.m_43723_(), GameEvent.f_157810_, abovePos);
        }

        pContext.m_43722_().m_41774_(1);
        // The result passed back depends on which side the level flag marks this call as running
        // on.
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public boolean m_5812_(ItemStack pStack) {
        return true;
    }
}
