/*
 * Item held and released like a bow. On release, m_5551_ turns the ticks held into a charge and
 * lets the Forge arrow-loose event change or cancel it. It then launches the subclass's projectile
 * with the resulting power. Subclasses supply only createProjectile and a description key.
 */
package adbreak.shadowlands.item.items.projectile;

import adbreak.shadowlands.entity.projectile.scepter.ScepterProjectile;

import java.util.List;

import net.minecraft.network.chat.Component;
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

import org.jetbrains.annotations.Nullable;

/**
 * Drawn and thrown like an arrow: the projectile that the subclass makes flies with the draw's
 * power, critical on a full draw.
 */
public abstract class ItemDrawnProjectile extends Item {
    /**
     * Key for the first tooltip line; each subclass passes its own.
     */
    private final String descriptionKey;

    protected ItemDrawnProjectile(String descriptionKey) {
        super(new Item.Properties());
        this.descriptionKey = descriptionKey;
    }

    /**
     * Called once per release, only for players and only when the charge is not negative. The
     * result is then aimed, possibly flagged critical, and added to the level.
     */
    protected abstract ScepterProjectile createProjectile(Player player, Level level);

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity livingEntity, int timeLeft) {
        if (livingEntity instanceof Player player) {
            // Ticks held are 72000 minus timeLeft, so releasing at timeLeft 71980 gives 20. The
            // event may change this value, or return a negative one to cancel the shot.
            int charge = ForgeEventFactory.onArrowLoose(stack, level, player, this.m_8105_(stack) - timeLeft, true);
            if (charge < 0) {
                return;
            }
            // Drawn like a bow: speed up to 3, critical on a full draw.
            float power = BowItem.m_40661_(charge);
            ScepterProjectile projectile = createProjectile(player, level);
            // Launch speed scales linearly with power: a full draw at 1.0 gives 3.0, and a power
            // of 0.5 gives 1.5; the inaccuracy is fixed at 1.0.
            projectile.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, power * 3.0F, 1.0F);
            // Exact float comparison, so only a draw that reaches full power gets the critical
            // flag.
            if (power == 1.0F) {
                projectile.setCritArrow(true);
            }
            // One item is used up unless the f_35937_ flag of the player's abilities is set.
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
            // Added to the level only after aiming and the crit flag are set, so it appears with
            // both already applied.
            level.m_7967_(projectile);
        }
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(player.m_21120_(hand));
    }

    @Override
    public int m_8105_(ItemStack stack) {
        // A large fixed value; only its difference from timeLeft matters, when the charge is
        // computed.
        return 72000;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // The item-specific line comes first, then the desc.projectile line that every drawn
        // projectile shares.
        tooltip.add(Component.m_237115_(descriptionKey));
        tooltip.add(Component.m_237115_("desc.projectile"));
    }
}
