/*
 * Builds mob effect tag data for the "shadowlands" namespace. It fills one tag,
 * EXCLUDED_FROM_MAGIC_PROTECTION_CHARM, with one vanilla effect and the mod's STRUCTURE_AURA
 * effect.
 */
package adbreak.shadowlands.datagen.providers;

import adbreak.shadowlands.data.ModEffectTags;
import adbreak.shadowlands.potion.ModEffects;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.IntrinsicHolderTagsProvider;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModMobEffectTagProvider extends IntrinsicHolderTagsProvider<MobEffect>
{
	public ModMobEffectTagProvider(PackOutput output,
			CompletableFuture<HolderLookup.Provider> lookupProvider,
			ExistingFileHelper existingFileHelper)
	{
		// The lambda maps each effect to its registry key; orElseThrow makes generation fail if an
		// effect is not registered.
		super(output, Registries.f_256929_, lookupProvider,
				mobEffect -> BuiltInRegistries.f_256974_.m_7854_(mobEffect).orElseThrow(), "shadowlands",
				existingFileHelper);
	}

	@Override
	protected void m_6577_(HolderLookup.Provider pProvider)
	{
		// Both entries are added in a single call; adding another excluded effect means appending
		// it to this argument list.
		m_206424_(ModEffectTags.EXCLUDED_FROM_MAGIC_PROTECTION_CHARM)
				.m_255179_(MobEffects.f_19594_, ModEffects.STRUCTURE_AURA.get());
	}
}
