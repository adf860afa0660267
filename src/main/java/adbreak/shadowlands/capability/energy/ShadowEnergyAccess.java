/*
 * Static entry points for reading and changing a player's shadow energy. When m_9236_().m_5776_()
 * is true, the read checks use the values ClientShadowEnergy holds and the writes do nothing.
 * Otherwise they go through the SHADOW_ENERGY capability, whose handler caps the amount and syncs
 * changes to the player. Two helpers work out how much energy a kill drops. One scales an entity's
 * base drop by the main-hand enchantment and Curios multipliers. The other rolls an enchantment
 * chance for entities without a base drop.
 */
package adbreak.shadowlands.capability.energy;

import adbreak.shadowlands.capability.knowledge.KnowledgeAccess;
import adbreak.shadowlands.client.capability.ClientShadowEnergy;
import adbreak.shadowlands.entity.shared.IDropShadowEnergy;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.integration.IntegrationUtil;
import adbreak.shadowlands.integration.curios.ModCuriosIntegration;
import adbreak.shadowlands.item.enchantment.EnchantmentShadowInfusion;
import adbreak.shadowlands.util.ShdLogger;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;

public class ShadowEnergyAccess {
    /**
     * True only when energy is not infinite and the stored amount is below MAX_ENERGY_DEFAULT. For
     * example, 999 stored can still collect, while 1000 cannot.
     */
    public static boolean canCollectShadowEnergy(Player player) {
        if(player.m_9236_().m_5776_()) {
            return !ClientShadowEnergy.isInfinite() && ClientShadowEnergy.getShadowEnergy() < IShadowEnergyHandler.MAX_ENERGY_DEFAULT;
        }
        LazyOptional<IShadowEnergyHandler> capabilityOptional = player.getCapability(ShadowEnergyProvider.SHADOW_ENERGY, null);
        // A missing capability is only logged. lazyMap on the empty optional then gives empty, and
        // orElse turns that into false.
        if (!capabilityOptional.isPresent()) {
            ShdLogger.warn("could not find shadow energy for player %s, returning collect=false".formatted(player));
        }
        return capabilityOptional.lazyMap(handler -> !handler.hasInfiniteEnergy() && handler.getEnergy() < IShadowEnergyHandler.MAX_ENERGY_DEFAULT)
                .orElse(false);
    }

    /**
     * Infinite energy always passes. Otherwise the stored amount must be at least energyConsume:
     * with 40 stored, a cost of 40 passes and a cost of 41 fails.
     */
    public static boolean canConsumeShadowEnergy(Player player, int energyConsume) {
        if(player.m_9236_().m_5776_()) {
            return ClientShadowEnergy.isInfinite() || ClientShadowEnergy.getShadowEnergy() >= energyConsume;
        }
        LazyOptional<IShadowEnergyHandler> capabilityOptional = player.getCapability(ShadowEnergyProvider.SHADOW_ENERGY, null);
        if (!capabilityOptional.isPresent()) {
            ShdLogger.warn("could not find shadow energy for player %s, returning consume=false".formatted(player));
        }
        return capabilityOptional.lazyMap(handler -> handler.hasInfiniteEnergy() || handler.getEnergy() >= energyConsume).orElse(false);
    }

    /**
     * Adds shadow energy to the player provided
     * @return true if the player is present and on the server side
     */
    public static boolean addShadowEnergy(Player player, int energyToAdd) {
        // Returns true even when the capability is absent and nothing was added. False means only
        // a null player or the m_5776_ side.
        if(player == null || player.m_9236_().m_5776_()) return false;
        player.getCapability(ShadowEnergyProvider.SHADOW_ENERGY, null)
                .ifPresent(shdEnergy -> shdEnergy.addEnergy(energyToAdd, player));
        return true;
    }

    /**
     * @return true if shadow energy present and consumed successfully
     */
    public static boolean consumeShadowEnergy(Player player, int energyToConsume) {
        if(player == null || player.m_9236_().m_5776_()) return false;
        // False when the capability is absent or when the handler refuses because too little
        // energy is stored.
        LazyOptional<Boolean> consumeOptional = player.getCapability(ShadowEnergyProvider.SHADOW_ENERGY, null)
                .lazyMap(shdEnergy -> shdEnergy.consumeEnergy(energyToConsume, player));
        return consumeOptional.orElse(false);
    }

    public static boolean hasInfiniteEnergy(Player player) {
        if(player == null) return false;
        // This flag is checked before the side test, so it counts as infinite on both sides. Past
        // it, the m_5776_ side always answers false, without consulting ClientShadowEnergy.
        if(player.m_150110_().f_35937_) return true;
        if(player.m_9236_().m_5776_()) return false;
        return player.getCapability(ShadowEnergyProvider.SHADOW_ENERGY, null)
                .lazyMap(IShadowEnergyHandler::hasInfiniteEnergy).orElse(false);
    }

    public static boolean getPlayerCanCollectEnergy(Player player) {
        // The KnowledgeAccess.hasKnowledge(player, 1) check runs first and short-circuits, so the
        // capability is not queried when it fails.
        return KnowledgeAccess.hasKnowledge(player, 1) && ShadowEnergyAccess.canCollectShadowEnergy(player);
    }

    public static ShadowEnergyDrop getDroppedShadowEnergy(IDropShadowEnergy dropShadowEnergy, DamageSource source) {
        // setEnergy is later called on this same object, and this object is what gets returned.
        ShadowEnergyDrop drop = dropShadowEnergy.getShadowEnergy();
        // Scaling applies only to a positive drop credited to a Player by source.m_7639_(). Any
        // other drop is returned unchanged.
        if(drop.getEnergy() > 0 && source.m_7639_() instanceof Player player) {
            float enchantmentMultiplier = 1f;
            // When m_269014_ is true, the enchantment multiplier stays 1.
            if(!source.m_269014_()) {
                ItemStack stack = player.m_21120_(InteractionHand.MAIN_HAND);
                enchantmentMultiplier = EnchantmentShadowInfusion.getMultiplier(stack);
            }
            float curioMultiplier = 1f;
            // Without Curios loaded, the curio multiplier stays 1.
            if(IntegrationUtil.isCuriosLoaded()) {
                curioMultiplier = ModCuriosIntegration.getBonusShadowEnergyDrop(player);
            }
            // The product is taken in float and truncated toward zero. For example, 10 × 1.5 × 1.2
            // = 18.0 gives 18, and 7 × 1.5 = 10.5 gives 10.
            int energy = (int) (drop.getEnergy() * enchantmentMultiplier * curioMultiplier);
            if(!(drop.getEnergy() == energy)) ShdLogger.debug("setting drop from %s to %s".formatted(drop.getEnergy(), energy));
            drop.setEnergy(energy);
        }
        return drop;
    }

    public static int dropForRegularEntityByEnchantment(Entity entity, DamageSource source) {
        // Only a Player source with m_269014_ false can trigger this drop; any other source
        // returns 0.
        if(source.m_7639_() instanceof Player player && !source.m_269014_()) {
            ItemStack stack = player.m_21120_(InteractionHand.MAIN_HAND);
            float chance = EnchantmentShadowInfusion.getDropChance(stack);
            // The random value from the level's f_46441_.m_188501_() is drawn before the
            // LivingEntity test. A non-living entity therefore consumes a roll but still returns
            // 0.
            if(chance > 0f && entity.m_9236_().f_46441_.m_188501_() < chance && entity instanceof LivingEntity livingEntity) {
                ShdLogger.debug("dropping with chance %f we will drop %d".formatted(chance, 1 + (int) (livingEntity.m_21233_() / 10f)));
                // The amount is 1 plus m_21233_ divided by 10 and truncated. For example, 25 gives
                // 1 + 2 = 3, and 9 gives 1.
                return 1 + (int) (livingEntity.m_21233_() / 10f);
            }
        }
        return 0;
    }

    public static void setInfiniteShadowEnergy(Player player, boolean infinite) {
        // Nothing changes for a null player or on the m_5776_ side. The debug line below still
        // runs when the capability is absent.
        if(player == null || player.m_9236_().m_5776_()) return;
        player.getCapability(ShadowEnergyProvider.SHADOW_ENERGY, null)
                .ifPresent(shdEnergy -> shdEnergy.setInfiniteEnergy(infinite, player));
        ShdLogger.debug("player %s unlocked infinite shadow energy value= %s".formatted(player, infinite));
    }
}
