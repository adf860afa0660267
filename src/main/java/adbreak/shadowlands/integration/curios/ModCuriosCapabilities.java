/*
 * Attaches Curios item capabilities to the mod's item stacks: handleCapabilityEvent matches each
 * stack against known items or an item tag and adds one provider built by a per-item factory. Each
 * factory wraps an anonymous ICurio, usually a CharmCurio, that captures the stack and supplies
 * attribute modifiers, periodic tick effects, equip hooks, looting levels or drop rules.
 * Energy-powered items read or spend the stack's energy through IEnergyItemMutable and
 * ConsumeShadowEnergy, either scaling protection with stored energy or gating an effect on a
 * successful spend. The flight wings drive FlightAbilityUtil and consult
 * ModCuriosIntegration.hasFlightWings on unequip.
 */
package adbreak.shadowlands.integration.curios;

import adbreak.shadowlands.capability.util.ConsumeShadowEnergy;
import adbreak.shadowlands.data.ModEffectTags;
import adbreak.shadowlands.data.ModItemTags;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.attributes.ModAttributes;
import adbreak.shadowlands.item.base.IEnergyItemMutable;
import adbreak.shadowlands.util.ShdLogger;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.tags.ITag;
import net.minecraftforge.registries.tags.ITagManager;

import org.jetbrains.annotations.NotNull;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.CuriosCapability;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurio;

public class ModCuriosCapabilities {
    /**
     * Runs for each item stack capability attachment; the checks form one else-if chain, so the
     * first match decides the single curio provider added under CuriosCapability.ID_ITEM, and
     * stacks matching nothing get none.
     */
    public static void handleCapabilityEvent(AttachCapabilitiesEvent<ItemStack> event) {
        ItemStack stack = event.getObject();
        Item item = stack.m_41720_();
        if (item == ModItems.NIGHT_VISION_GLASSES.get()) {
            event.addCapability(CuriosCapability.ID_ITEM, getNightVisionGlassesCapability(stack));
        } else if (item == ModItems.FADED_MASK.get()) {
            event.addCapability(CuriosCapability.ID_ITEM, getFadedMaskCapability(stack));
        } else if (stack.m_204117_(ModItemTags.CURIOS_ESSENCE_BOTTLE_CAPABILITY)) {
            event.addCapability(CuriosCapability.ID_ITEM, getEssenceBottleCapability(stack));
        } else if (item == ModItems.HEALTH_CHARM_1.get()) {
            // Health charm tiers 1 to 6 differ only in the health added: 2, 4, 6, 8, 10 and then
            // 20.
            event.addCapability(CuriosCapability.ID_ITEM, getHealthCharmCapability(stack, 2.0D));
        } else if (item == ModItems.HEALTH_CHARM_2.get()) {
            event.addCapability(CuriosCapability.ID_ITEM, getHealthCharmCapability(stack, 4.0D));
        } else if (item == ModItems.HEALTH_CHARM_3.get()) {
            event.addCapability(CuriosCapability.ID_ITEM, getHealthCharmCapability(stack, 6.0D));
        } else if (item == ModItems.HEALTH_CHARM_4.get()) {
            event.addCapability(CuriosCapability.ID_ITEM, getHealthCharmCapability(stack, 8.0D));
        } else if (item == ModItems.HEALTH_CHARM_5.get()) {
            event.addCapability(CuriosCapability.ID_ITEM, getHealthCharmCapability(stack, 10.0D));
        } else if (item == ModItems.HEALTH_CHARM_6.get()) {
            event.addCapability(CuriosCapability.ID_ITEM, getHealthCharmCapability(stack, 20.0D));
        } else if (item == ModItems.ETERNAL_EYE.get()) {
            event.addCapability(CuriosCapability.ID_ITEM, getEyeCapability(stack));
        } else if (item == ModItems.MAGE_EYE.get()) {
            event.addCapability(CuriosCapability.ID_ITEM, getEyeCapability(stack));
        } else if (item == ModItems.BELT_SPEED.get()) {
            event.addCapability(CuriosCapability.ID_ITEM, getSpeedBeltCapability(stack));
        } else if (item == ModItems.BELT_REGENERATION.get()) {
            event.addCapability(CuriosCapability.ID_ITEM, getRegenerationBeltCapability(stack));
        } else if (item == ModItems.CHARM_ICE.get()) {
            event.addCapability(CuriosCapability.ID_ITEM, getIceCharmCapability(stack));
        } else if (item == ModItems.CHARM_REALITY_BOUND.get()) {
            event.addCapability(CuriosCapability.ID_ITEM, getRealityBoundCharmCapability(stack));
        } else if (item == ModItems.CHARM_MAGIC_PROTECTION.get()) {
            event.addCapability(CuriosCapability.ID_ITEM, getMagicProtectionCharmCapability(stack));
        } else if (item == ModItems.AMULET_LIGHT.get()) {
            event.addCapability(CuriosCapability.ID_ITEM, getLightAmuletCapability(stack));
        } else if (item == ModItems.AMULET_THUNDER.get()) {
            event.addCapability(CuriosCapability.ID_ITEM, getThunderAmuletCapability(stack));
        } else if (item == ModItems.RING_LOOTING.get()) {
            event.addCapability(CuriosCapability.ID_ITEM, getLootingRingCapability(stack));
        } else if (item == ModItems.RING_SATURATION.get()) {
            event.addCapability(CuriosCapability.ID_ITEM, getSaturationRingCapability(stack));
        } else if (item == ModItems.WINGS_FLIGHT.get()) {
            event.addCapability(CuriosCapability.ID_ITEM, getFlightCapability(stack));
        } else if (item == ModItems.AMULET_CHAINED_SOUL.get()) {
            event.addCapability(CuriosCapability.ID_ITEM, getChainedSoulAmuletCapability(stack));
        }
    }


    private static ICapabilityProvider getNightVisionGlassesCapability(ItemStack stack) {
        return CuriosApi.createCurioProvider(new CharmCurio(stack) {
            @Override
            public void curioTick(SlotContext slotContext) {
                LivingEntity entity = slotContext.entity();
                // Does nothing for a null entity or when the entity's m_9236_().m_5776_() check is
                // true.
                if (entity != null && !entity.m_9236_().m_5776_()) {
                    // Re-applies MobEffects.f_19611_ with duration 280 whenever f_19797_ is a
                    // multiple of 20 (0, 20, 40, ...), each time passing the wearer itself as the
                    // source entity.
                    if (entity.f_19797_ % 20 == 0) {
                        entity.m_147207_(new MobEffectInstance(MobEffects.f_19611_, 280), entity);
                    }
                }
            }
        });
    }

    /**
     * The faded mask gets only the CharmCurio defaults: it carries its stack and can be equipped
     * by using it, with no effect of its own here.
     */
    private static ICapabilityProvider getFadedMaskCapability(ItemStack stack) {
        return CuriosApi.createCurioProvider(new CharmCurio(stack) {

        });
    }

    /**
     * Essence bottles implement ICurio directly instead of extending CharmCurio, so
     * canEquipFromUse returns false; all other hooks keep the ICurio defaults.
     */
    private static ICapabilityProvider getEssenceBottleCapability(ItemStack stack) {
        return CuriosApi.createCurioProvider(new ICurio() {
            @Override
            public ItemStack getStack() {
                return stack;
            }

            @Override
            public boolean canEquipFromUse(SlotContext slotContext) {
                return false;
            }
        });
    }

    /**
     * Fixed modifier UUID shared by every health charm tier, used instead of the per-slot uuid
     * that Curios passes to getAttributeModifiers.
     */
    public static final UUID EXTRA_HEALTH_UUID = UUID.fromString("eb67da8b-80e9-47c5-9193-b127284724d7");

    private static ICapabilityProvider getHealthCharmCapability(ItemStack stack, double healthValue) {
        // Built once per stack, outside the curio, so each getAttributeModifiers call returns the
        // same immutable map holding one ADDITION modifier of healthValue on Attributes.f_22276_.
        var curioHeartModifiers = ImmutableMultimap.of(
                Attributes.f_22276_,
                new AttributeModifier(EXTRA_HEALTH_UUID, "Weapon modifier", healthValue, AttributeModifier.Operation.ADDITION)
        );
        return CuriosApi.createCurioProvider(new CharmCurio(stack) {
            @Override
            public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid) {
                // The bonus applies only in the slot whose identifier equals
                // ModCurioSlots.ID_HEART; for example a tier 3 charm in the heart slot adds 6.0,
                // while in the head slot it falls back to the ICurio default.
                return ModCurioSlots.ID_HEART.equals(slotContext.identifier()) ? curioHeartModifiers : super.getAttributeModifiers(slotContext, uuid);
            }

            @NotNull
            @Override
            public DropRule getDropRule(SlotContext slotContext, DamageSource source, int lootingLevel, boolean recentlyHit) {
                // The charm stays with the wearer on death, whatever the damage source or looting
                // level.
                return DropRule.ALWAYS_KEEP;
            }
        });
    }

    /**
     * Same shape as the essence bottle provider: a plain ICurio that refuses equipping by use.
     */
    private static ICapabilityProvider getEyeCapability(ItemStack stack) {
        return CuriosApi.createCurioProvider(new ICurio() {
            @Override
            public ItemStack getStack() {
                return stack;
            }

            @Override
            public boolean canEquipFromUse(SlotContext slotContext) {
                return false;
            }
        });
    }

    /**
     * The belt's modifiers are recomputed from current energy on every call, so the bonus follows
     * the charge as it changes.
     */
    private static ICapabilityProvider getSpeedBeltCapability(ItemStack stack) {
        return CuriosApi.createCurioProvider(new CharmCurio(stack) {
            @Override
            public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid) {

                // Fallback amounts used when the stack's item holds no energy, each adding 10
                // percent of the base value under MULTIPLY_BASE.
                double fallDmgProtection = 0.1;
                double speedMultiplier = 0.1;

                if (stack.m_41720_() instanceof IEnergyItemMutable energyItemMutable) {
                    int energy = energyItemMutable.getEnergy(stack);
                    int maxEnergy = energyItemMutable.getMaxEnergy();
                    // Both values come from standardBonusDamage with the current and maximum
                    // energy, using bounds 0.1 to 1.0 for fall protection and 0.1 to 0.2 for
                    // speed.
                    fallDmgProtection = ModAttributes.standardBonusDamage(energy, maxEnergy, 0.1, 1.0);
                    speedMultiplier = ModAttributes.standardBonusDamage(energy, maxEnergy, 0.1, 0.2);
                } else {
                    ShdLogger.warn("can not get speed belt capability for non IEnergyItemMutable");
                }
                // All three modifiers reuse the uuid Curios supplies, each on a different
                // attribute. MULTIPLY_BASE adds amount times the base value, so a speed amount of
                // 0.2 on Attributes.f_22279_ raises the base by 20 percent. Eagle distance always
                // gets 1.5, whatever the energy.
                var builder = ImmutableMultimap.<Attribute, AttributeModifier>builder();
                builder.put(ModAttributes.FALL_DAMAGE_PROTECTION.get(), new AttributeModifier(uuid, "Fall Damage Protection", fallDmgProtection, AttributeModifier.Operation.MULTIPLY_BASE));
                builder.put(ModAttributes.EAGLE_DISTANCE.get(), new AttributeModifier(uuid, "Eagle Distance", 1.5, AttributeModifier.Operation.MULTIPLY_BASE));
                builder.put(Attributes.f_22279_, new AttributeModifier(uuid, "Speed Modifier", speedMultiplier, AttributeModifier.Operation.MULTIPLY_BASE));
                return builder.build();
            }
        });
    }

    private static ICapabilityProvider getRegenerationBeltCapability(ItemStack stack) {
        return CuriosApi.createCurioProvider(new CharmCurio(stack) {
            @Override
            public void curioTick(SlotContext slotContext) {
                LivingEntity entity = slotContext.entity();
                if (entity != null && !entity.m_9236_().m_5776_()) {
                    // Every 105 steps of f_19797_, and only while m_21223_() is below m_21233_(),
                    // it tries to spend stack energy. m_5634_(2.0F) runs only if the spend
                    // succeeds, so no energy is used when the comparison fails.
                    if (entity.f_19797_ % 105 == 0) {
                        if (entity.m_21223_() < entity.m_21233_()) {
                            // Non-player wearers pass null as the player to the energy spend.
                            if (ConsumeShadowEnergy.consumeStackEnergyTool(stack, entity instanceof Player player ? player : null)) {
                                entity.m_5634_(2.0F);
                            }
                        }
                    }
                }
            }
        });
    }

    private static ICapabilityProvider getIceCharmCapability(ItemStack stack) {
        return CuriosApi.createCurioProvider(new CharmCurio(stack) {
            @Override
            public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid) {
                // Fire damage protection scales from 0.1 to 0.8 with stored energy through the
                // shared helper.
                return simpleProtectionCharmAttributes(stack, uuid, 0.1, 0.8, ModAttributes.FIRE_DAMAGE_PROTECTION.get(), "Fire Damage Protection");
            }
        }
        );
    }

    private static ICapabilityProvider getRealityBoundCharmCapability(ItemStack stack) {
        return CuriosApi.createCurioProvider(new CharmCurio(stack) {
            @Override
            public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid) {
                // Unreal damage protection scales from 0.025 to 0.25, and the drop rule below
                // keeps the charm on death.
                return simpleProtectionCharmAttributes(stack, uuid,0.025, 0.25, ModAttributes.UNREAL_DAMAGE_PROTECTION.get(), "Unreal Damage Protection");
            }
            @NotNull
            @Override
            public DropRule getDropRule(SlotContext slotContext, DamageSource source, int lootingLevel, boolean recentlyHit) {
                return DropRule.ALWAYS_KEEP;
            }


        }
        );
    }

    private static ICapabilityProvider getMagicProtectionCharmCapability(ItemStack stack) {
        return CuriosApi.createCurioProvider(new CharmCurio(stack) {
                                                 @Override
                                                 public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid) {
                                                     // Magic damage protection scales from 0.05 to 0.4.
                                                     return simpleProtectionCharmAttributes(stack, uuid,0.05, 0.4, ModAttributes.MAGIC_DAMAGE_PROTECTION.get(), "Magic Damage Protection");
                                                 }

                                                 @Override
                                                 public void curioTick(SlotContext slotContext) {
                                                     LivingEntity entity = slotContext.entity();
                                                     if (entity != null && !entity.m_9236_().m_5776_()) {
                                                         // Every 80 steps of f_19797_, removes at most one
                                                         // effect: the first key of m_21221_() accepted by
                                                         // canBeClearedByCharm, in the set's iteration order.
                                                         // The removal happens only if an energy spend
                                                         // succeeds, and no energy is spent when no effect
                                                         // qualifies.
                                                         if (entity.f_19797_ % 80 == 0) {
                                                             Optional<MobEffect> firstNegativeEffect = entity.m_21221_().keySet().stream()
                                                                     .filter(this::canBeClearedByCharm)
                                                                     .findFirst();
                                                             if (firstNegativeEffect.isPresent()) {
                                                                 if (ConsumeShadowEnergy.consumeStackEnergyTool(stack, entity instanceof Player player ? player : null)) {
                                                                     entity.m_21195_(firstNegativeEffect.get());
                                                                 }
                                                             }
                                                         }
                                                     }
                                                 }

                                                 // Effects for which m_19486_() is true are never
                                                 // cleared. Others are cleared unless the registry's
                                                 // tag manager exists and the
                                                 // EXCLUDED_FROM_MAGIC_PROTECTION_CHARM tag contains
                                                 // them.
                                                 private boolean canBeClearedByCharm(MobEffect effect) {
                                                     if (effect.m_19486_()) {
                                                         return false;
                                                     } else {
                                                         ITagManager<MobEffect> effectTagManager = ForgeRegistries.MOB_EFFECTS.tags();
                                                         if (effectTagManager == null) {
                                                             // without tags no effect can be specifically excluded
                                                             return true;
                                                         } else {
                                                             // The tag lookup repeats on each call, so once per
                                                             // effect tested.
                                                             ITag<MobEffect> tag = effectTagManager.getTag(ModEffectTags.EXCLUDED_FROM_MAGIC_PROTECTION_CHARM);
                                                             return !tag.contains(effect);
                                                         }
                                                     }
                                                 }
                                             }
        );
    }

    private static ICapabilityProvider getLightAmuletCapability(ItemStack stack) {
        return CuriosApi.createCurioProvider(new CharmCurio(stack) {
            @Override
            public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid) {
                // Shadow damage resistance scales from 0.025 to 0.25 with stored energy.
                return simpleProtectionCharmAttributes(stack, uuid, 0.025, 0.25, ModAttributes.SHADOW_DAMAGE_RESISTANCE.get(), "Shadow Damage Resistance");
            }
        });
    }

    private static ICapabilityProvider getThunderAmuletCapability(ItemStack stack) {
        return CuriosApi.createCurioProvider(new CharmCurio(stack) {
            @Override
            public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid) {
                // Lightning protection is a fixed 0.9 MULTIPLY_BASE amount, independent of energy,
                // built fresh on every call.
                return ImmutableMultimap.<Attribute, AttributeModifier>builder().put(ModAttributes.LIGHTNING_DAMAGE_PROTECTION.get(), new AttributeModifier(uuid, "Lightning Protection", 0.9, AttributeModifier.Operation.MULTIPLY_BASE)).build();
            }
        });
    }

    private static ICapabilityProvider getLootingRingCapability(ItemStack stack) {
        return CuriosApi.createCurioProvider(new CharmCurio(stack) {
            @Override
            public int getLootingLevel(SlotContext slotContext, DamageSource source, LivingEntity target, int baseLooting) {
                // Each call tries to spend energy. On success the returned level is 1 regardless
                // of baseLooting, so a baseLooting of 3 still yields 1; on failure the ICurio
                // default is returned.
                if (ConsumeShadowEnergy.consumeStackEnergyTool(stack, slotContext.entity() instanceof Player player ? player : null)) {
                    return 1;
                } else {
                    return super.getLootingLevel(slotContext, source, target, baseLooting);
                }
            }
        });
    }

    private static ICapabilityProvider getSaturationRingCapability(ItemStack stack) {
        return CuriosApi.createCurioProvider(new CharmCurio(stack) {
            @Override
            public void curioTick(SlotContext slotContext) {
                if (slotContext.entity() instanceof ServerPlayer player) {
                    // Only server players are handled. Every 120 steps of f_19797_, and while
                    // m_36324_().m_38721_() is true, an energy spend is tried, and m_38707_(2, 1f)
                    // runs only when it succeeds.
                    if (player.f_19797_ % 120 == 0 && player.m_36324_().m_38721_()) {
                        if (ConsumeShadowEnergy.consumeStackEnergyTool(stack, player)) {
                            player.m_36324_().m_38707_(2, 1f);
                        }
                    }
                }
            }
        });
    }

    /**
     * Flight is re-checked periodically from curioTick and also on equip and unequip; each path
     * goes through FlightAbilityUtil.allowFlight.
     */
    private static ICapabilityProvider getFlightCapability(ItemStack stack) {
        return CuriosApi.createCurioProvider(new CharmCurio(stack) {
            @Override
            public void curioTick(SlotContext slotContext) {
                if (slotContext.entity() instanceof ServerPlayer player) {
                    // HANDLE_NEXT_TICK in the stack's tag forces a check on the next tick instead
                    // of waiting for the 300-step cycle.
                    boolean tickFlag = stack.m_41784_().m_128471_("HANDLE_NEXT_TICK");
                    if (tickFlag || player.f_19797_ % 300 == 0) {
                        // Flight permission is set to the spend result, so a failed spend at any
                        // check revokes flight; energy is drawn once per check, for example every
                        // 300 steps while worn.
                        FlightAbilityUtil.allowFlight(player, ConsumeShadowEnergy.consumeStackEnergyTool(stack, player));
                        if (tickFlag) {
                            // The flag is reset after one forced check, so later ticks fall back
                            // to the 300-step cycle.
                            stack.m_41784_().m_128379_("HANDLE_NEXT_TICK", false);
                        }
                    }
                }
            }

            @Override
            public void onEquip(SlotContext slotContext, ItemStack prevStack) {
                super.onEquip(slotContext, prevStack);
                if (slotContext.entity() instanceof ServerPlayer player) {
                    // Equipping grants flight at once if energy can be spent, without waiting for
                    // the tick cycle; a failed spend leaves the permission unchanged.
                    if (ConsumeShadowEnergy.consumeStackEnergyTool(stack, player)) {
                        FlightAbilityUtil.allowFlight(player, true);
                    }
                }
            }

            @Override
            public void onUnequip(SlotContext slotContext, ItemStack newStack) {
                super.onUnequip(slotContext, newStack);
                if (slotContext.entity() instanceof ServerPlayer player) {
                    // Flight is revoked on unequip only when ModCuriosIntegration.hasFlightWings
                    // returns false for the player.
                    if (!ModCuriosIntegration.hasFlightWings(player)) {
                        FlightAbilityUtil.allowFlight(player, false);
                    }
                }
            }
        });
    }

    private static ICapabilityProvider getChainedSoulAmuletCapability(ItemStack stack) {
        return CuriosApi.createCurioProvider(new CharmCurio(stack) {
            @Override
            public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid) {
                // Adds a fixed 3.0 to EXTRA_CHAINED_SOULS with ADDITION, and the drop rule below
                // keeps the amulet on death.
                return ImmutableMultimap.<Attribute, AttributeModifier>builder().put(ModAttributes.EXTRA_CHAINED_SOULS.get(), new AttributeModifier(uuid, "Seal Power", 3.0, AttributeModifier.Operation.ADDITION)).build();
            }

            @NotNull
            @Override
            public DropRule getDropRule(SlotContext slotContext, DamageSource source, int lootingLevel, boolean recentlyHit) {
                return DropRule.ALWAYS_KEEP;
            }
        });
    }

    /**
     * Shared by the ice, reality bound, magic protection and light charms: builds a single
     * MULTIPLY_BASE modifier on the given attribute, named attributeName and keyed by the Curios
     * uuid.
     */
    private static ImmutableMultimap<Attribute, AttributeModifier> simpleProtectionCharmAttributes(ItemStack stack, UUID uuid, double minProtection, double maxProtection, @NotNull Attribute attribute, String attributeName) {
        // Stays at minProtection when the stack's item is not an IEnergyItemMutable; otherwise
        // standardBonusDamage picks a value from the energy level and the two bounds.
        double dmgProtection = minProtection;

        if (stack.m_41720_() instanceof IEnergyItemMutable energyItemMutable) {
            int energy = energyItemMutable.getEnergy(stack);
            int maxEnergy = energyItemMutable.getMaxEnergy();
            dmgProtection = ModAttributes.standardBonusDamage(energy, maxEnergy, minProtection, maxProtection);
        } else {
            ShdLogger.warn("can not get ice charm capability for non IEnergyItemMutable");
        }
        var builder = ImmutableMultimap.<Attribute, AttributeModifier>builder();
        builder.put(attribute, new AttributeModifier(uuid, attributeName, dmgProtection, AttributeModifier.Operation.MULTIPLY_BASE));
        return builder.build();
    }
}
