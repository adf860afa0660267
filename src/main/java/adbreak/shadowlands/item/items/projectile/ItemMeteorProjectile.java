/*
 * Base for items that fire a meteor when the player lets go of a bow-style hold. Using the item
 * only starts the hold. On release the charge passes through Forge's arrow-loose event, and the
 * subclass's getProjectile supplies the entity. That entity is owned by the player, given damage
 * 10, aimed through ProjectileUtil and spawned.
 */
package adbreak.shadowlands.item.items.projectile;

import adbreak.shadowlands.entity.projectile.meteor.MeteorLikeProjectile;
import adbreak.shadowlands.entity.util.ProjectileUtil;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.ForgeEventFactory;

import org.jetbrains.annotations.Nullable;

public abstract class ItemMeteorProjectile extends Item {

    public ItemMeteorProjectile() {
        super(new Item.Properties());
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity livingEntity, int i) {
        if (livingEntity instanceof Player player) {
            // Held ticks are the use duration minus the remaining ticks, so releasing after 15
            // ticks gives 72000 - 71985 = 15.
            int j = this.m_8105_(stack) - i;
            j = ForgeEventFactory.onArrowLoose(stack, level, player, j, true);
            // Forge handlers may change the charge, and a negative result cancels the shot before
            // anything is spawned or consumed.
            if (j < 0) {
                return;
            }

            var projectile = this.getProjectile(level);
            projectile.m_5602_(player);
            projectile.setDamage(10);

            ProjectileUtil.shootPlayerFireball(player, projectile);

            // Players in instabuild (creative) mode keep the item, while everyone else loses one.
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }

            level.m_7967_(projectile);
        }
    }

    protected abstract MeteorLikeProjectile getProjectile(Level level);

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand interactionHand) {
        ItemStack itemstack = player.m_21120_(interactionHand);
        // Starting the hold is all this does; the shot itself happens in m_5551_ on release.
        player.m_6672_(interactionHand);
        return InteractionResultHolder.m_19096_(itemstack);
    }

    @Override
    public int m_8105_(ItemStack pStack) {
        // The duration is so long that the hold in practice lasts until the player lets go, and
        // m_5551_ derives the held ticks from it.
        return 72000;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        tooltip.add(Component.m_237115_("desc.projectile"));
    }
}
