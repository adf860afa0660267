/*
 * Forge listeners, registered on the Forge event bus by the class annotation, that react
 * independently to entity, player and projectile events. They pass hurt and attack events to
 * attribute handlers, add typed extra damage from attributes, slow block breaking, give or block
 * effects, cancel some conversions, deaths and item tosses, and deflect projectiles from shielded
 * entities. The class keeps no state of its own. Each check that depends on Curios runs only after
 * IntegrationUtil reports Curios as loaded.
 */
package adbreak.shadowlands.event;

import adbreak.shadowlands.data.ModBlockTags;
import adbreak.shadowlands.data.ModDamageTags;
import adbreak.shadowlands.data.ModFluidTags;
import adbreak.shadowlands.entity.damage.ModDamageSources;
import adbreak.shadowlands.entity.entities.base.IProjectileShielded;
import adbreak.shadowlands.entity.entities.boss.IHandleDeathEvent;
import adbreak.shadowlands.entity.entities.ice.EntityIcePig;
import adbreak.shadowlands.entity.util.GravityUtil;
import adbreak.shadowlands.integration.IntegrationUtil;
import adbreak.shadowlands.integration.curios.ModCuriosIntegration;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.attributes.AttributeEventRegistry;
import adbreak.shadowlands.item.attributes.ModAttributes;
import adbreak.shadowlands.item.base.IAttackListenerChestplate;
import adbreak.shadowlands.item.items.armor.ItemArmorUnrealScale;
import adbreak.shadowlands.misc.ModSounds;
import adbreak.shadowlands.potion.ModEffects;
import adbreak.shadowlands.util.ShdLogger;

import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.event.entity.EntityTeleportEvent;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingConversionEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.event.entity.living.ShieldBlockEvent;
import net.minecraftforge.event.entity.player.FillBucketEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "shadowlands", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EntityEventHandler {

  @SubscribeEvent
  public static void onLivingHurt(LivingHurtEvent event) {
    // The attribute handlers run for every hurt entity, before and regardless of the player-only
    // chestplate check below.
    AttributeEventRegistry.handleLivingHurt(event);
    //Get if the hurt entity is an instance of Player, and cast it if it is
    if (event.getEntity() instanceof ServerPlayer player) {
      //Get the ItemStack in the chest armor slot, and get the Item from that ItemStack
      ItemStack armorChestplate = event.getEntity().m_6844_(EquipmentSlot.CHEST);
      // Only the chestplate slot is checked, and only its item's listener is called. It receives
      // the source, the amount, the stack and the server player.
      if (armorChestplate.m_41720_() instanceof IAttackListenerChestplate attackListener) {
        attackListener.onAttacked(event.getSource(), event.getAmount(), armorChestplate, player);
      }
    }
  }

  @SubscribeEvent
  public static void onLivingAttack(LivingAttackEvent event) {
    // Attribute handling runs first, even when the null check below would return early.
    AttributeEventRegistry.handleLivingAttack(event);

    if (event.getEntity() == null) {
      return;
    }
    if (!(event.getSource().m_269533_(ModDamageTags.IS_APPLIED_VIA_ATTACK_EVENT))) { //skip damage that is already attack event damage
      // Extra damage is dealt only when the damage has a living source entity. The three
      // attributes are applied in a fixed order (shadow, unreal, ice), and each lands as its own
      // separate hit.
      if (event.getSource().m_7639_() instanceof LivingEntity livingEntity) {
        if (livingEntity.f_20913_ <= 0 && !event.getSource().m_269014_()) {
          applyExtraDamage(livingEntity, event.getEntity(), ModAttributes.EXTRA_SHADOW_DAMAGE.get(),
              ModDamageSources::getShadowWeaponDamage);
          applyExtraDamage(livingEntity, event.getEntity(), ModAttributes.EXTRA_UNREAL_DAMAGE.get(),
              ModDamageSources::getUnrealWeaponDamage);
          applyExtraDamage(livingEntity, event.getEntity(), ModAttributes.EXTRA_ICE_DAMAGE.get(),
              ModDamageSources::getIceWeaponDamage);
        }
      }
    }
  }

  /**
   * Deals the attribute's value as a separate hit, using a source built from the target level's
   * ModDamageSources and the attacker. For example, an attacker whose value is 3.0 deals one extra
   * hit of 3.0. An attribute the attacker lacks deals nothing, and so does a value of zero or
   * less.
   */
  private static void applyExtraDamage(LivingEntity attacker, LivingEntity target, Attribute attribute,
                                       BiFunction<ModDamageSources, LivingEntity, DamageSource> damageSourceProvider) {
    // The attribute is checked for presence before its value is read, so attackers without it are
    // skipped.
    if (attacker.m_21204_().m_22171_(attribute)) {
      double attributeValue = attacker.m_21133_(attribute);
      if (attributeValue > 0) {
        target.m_6469_(damageSourceProvider.apply(ModDamageSources.forLevel(target.m_9236_()), attacker), (float) attributeValue);
      }
    }
  }

  @SubscribeEvent
  public static void onBreakSpeedEvent(PlayerEvent.BreakSpeed event) {
    if (event.getEntity() == null) {
      return;
    }

    // All three conditions must hold: the breaker has STRUCTURE_AURA, and the block state is
    // non-null and tagged PROTECTED_BY_STRUCTURE_AURA.
    if (event.getEntity().m_21023_(ModEffects.STRUCTURE_AURA.get())
        && event.getState() != null
        && event.getState().m_204336_(ModBlockTags.PROTECTED_BY_STRUCTURE_AURA)) {
      // For example, an original speed of 4.0 becomes 0.1, which makes breaking 40 times slower.
      event.setNewSpeed(event.getOriginalSpeed() * 0.025f); // reduce break speed by 97.5%
    }
  }

  /**
   * Gives the shadow virus to a player who fills a bucket from infested water.
   */
  @SubscribeEvent
  public static void bucketFilledEvent(FillBucketEvent event) {

    HitResult traceResult = event.getTarget();
    if (traceResult == null || event.getLevel().m_5776_() || event.getEntity() == null) {
      return;
    }

    // The block position comes from the hit location, so the fluid is read at the exact point the
    // trace struck.
    BlockPos pos = BlockPos.m_274446_(traceResult.m_82450_());

    FluidState hitFluid = event.getLevel().m_6425_(pos);
    if (hitFluid.m_205070_(ModFluidTags.INFESTED_WATER)) {
      // The duration is 200 ticks, about ten seconds, and amplifier 2 gives level III.
      event.getEntity().m_7292_(new MobEffectInstance(ModEffects.SHADOW_VIRUS.get(), 200, 2));
    }
  }

  @SubscribeEvent
  public static void onLivingConvert(LivingConversionEvent.Pre event) {
    //Ice pigs are never converted into this entity type
    if (event.getEntity() instanceof EntityIcePig && event.getOutcome() == EntityType.f_20531_) {
      // Cancelling the Pre event stops the conversion. Other entities and other outcomes convert
      // as usual.
      event.setCanceled(true);
    }
  }

  /**
   * With a faded mask worn, ender pearl teleports deal no damage and heal the player instead.
   */
  @SubscribeEvent
  public static void onEnderTeleport(EntityTeleportEvent.EnderPearl event) {
    ServerPlayer player = event.getPlayer();
    if (player == null) {
      return;
    }
    // Curios is checked first, so ModCuriosIntegration is only consulted when that mod is present.
    if (IntegrationUtil.isCuriosLoaded() && ModCuriosIntegration.hasFadedMask(player)) {
      event.setAttackDamage(0);
      player.m_5634_(1);
    }
  }

  @SubscribeEvent
  public static void onDeath(LivingDeathEvent event) {
    if (event.getEntity() instanceof IHandleDeathEvent deathEventHandler) {
      // The entity's answer is written directly. A false return therefore also clears any
      // cancellation set earlier on this event.
      event.setCanceled(deathEventHandler.tryCancelDeathEvent(event.getSource()));
    }
  }

  @SubscribeEvent
  public static void onEffectApply(MobEffectEvent.Applicable event) {
    // The ice charm check runs before the null check. A DENY set here is never reverted, because
    // the later check can only set DENY again.
    if (IntegrationUtil.isCuriosLoaded() && event.getEntity() instanceof Player player) {
      if (ModCuriosIntegration.isBlockedByIceCharm(player, event.getEffectInstance())) {
        event.setResult(Event.Result.DENY);
      }
    }
    if (event.getEntity() == null) {
      return;
    }
    // Shadow virus effects are refused on entities that already have SHADOW_PROTECTION.
    if (ModEffects.isShadowVirus(event.getEffectInstance().m_19544_()) && event.getEntity().m_21023_(ModEffects.SHADOW_PROTECTION.get())) {
      event.setResult(Event.Result.DENY);
    }
  }

  @SubscribeEvent
  public static void onProjectileImpact(ProjectileImpactEvent event) {
    // The hit entity must implement IProjectileShielded, have its shield active and be a living
    // entity. Otherwise the impact proceeds normally.
    if (event.getRayTraceResult() instanceof EntityHitResult entityHitResult
        && entityHitResult.m_82443_() instanceof IProjectileShielded shielded
        && shielded.hasProjectileShield() && entityHitResult.m_82443_() instanceof LivingEntity livingEntity) {
      // SKIP_ENTITY makes the projectile ignore this entity instead of hitting it. The push below
      // then acts on the projectile.
      event.setImpactResult(ProjectileImpactEvent.ImpactResult.SKIP_ENTITY);
      // The push uses the shield's own push speed. The lambda accepts every case, so the push is
      // never filtered.
      GravityUtil.pushEntity(livingEntity, event.getEntity(), GravityUtil.DEFAULT_PARTICLE,
          shielded.getProjectilePushSpeed(), (s, t, r) -> true);
    }
  }

  @SubscribeEvent
  public static void onGamemodeChange(PlayerEvent.PlayerChangeGameModeEvent event) {
    // Flight is reapplied only for server players, and only when the new game mode satisfies
    // m_46409_.
    if (event.getNewGameMode().m_46409_() && event.getEntity() instanceof ServerPlayer player) {
      if (IntegrationUtil.isCuriosLoaded()) {
        ModCuriosIntegration.applyFlightOnGamemodeChange(player);
      }
    }
  }

  @SubscribeEvent
  public static void onBlockedWithShield(ShieldBlockEvent event) {
    LivingEntity entityWithShield;
    if ((entityWithShield = event.getEntity()) != null) {
      // The effect needs three things: the blocker is using UNREAL_SCALE_SHIELD, the damage has a
      // living direct source, and the blocker wears the full Unreal Scale set.
      if (event.getEntity().m_21211_().m_150930_(ModItems.UNREAL_SCALE_SHIELD.get())) {
        if (event.getDamageSource() != null && event.getDamageSource().m_7640_() instanceof LivingEntity attacker) {
          if (ItemArmorUnrealScale.hasFullSet(event.getEntity())) {
            attacker.m_20254_(5);
          }
        }
      }
    }
  }

  @SubscribeEvent
  public static void onDropItem(ItemTossEvent event) {
    if (event.getEntity() != null) {
      if (event.getPlayer() instanceof ServerPlayer player && IntegrationUtil.isCuriosLoaded()) {
        ItemStack stack = event.getEntity().m_32055_();
        // Drop prevention applies only when the main hand is empty and the Curios integration
        // marks this stack as protected.
        if (player.m_21120_(InteractionHand.MAIN_HAND).m_41619_() &&
            ModCuriosIntegration.isItemDropPrevented(player, stack)) {
          // The toss is cancelled only after the stack goes back into the inventory. If it cannot
          // be added, the item still drops and only a warning is logged.
          if (player.m_36356_(stack)) {
            event.setCanceled(true);
            player.m_21053_(event.getEntity());
            // The sound is played at half volume and normal pitch.
            player.m_284548_().m_6269_(null, player, ModSounds.DROP_PREVENTED.get(), SoundSource.PLAYERS, 0.5f, 1);
            ShdLogger.debug("bound amulet prevent cancelled ItemTossEvent");
          } else {
            ShdLogger.warn("bound amulet failed to cancel ItemTossEvent, could not add item back to inventory");
          }
        }
      }
    }
  }
}
