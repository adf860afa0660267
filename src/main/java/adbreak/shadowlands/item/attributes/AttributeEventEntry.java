/*
 * Bundles one protection rule: a damage-type tag, the attribute whose value reduces or blocks that
 * damage, and a callback run for the struck server player.
 */
package adbreak.shadowlands.item.attributes;

import java.util.function.Consumer;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.RegistryObject;

public record AttributeEventEntry(
        TagKey<DamageType> blockedTag,
        RegistryObject<Attribute> attribute,
        Consumer<ServerPlayer> applicationCallback
) {}
