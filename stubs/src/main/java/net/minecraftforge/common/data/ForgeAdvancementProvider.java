// Stand-in for Forge 47: net.minecraftforge.common.data.ForgeAdvancementProvider (only what the mod uses).
package net.minecraftforge.common.data;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import net.minecraft.advancements.Advancement;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

public class ForgeAdvancementProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final ExistingFileHelper existingFileHelper;
    private final List<AdvancementGenerator> subProviders;

    public ForgeAdvancementProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, ExistingFileHelper existingFileHelper, List<AdvancementGenerator> subProviders) {
        this.pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "advancements");
        this.registries = registries;
        this.existingFileHelper = existingFileHelper;
        this.subProviders = subProviders;
    }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        // The registries future is joined on this thread, and a null future passes a null lookup
        // to the generators, while vanilla's advancement provider chains its work onto that future
        // instead.
        HolderLookup.Provider lookup = registries == null ? null : registries.join();
        Set<ResourceLocation> ids = new HashSet<>();
        List<CompletableFuture<?>> futures = new ArrayList<>();
        Consumer<Advancement> saver = advancement -> {
            if (!ids.add(advancement.m_138327_())) {
                throw new IllegalStateException("Duplicate advancement " + advancement.m_138327_());
            }
            futures.add(DataProvider.saveStable(output, advancement.m_138313_().m_138400_(), pathProvider.json(advancement.m_138327_())));
        };
        subProviders.forEach(generator -> generator.generate(lookup, saver, existingFileHelper));
        return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
    }

    @Override
    public String getName() {
        return "Advancements";
    }

    public interface AdvancementGenerator {
        void generate(HolderLookup.Provider registries, Consumer<Advancement> saver, ExistingFileHelper existingFileHelper);
    }
}
