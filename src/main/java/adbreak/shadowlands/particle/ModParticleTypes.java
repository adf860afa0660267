/*
 * Registers fifteen data-less particle types under the "shadowlands" namespace through one Forge
 * DeferredRegister. Class initialisation fills each static field by queuing a supplier with
 * register. Nothing reaches the game's registry until init hooks the register to the mod event
 * bus, so init has to run during mod setup, before registration fires. A RegistryObject's get()
 * only works once that has happened.
 */
package adbreak.shadowlands.particle;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Declares every particle type of the mod. All are simple types that carry no data.
 */
public class ModParticleTypes {
    /**
     * Must stay declared above the particle fields, which register into it.
     */
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES =
            DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "shadowlands");

    public static final RegistryObject<SimpleParticleType> ALTAR_USAGE = register("altar_usage");
    public static final RegistryObject<SimpleParticleType> BLOOD_DROP = register("blood_drop");
    public static final RegistryObject<SimpleParticleType> CURSE_DROP = register("curse_drop");
    public static final RegistryObject<SimpleParticleType> DEPTHS_FLAME = register("depths_flame");
    public static final RegistryObject<SimpleParticleType> ETERNAL_CHAINS = register("eternal_chains");
    public static final RegistryObject<SimpleParticleType> ETERNAL_FLAME = register("eternal_flame");
    public static final RegistryObject<SimpleParticleType> FREEZING_USAGE = register("freezing_usage");
    public static final RegistryObject<SimpleParticleType> GOLD_FRAGMENT = register("gold_fragment");
    public static final RegistryObject<SimpleParticleType> ICE_MIND_CONTROL = register("ice_mind_control");
    public static final RegistryObject<SimpleParticleType> PORTAL_SHADOWLANDS = register("portal_shadowlands");
    public static final RegistryObject<SimpleParticleType> PORTAL_UNREALITY = register("portal_unreality");
    public static final RegistryObject<SimpleParticleType> REVERSAL_USAGE = register("reversal_usage");
    public static final RegistryObject<SimpleParticleType> SHADOW_BOOSTED = register("shadow_boosted");
    public static final RegistryObject<SimpleParticleType> SPELL_PROJECTILE = register("spell_projectile");
    public static final RegistryObject<SimpleParticleType> UNREAL_SPORE = register("unreal_spore");

    /**
     * Call this once with the mod event bus, not the Forge game bus, or the queued types are never
     * registered.
     */
    public static void init(IEventBus eventBus) {
        PARTICLE_TYPES.register(eventBus);
    }

    /**
     * Each name becomes the id "shadowlands:<name>". DeferredRegister rejects a name given twice,
     * so every field needs its own.
     */
    private static RegistryObject<SimpleParticleType> register(String name) {
        // The false argument keeps the client's usual distance and particle-setting limits on
        // these particles.
        return PARTICLE_TYPES.register(name, () -> new SimpleParticleType(false));
    }
}
