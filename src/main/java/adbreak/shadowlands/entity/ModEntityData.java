/*
 * Registers three entity data serializers with a Forge DeferredRegister under the "shadowlands"
 * namespace, one for each of UnrealGolemVariant, UnrealMerchantProfession and ShadowEnergyType.
 * Each serializer writes an enum constant as its ordinal int and reads it back by indexing that
 * enum's values(). Both sides must therefore share the same constant order. init has to be called
 * with the mod event bus, or the entries are never registered.
 */
package adbreak.shadowlands.entity;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.entity.entities.base.UnrealGolemVariant;
import adbreak.shadowlands.entity.entities.merchant.UnrealMerchantProfession;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.syncher.EntityDataSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntityData {

    public static final DeferredRegister<EntityDataSerializer<?>> ENTITY_DATA_SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.Keys.ENTITY_DATA_SERIALIZERS, "shadowlands");

    /**
     * Example: a constant with ordinal 2 is written as the int 2 and read back as values()[2].
     * Reordering constants changes what a number means, and an int outside the array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final RegistryObject<EntityDataSerializer<UnrealGolemVariant>> UNREAL_GOLEM_VARIANT =
            ENTITY_DATA_SERIALIZERS.register("unreal_golem_variant",
                    () -> EntityDataSerializer.m_238095_(
                            (FriendlyByteBuf byteBuf, UnrealGolemVariant variant) -> byteBuf.writeInt(variant.ordinal()),
                            (FriendlyByteBuf byteBuf) -> UnrealGolemVariant.values()[byteBuf.readInt()]
                    ));

    public static final RegistryObject<EntityDataSerializer<UnrealMerchantProfession>> UNREAL_MERCHANT_PROFESSION =
            ENTITY_DATA_SERIALIZERS.register("unreal_merchant_profession",
                    () -> EntityDataSerializer.m_238095_(
                            (FriendlyByteBuf byteBuf, UnrealMerchantProfession variant) -> byteBuf.writeInt(variant.ordinal()),
                            (FriendlyByteBuf byteBuf) -> UnrealMerchantProfession.values()[byteBuf.readInt()]
                    ));

    public static final RegistryObject<EntityDataSerializer<ShadowEnergyType>> SHADOW_ENERGY_TYPE =
            ENTITY_DATA_SERIALIZERS.register("shadow_energy_type",
                    () -> EntityDataSerializer.m_238095_(
                            (FriendlyByteBuf byteBuf, ShadowEnergyType variant) -> byteBuf.writeInt(variant.ordinal()),
                            (FriendlyByteBuf byteBuf) -> ShadowEnergyType.values()[byteBuf.readInt()]
                    ));

    /**
     * Hooks the deferred register to the mod event bus; until that happens the RegistryObjects
     * above cannot be resolved.
     */
    public static void init(IEventBus modEventBus) {
        ENTITY_DATA_SERIALIZERS.register(modEventBus);
    }

}
