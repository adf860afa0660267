/*
 * Declares the mod's status effects in a deferred register under the shadowlands namespace, each
 * built lazily by its supplier from a category and an RGB color. init attaches the register to an
 * event bus. Only after that registration has run do the RegistryObject handles, and therefore
 * isShadowVirus, return real effects.
 */
package adbreak.shadowlands.potion;

import adbreak.shadowlands.potion.effects.EffectAntiKnockback;
import adbreak.shadowlands.potion.effects.EffectDepthsFlame;
import adbreak.shadowlands.potion.effects.EffectEternalFlame;
import adbreak.shadowlands.potion.effects.EffectFreezingDamage;
import adbreak.shadowlands.potion.effects.EffectMindConfusion;
import adbreak.shadowlands.potion.effects.EffectRealityBound;
import adbreak.shadowlands.potion.effects.EffectShadowProtection;
import adbreak.shadowlands.potion.effects.EffectShadowVirus;
import adbreak.shadowlands.potion.effects.EffectShadowVirusSpread;
import adbreak.shadowlands.potion.effects.EffectStructureAura;
import adbreak.shadowlands.potion.effects.EffectUnrealDamage;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {

    /**
     * The suppliers below are not called when the class loads; they run when the register fires on
     * the bus passed to init.
     */
    public static final DeferredRegister<MobEffect> EFFECTS =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "shadowlands");

    public static final RegistryObject<MobEffect> MIND_CONFUSION = EFFECTS.register("mind_confusion",
            () -> new EffectMindConfusion(MobEffectCategory.HARMFUL, 0x506B90));

    public static final RegistryObject<MobEffect> SHADOW_VIRUS = EFFECTS.register("shadow_virus",
            () -> new EffectShadowVirus(MobEffectCategory.HARMFUL, 0x60192A));

    public static final RegistryObject<MobEffect> SHADOW_VIRUS_SPREAD = EFFECTS.register("shadow_virus_spread",
            () -> new EffectShadowVirusSpread(MobEffectCategory.HARMFUL, 0x6E192A));

    public static final RegistryObject<MobEffect> SHADOW_PROTECTION = EFFECTS.register("shadow_protection",
            () -> new EffectShadowProtection(MobEffectCategory.BENEFICIAL, 0x651F55));

    public static final RegistryObject<MobEffect> STRUCTURE_AURA = EFFECTS.register("structure_aura",
            () -> new EffectStructureAura(MobEffectCategory.HARMFUL, 0xFF8623));

    public static final RegistryObject<MobEffect> ETERNAL_FLAME = EFFECTS.register("eternal_flame",
            () -> new EffectEternalFlame(MobEffectCategory.HARMFUL, 0x2F97CE));

    public static final RegistryObject<MobEffect> DEPTHS_FLAME = EFFECTS.register("depths_flame",
            () -> new EffectDepthsFlame(MobEffectCategory.HARMFUL, 0xB36C03));

    /**
     * Chains an attribute modifier onto the effect, made of Attributes.f_22278_, a fixed UUID
     * string, an amount of 0.4 and the ADDITION operation.
     */
    public static final RegistryObject<MobEffect> ANTI_KNOCKBACK = EFFECTS.register("anti_knockback",
            () -> new EffectAntiKnockback(MobEffectCategory.BENEFICIAL, 0xAF9769).m_19472_(Attributes.f_22278_, "e18b683a-b3dd-11ee-a506-0242ac120002", (double)0.4, AttributeModifier.Operation.ADDITION));

    public static final RegistryObject<MobEffect> REALITY_BOUND = EFFECTS.register("reality_bound",
            () -> new EffectRealityBound(MobEffectCategory.HARMFUL, 0xA18BAC));

    public static final RegistryObject<MobEffect> UNREAL_DAMAGE = EFFECTS.register("unreal_damage",
            () -> new EffectUnrealDamage(MobEffectCategory.HARMFUL, 0x7D7E7C));

    /**
     * Two modifiers are chained, both MULTIPLY_TOTAL, which scales the attribute by one plus the
     * amount: a value of 1.0 becomes 0.9 under the first and 0.85 under the second. Each one has
     * its own UUID string, so the two stay distinct.
     */
    public static final RegistryObject<MobEffect> FREEZING_DAMAGE = EFFECTS.register("freezing_damage",
            () -> new EffectFreezingDamage(MobEffectCategory.HARMFUL, 0x587CD1)
                    .m_19472_(Attributes.f_22279_, "86ca5989-40b3-40df-bcf8-3754591f91c8", -0.1D,
                            AttributeModifier.Operation.MULTIPLY_TOTAL)
                    .m_19472_(Attributes.f_22280_, "c2250dfa-bae0-4bf1-9e1e-46f29dc362a8", -0.15D,
                            AttributeModifier.Operation.MULTIPLY_TOTAL));


    /**
     * Must be called with the mod event bus during setup; otherwise none of the effects are
     * registered and get() on the fields above has nothing to return.
     */
    public static void init(IEventBus eventBus) {
        EFFECTS.register(eventBus);
    }

    /**
     * Compares by identity against both virus effects, so it returns true for either the base
     * virus or its spreading form, and false for null or any other effect. Because it calls get(),
     * it can only be used after registration.
     */
    public static boolean isShadowVirus(MobEffect effect)
    {
        return effect == SHADOW_VIRUS.get() || effect == SHADOW_VIRUS_SPREAD.get();
    }
}
