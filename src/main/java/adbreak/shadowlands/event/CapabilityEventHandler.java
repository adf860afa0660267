/*
 * Forge event listeners that set up and maintain three per-player capabilities (shadow energy,
 * knowledge and shield) and apply the shield to damage. The three interfaces are registered, and
 * providers are attached to Player entities that lack them. On clone, values are copied from the
 * old player object to the new one. On joining a level, the server pushes energy, shield and
 * knowledge state to clients. Incoming player damage passes through the shield, which is ticked at
 * the END phase of each server-side player tick.
 */
package adbreak.shadowlands.event;

import adbreak.shadowlands.capability.energy.IShadowEnergyHandler;
import adbreak.shadowlands.capability.energy.ShadowEnergyProvider;
import adbreak.shadowlands.capability.knowledge.IKnowledgeHandler;
import adbreak.shadowlands.capability.knowledge.KnowledgeAccess;
import adbreak.shadowlands.capability.knowledge.KnowledgeProvider;
import adbreak.shadowlands.capability.shield.IShieldHandler;
import adbreak.shadowlands.capability.shield.ShieldAccess;
import adbreak.shadowlands.capability.shield.ShieldProvider;
import adbreak.shadowlands.data.ModDamageTags;
import adbreak.shadowlands.integration.IntegrationUtil;
import adbreak.shadowlands.integration.curios.ModCuriosCapabilities;
import adbreak.shadowlands.network.ModMessages;
import adbreak.shadowlands.network.packet.ShadowEnergyPacketS2C;
import adbreak.shadowlands.network.packet.ShieldSetPacketS2C;
import adbreak.shadowlands.util.ShdLogger;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "shadowlands", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CapabilityEventHandler {
    @SubscribeEvent
    public static void onAttachCapabilitiesPlayer(AttachCapabilitiesEvent<Entity> event) {
        // Each provider is added only when the entity doesn't already expose that capability, so
        // one supplied elsewhere is left in place. Entities that are not Players get none.
        if (event.getObject() instanceof Player) {
            if (!event.getObject().getCapability(ShadowEnergyProvider.SHADOW_ENERGY).isPresent()) {
                event.addCapability(ShadowEnergyProvider.CAPABILITY_ID, new ShadowEnergyProvider());
            }
            if (!event.getObject().getCapability(KnowledgeProvider.KNOWLEDGE).isPresent()) {
                event.addCapability(KnowledgeProvider.CAPABILITY_ID, new KnowledgeProvider());
            }
            if (!event.getObject().getCapability(ShieldProvider.SHIELD).isPresent()) {
                event.addCapability(ShieldProvider.CAPABILITY_ID, new ShieldProvider());
            }
        }
    }

    @SubscribeEvent
    public static void onAttachCapabilitiesItem(AttachCapabilitiesEvent<ItemStack> event) {
        // When Curios isn't loaded, item stacks get nothing here and ModCuriosCapabilities is
        // never touched.
        if (IntegrationUtil.isCuriosLoaded())
            ModCuriosCapabilities.handleCapabilityEvent(event);
    }

    @SubscribeEvent
    public static void onPlayerCloned(PlayerEvent.Clone event) {
        if (event.getEntity() instanceof ServerPlayer serverPlayerNew) {
            if (event.getOriginal() instanceof ServerPlayer serverPlayerOld) {
                // The old player's capabilities are invalidated when it is replaced, so reviveCaps
                // is needed for getCapability to return them for the copy. The copy runs on every
                // clone, whether from death or not. Each capability is skipped if either player
                // lacks it.
                serverPlayerOld.reviveCaps();
                serverPlayerOld.getCapability(ShadowEnergyProvider.SHADOW_ENERGY).ifPresent(oldCap ->
                        serverPlayerNew.getCapability(ShadowEnergyProvider.SHADOW_ENERGY).ifPresent(newCap ->
                                newCap.copyFrom(oldCap)));
                serverPlayerOld.getCapability(KnowledgeProvider.KNOWLEDGE).ifPresent(oldCap ->
                        serverPlayerNew.getCapability(KnowledgeProvider.KNOWLEDGE).ifPresent(newCap ->
                                newCap.copyFrom(oldCap)));
                serverPlayerOld.getCapability(ShieldProvider.SHIELD).ifPresent(oldCap ->
                        serverPlayerNew.getCapability(ShieldProvider.SHIELD).ifPresent(newCap ->
                                newCap.copyFrom(oldCap)));
                // Invalidating afterwards returns the old player's capabilities to the state they
                // were in before reviveCaps.
                serverPlayerOld.invalidateCaps();
            }
        }
    }

    @SubscribeEvent
    public static void onRegisterCapabilities(RegisterCapabilitiesEvent event) {
        event.register(IShadowEnergyHandler.class);
        event.register(IKnowledgeHandler.class);
        event.register(IShieldHandler.class);
    }

    @SubscribeEvent
    public static void onPlayerJoinWorld(EntityJoinLevelEvent event) {
        // Runs only when m_5776_ is false on the level and the entity is a ServerPlayer. Energy is
        // sent only to the joining player. The shield state goes to all clients, tagged with that
        // player's m_19879_. Knowledge sync is left to KnowledgeAccess.
        if (!event.getLevel().m_5776_() && event.getEntity() instanceof ServerPlayer player) {
            player.getCapability(ShadowEnergyProvider.SHADOW_ENERGY).ifPresent(energyCap ->
                    ModMessages.sendToClientPlayer(new ShadowEnergyPacketS2C(energyCap.getEnergy(),
                            energyCap.hasInfiniteEnergy()), player));
            player.getCapability(ShieldProvider.SHIELD).ifPresent(shieldCap ->
                            ModMessages.sendToClients(new ShieldSetPacketS2C(shieldCap.isShieldActive(), false,
                                    player.m_19879_()))
                    );
            KnowledgeAccess.syncAdvancementData(player);
        }
    }

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // The shield applies only to players who have one, and only when m_269533_ with
        // BYPASSES_ABILITY_SHIELD is false for the source. The event's amount is replaced by
        // whatever damageShield returns, and both values are logged at debug level.
        if (event.getEntity() instanceof Player player && !event.getSource().m_269533_(ModDamageTags.BYPASSES_ABILITY_SHIELD)
                && ShieldAccess.hasShield(player)) {
            float amount = event.getAmount(), amountAfterShield = ShieldAccess.damageShield(player, amount, event.getSource());
            event.setAmount(amountAfterShield);
            ShdLogger.debug("armor ability shield reduced damage from %s to %s".formatted(amount, amountAfterShield));
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Shields tick only on the logical server, once per game tick (phase END). Client tick
        // events are ignored.
        if (event.side == LogicalSide.SERVER && event.phase == TickEvent.Phase.END)
            ShieldAccess.tickShield(event.player);
    }
}
