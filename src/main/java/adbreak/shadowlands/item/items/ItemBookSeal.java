/*
 * Captures one entity into the stack's data on left-click and puts it back into the world on use,
 * holding at most one entity at a time through ItemEntityDataUtil. The left-click path acts only
 * while the stack is empty, and the use path acts only while it is full, so the two alternate.
 * Each outcome is sent to the player through m_5661_ as a gui.entity_seal key followed by a name:
 * white for success, red for failure. The tooltip, m_5812_ and the crafting remainder all read the
 * same sealed-entity check.
 */
package adbreak.shadowlands.item.items;

import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.util.ItemEntityDataUtil;
import adbreak.shadowlands.item.util.SealEntityUtil;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ItemBookSeal extends Item {
	public ItemBookSeal() {
		super(new Properties().m_41503_(10));
	}

	@Override
	public boolean onLeftClickEntity(ItemStack stack, Player player, Entity entity) {
		// Returning true after a successful seal ends the normal left-click handling, so the
		// captured entity is not also attacked. A failed seal, or a seal that is already full,
		// falls through to super.
		if(sealClickedEntity(stack, player, entity)) return true;
		return super.onLeftClickEntity(stack, player, entity);
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand pUsedHand) {
		ItemStack stack = player.m_21120_(pUsedHand);
		// Only a full seal does anything here; an empty one goes straight to the super call below.
		if(ItemEntityDataUtil.hasSealedEntity(stack)) {
			// Release needs a ServerLevel, so client-side calls do nothing and just return the
			// super result.
			if(level instanceof ServerLevel serverLevel) {
				// The entity is placed at the position from the player's m_20183_. A false return
				// skips the m_41622_ call and shows the red release_failed message instead.
				if(ItemEntityDataUtil.releaseEntity(stack, serverLevel, player.m_20183_())) {
					stack.m_41622_(1, player, p -> p.m_21190_(pUsedHand));
					player.m_5661_(Component.m_237115_("gui.entity_seal.released").m_7220_(CommonComponents.f_263701_)
										   .m_130946_(ItemEntityDataUtil.getSealedEntityName(stack))
										   .m_6270_(Style.f_131099_.m_131140_(ChatFormatting.WHITE)), true);
				} else {
					player.m_5661_(Component.m_237115_("gui.entity_seal.release_failed").m_7220_(CommonComponents.f_263701_)
										   .m_130946_(ItemEntityDataUtil.getSealedEntityName(stack))
										   .m_6270_(Style.f_131099_.m_131140_(ChatFormatting.RED)), true);
				}
			}

		}
		// The super result is returned whether or not anything was released.
		return super.m_7203_(level, player, pUsedHand);
	}

	/**
	 * Returns true only when an entity was actually stored. A stack that already holds one returns
	 * false without sending any message.
	 */
	private boolean sealClickedEntity(ItemStack stack, Player player, Entity entity) {
		if(!ItemEntityDataUtil.hasSealedEntity(stack)) {
			// The 0 is handed unchanged to SealEntityUtil. A refusal here sends the red impossible
			// message naming the clicked entity.
			if(SealEntityUtil.canSealEntity(player, entity, 0)) {
				if(ItemEntityDataUtil.sealEntity(stack, entity)) {
					player.m_5661_(Component.m_237115_("gui.entity_seal.sealed").m_7220_(CommonComponents.f_263701_)
										   .m_130946_(ItemEntityDataUtil.getSealedEntityName(stack))
										   .m_6270_(Style.f_131099_.m_131140_(ChatFormatting.WHITE)), true);
					return true;
				} else {
					// The name comes from the clicked entity because the stack has nothing sealed
					// to read a name from.
					player.m_5661_(Component.m_237115_("gui.entity_seal.seal_failed").m_7220_(CommonComponents.f_263701_)
										   .m_7220_(entity.m_5446_())
										   .m_6270_(Style.f_131099_.m_131140_(ChatFormatting.RED)), true);
				}
			} else {
				player.m_5661_(Component.m_237115_("gui.entity_seal.impossible").m_7220_(CommonComponents.f_263701_)
									   .m_7220_(entity.m_5446_())
									   .m_6270_(Style.f_131099_.m_131140_(ChatFormatting.RED)), true);
			}
		}
		return false;
	}

	@Override
	public void m_7373_(ItemStack stack, @Nullable Level pLevel, List<Component> tooltip, TooltipFlag pFlag) {
		super.m_7373_(stack, pLevel, tooltip, pFlag);
		if(ItemEntityDataUtil.hasSealedEntity(stack)) {
			tooltip.add(Component.m_237115_("gui.entity_seal.content").m_130940_(ChatFormatting.WHITE)
						   .m_7220_(CommonComponents.f_263701_)
						   .m_7220_(Component.m_237113_(ItemEntityDataUtil.getSealedEntityName(stack)).m_130940_(ChatFormatting.GRAY)));
		}
	}

	/**
	 * Follows the stored-entity check, so the result changes as soon as an entity is sealed or
	 * released.
	 */
	@Override
	public boolean m_5812_(ItemStack pStack) {
		return ItemEntityDataUtil.hasSealedEntity(pStack);
	}

	@Override
	public ItemStack getCraftingRemainingItem(ItemStack s) {
		// A freshly built BOOK_SEAL stack carries no stack data, so a seal used in crafting comes
		// back empty whatever it held. Because hasCraftingRemainingItem always returns true, this
		// applies to every craft.
		return new ItemStack(ModItems.BOOK_SEAL.get());
	}

	@Override
	public boolean hasCraftingRemainingItem(ItemStack stack) {
		return true;
	}

	@Override
	public boolean isRepairable(ItemStack s) {
		return false;
	}
}
