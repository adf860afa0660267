/*
 * Forge listeners for shadow energy. When a living entity dies, they spawn energy orbs. When a
 * player finishes using an item on the server, they apply the item's energy, shield, effect
 * clearing and virus cure.
 */
package adbreak.shadowlands.event;

import adbreak.shadowlands.capability.energy.ShadowEnergyAccess;
import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.capability.shield.ShieldAccess;
import adbreak.shadowlands.capability.shield.ShieldType;
import adbreak.shadowlands.data.ModItemTags;
import adbreak.shadowlands.entity.entities.misc.EntityShadowEnergyOrb;
import adbreak.shadowlands.entity.shared.IDropShadowEnergy;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.base.IEnergyItemEdible;
import adbreak.shadowlands.item.items.armor.ItemArmorUnrealEnergy;
import adbreak.shadowlands.item.items.essence.ItemShieldEssence;
import adbreak.shadowlands.potion.effects.EffectShadowProtection;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "shadowlands", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EnergyEventHandler {
    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onEntityDeath(LivingDeathEvent event) {
        // LOW priority makes this run after normal-priority listeners, so a death that one of them
        // cancelled spawns no orbs.
        if (!event.isCanceled()) {
            if (event.getEntity() instanceof IDropShadowEnergy dropShadowEnergy) {
                EntityShadowEnergyOrb.spawnOrbs(dropShadowEnergy, event.getEntity(), event.getSource());
            } else {
                // Entities implementing IDropShadowEnergy choose their own drop. Any other entity
                // drops only the enchantment-based amount, as UNDEFINED energy. Orbs spawn only
                // when that amount is above zero and the level is a ServerLevel.
                int energy = ShadowEnergyAccess.dropForRegularEntityByEnchantment(event.getEntity(), event.getSource());
                if (energy > 0 && event.getEntity().m_9236_() instanceof ServerLevel serverLevel)
                    EntityShadowEnergyOrb.spawnOrbs(serverLevel, event.getEntity().m_20182_(), new ShadowEnergyDrop(energy, ShadowEnergyType.UNDEFINED));
            }
        }
    }

    @SubscribeEvent
    public static void onItemUsed(LivingEntityUseItemEvent.Finish event) {
        ItemStack stack = event.getItem();
        // Applies only to players, and only when m_5776_ is false on their level.
        if (event.getEntity() instanceof Player player && !event.getEntity().m_9236_().m_5776_()) {
            if (stack.m_41720_() instanceof IEnergyItemEdible food) {
                int energy = food.getEnergy(stack);
                boolean armorListener = false;
                // Players who can collect gain the energy. Players with infinite energy gain
                // nothing but still notify the armor. Anyone else gets neither.
                if (ShadowEnergyAccess.getPlayerCanCollectEnergy(player)) {
                    ShadowEnergyAccess.addShadowEnergy(player, energy);
                    armorListener = true;
                } else if (ShadowEnergyAccess.hasInfiniteEnergy(player)) {
                    armorListener = true;
                }
                if (armorListener)
                    ItemArmorUnrealEnergy.onEnergyCollected(new ShadowEnergyDrop(energy, food.getShadowEnergyType()), player);
            }

            // The checks from here on are separate ifs, not else branches, so one item can trigger
            // several of them on top of its energy.
            if (stack.m_41720_() instanceof ItemShieldEssence) {
                ShieldAccess.activateShield(player, 480, 100, ShieldType.REGULAR);
            }

            if (stack.m_204117_(ModItemTags.CLEAR_ACTIVE_EFFECTS)) {
                player.m_21219_();
            }

            if (stack.m_150930_(ModItems.SHADOW_CACTUS_FRUIT.get())) {
                EffectShadowProtection.removeShadowVirus(player);
            }
        }
    }
}
