/*
 * A two-click tool that points one mob at another. The first left-click on an entity stores it as
 * the attacker in the stack data. The next left-click passes the clicked living entity to that
 * attacker's m_6710_ and then forgets the attacker. All the logic runs in handleEntity on the
 * server side. onLeftClickEntity resolves multipart entities to their parent and calls m_41622_
 * and m_41524_ on every click, whatever the outcome. The tooltip shows the stored attacker's name
 * while one is held.
 */
package adbreak.shadowlands.item.items;

import adbreak.shadowlands.item.util.ItemEntityDataUtil;
import adbreak.shadowlands.util.ShdLogger;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.entity.PartEntity;

import org.jetbrains.annotations.Nullable;

public class ItemEntityController extends Item {
	public ItemEntityController() {
		super(new Properties().m_41503_(6));
	}

	@Override
	public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
		pTooltipComponents.add(Component.m_237115_("desc.entity_controller"));
		if(ItemEntityDataUtil.hasAttackerEntity(pStack)) {
			pTooltipComponents.add(Component.m_237115_("desc.entity_controller.content").m_130940_(ChatFormatting.WHITE)
										.m_7220_(CommonComponents.f_263701_)
										.m_7220_(Component.m_237113_(ItemEntityDataUtil.getAttackerName(pStack))
															  .m_130940_(ChatFormatting.GRAY)));
		}
	}

	@Override
	public boolean onLeftClickEntity(ItemStack stack, Player player, Entity entityAt) {
		// A PartEntity is swapped for its parent, so clicking any piece of a multipart entity
		// stores or targets the whole entity.
		if(entityAt instanceof PartEntity<?> part)
			handleEntity(stack, player, part.getParent());
		else
			handleEntity(stack, player, entityAt);

		// These run on both sides and after every click, including failed ones and clicks that
		// only stored an attacker.
		stack.m_41622_(1, player, p -> p.m_21166_(EquipmentSlot.MAINHAND));
		player.m_36335_().m_41524_(this, 20);
		return super.onLeftClickEntity(stack, player, entityAt);
	}

	private void handleEntity(ItemStack stack, Player player, Entity entity) {
		// Client-side calls do nothing here, because getAttacker needs a ServerLevel to look up
		// the stored mob.
		if (player.m_9236_() instanceof ServerLevel level) {
			if (ItemEntityDataUtil.hasAttackerEntity(stack)) {
				Mob attackerEntity = ItemEntityDataUtil.getAttacker(stack, level);
				// Decides whether the stored attacker is dropped after this click. It stays true
				// for a set target, a missing attacker and a self-target, so each of those resets
				// the tool to its first step.
				boolean toClear = true;
				if (attackerEntity != null) {
					// Clicking the stored attacker itself is refused, and the attacker is still
					// cleared.
					if (attackerEntity != entity) {
						if (entity instanceof LivingEntity living) {
							attackerEntity.m_6710_(living);
							player.m_5661_(Component.m_237115_("desc.entity_controller.target_set").m_130940_(ChatFormatting.DARK_BLUE)
										   .m_7220_(CommonComponents.f_263701_)
										   .m_7220_(living.m_5446_()), true);
						} else {
							// A non-living target keeps the stored attacker, so the player can
							// click a different entity without reselecting the attacker.
							toClear = false;
							ShdLogger.warn("entity controller: target is not a living entity");
							failedMessage(player);
						}
					} else {
						ShdLogger.warn("entity controller: can not make entity attack itself");
						failedMessage(player);
					}
				} else {
					ShdLogger.warn("entity controller: could not get attacker entity stored in");
					failedMessage(player);
				}

				if(toClear) {
					ItemEntityDataUtil.clearStoredAttacker(stack);
				}
			} else {
				// A false return is logged as the clicked entity not being a mob. Nothing is
				// stored, so the next click is again treated as a first click.
				if(ItemEntityDataUtil.saveAttacker(stack, entity)) {
					player.m_5661_(Component.m_237115_("desc.entity_controller.attacker_set").m_130940_(ChatFormatting.DARK_BLUE)
												.m_7220_(CommonComponents.f_263701_)
												.m_7220_(Component.m_237113_(ItemEntityDataUtil.getAttackerName(stack))), true);
				} else {
					ShdLogger.info("entity controller: clicked attacker is not a mob");
					player.m_5661_(Component.m_237115_("desc.entity_controller.attacker_failed").m_130940_(ChatFormatting.RED), true);
				}
			}
		}
	}

	private static void failedMessage(Player player) {
		player.m_5661_(Component.m_237115_("desc.entity_controller.target_failed").m_130940_(ChatFormatting.RED), true);
	}

	@Override
	public boolean m_8120_(ItemStack pStack) {
		return false;
	}
}
