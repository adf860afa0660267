/*
 * A throwable soul container that is drawn and released like a bow, firing a
 * SoulContainerProjectile with zero base damage. It stores souls the same way as
 * ItemSoulContainer, through ItemEntityDataUtil and the "EntitySoulUsageCount" tag, but allows 12
 * uses. Use starts drawing only when the container is empty. Release turns the held time into a
 * power value, launches the projectile with it and spawns it in the level. getProjectile and
 * hasStandardEffectTooltip are protected hooks that subclasses override to swap the fired entity
 * and trim the tooltip.
 */
package adbreak.shadowlands.item.items.essence;

import adbreak.shadowlands.entity.projectile.SoulContainerProjectile;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.base.ISoulContainer;
import adbreak.shadowlands.item.util.ItemCompoundUtil;
import adbreak.shadowlands.item.util.ItemEntityDataUtil;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.ForgeEventFactory;

public class ItemSoulContainerProjectile extends Item implements ISoulContainer {
    public ItemSoulContainerProjectile() {
        super(new Properties().m_41487_(1));
    }

    @Override
    public boolean containsSoul(ItemStack stack) {
        return ItemEntityDataUtil.hasSealedEntity(stack);
    }

    @Override
    public ResourceLocation getEntityTypeKey(ItemStack stack) {
        return ItemEntityDataUtil.getEntityTypeKey(stack);
    }

    @Override
    public void consumeSoulDurability(ItemStack stack) {
        int usages = ItemCompoundUtil.getTagInteger(stack, "EntitySoulUsageCount", 0);
        ++usages;
        ItemCompoundUtil.setTagInteger(stack, "EntitySoulUsageCount", usages);
        // The limit here is 12: the twelfth call clears the soul, and the tooltip shows 12 minus
        // the counter.
        if (usages >= 12)
            ItemEntityDataUtil.clearEntitySoul(stack);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level pLevel, List<Component> tooltip, TooltipFlag pFlag) {
        super.m_7373_(stack, pLevel, tooltip, pFlag);
        if (containsSoul(stack)) {
            tooltip.add(Component.m_237115_("gui.soul_container.content").m_130940_(ChatFormatting.WHITE).m_7220_(CommonComponents.f_263701_).m_7220_(Component.m_237113_(ItemEntityDataUtil.getEntityTypeName(stack)).m_130940_(ChatFormatting.GRAY)));
            tooltip.add(Component.m_237115_("gui.soul_container.usages").m_130940_(ChatFormatting.WHITE).m_7220_(CommonComponents.f_263701_).m_7220_(Component.m_237113_(String.valueOf(12 - ItemCompoundUtil.getTagInteger(stack, "EntitySoulUsageCount", 0))).m_130940_(ChatFormatting.GRAY)));
        } else {
            tooltip.add(Component.m_237115_("desc.soul_container_throwable").m_130940_(ChatFormatting.GRAY));
            // Subclasses returning false omit the limit line from the empty-container tooltip.
            if (hasStandardEffectTooltip())
                tooltip.add(Component.m_237115_("desc.soul_container_throwable.limit").m_130940_(ChatFormatting.GRAY));
        }
    }

    /**
     * Hook for subclasses; true keeps the extra limit line in the tooltip.
     */
    protected boolean hasStandardEffectTooltip() {
        return true;
    }

    @Override
    public boolean m_5812_(ItemStack pStack) {
        return ItemEntityDataUtil.hasSealedEntity(pStack);
    }

    @Override
    public void m_5551_(ItemStack pStack, Level pLevel, LivingEntity pLivingEntity, int pTimeCharged) {
        if (pLivingEntity instanceof Player player) {
            // Held ticks equal the 72000 maximum minus the ticks remaining, e.g. 71980 remaining
            // gives 20.
            int i = this.m_8105_(pStack) - pTimeCharged;
            // Forge's arrow-loose event may change the charge or cancel the shot; a negative
            // result means cancelled, and nothing is fired or taken.
            i = ForgeEventFactory.onArrowLoose(pStack, pLevel, player, i, true);
            if (i < 0) return;

            // BowItem's power curve maps held ticks to 0..1; 20 ticks or more gives the full 1.0.
            float f = BowItem.m_40661_(i);
            SoulContainerProjectile soulBulletEntity = getProjectile(player, pLevel);
            soulBulletEntity.setBaseDamage(0.0);
            // The launch uses f * 3.0F, so a full draw passes 3.0 and a short draw proportionally
            // less.
            soulBulletEntity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, f * 3.0F, 1.0F);
            // Only a full-power release marks the projectile as critical.
            if (f == 1.0F) soulBulletEntity.setCritArrow(true);

            // One item is taken from the stack only when the player's ability flag f_35937_ is
            // unset.
            if (!player.m_150110_().f_35937_) pStack.m_41774_(1);

            pLevel.m_7967_(soulBulletEntity);
        }
    }

    /**
     * Hook used by the release logic; override to fire a different SoulContainerProjectile
     * subtype.
     */
    protected SoulContainerProjectile getProjectile(Player player, Level level) {
        return new SoulContainerProjectile(player, level);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player player, InteractionHand pHand) {
        ItemStack stack = player.m_21120_(pHand);
        // A filled container cannot be thrown; the player gets a message and no draw starts, while
        // an empty one begins using the hand so release can fire it.
        if (containsSoul(stack)) {
            player.m_5661_(Component.m_237115_("gui.soul_container_projectile.can_not_throw").m_6270_(Style.f_131099_.m_131140_(ChatFormatting.WHITE)), true);
        } else {
            player.m_6672_(pHand);
        }
        return InteractionResultHolder.m_19096_(stack);
    }

    @Override
    public int m_8105_(ItemStack pStack) {
        // A very long use duration lets the draw be held freely; release subtracts the remaining
        // ticks from this to get the charge.
        return 72000;
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.BOW;
    }

    @Override
    public ItemStack getCraftingRemainingItem(ItemStack itemStack) {
        // The remainder is a new, empty projectile container.
        return new ItemStack(ModItems.SOUL_CONTAINER_PROJECTILE.get());
    }

    @Override
    public boolean hasCraftingRemainingItem(ItemStack stack) {
        return true;
    }
}
