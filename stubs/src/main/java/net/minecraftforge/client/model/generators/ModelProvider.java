// Stand-in for Forge 47: net.minecraftforge.client.model.generators.ModelProvider (only what the mod uses).
package net.minecraftforge.client.model.generators;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ModelProvider<T extends ModelBuilder<T>> implements DataProvider {
    protected final PackOutput.PathProvider pathProvider;
    protected final String modid;
    protected final String folder;
    private final BiFunction<ResourceLocation, ExistingFileHelper, T> factory;
    public final ExistingFileHelper existingFileHelper;
    protected final Map<ResourceLocation, T> generatedModels = new LinkedHashMap<>();

    protected ModelProvider(PackOutput output, String modid, String folder, BiFunction<ResourceLocation, ExistingFileHelper, T> factory, ExistingFileHelper existingFileHelper) {
        this.pathProvider = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "models");
        this.modid = modid;
        this.folder = folder;
        this.factory = factory;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void registerModels();

    public T getBuilder(String path) {
        ResourceLocation location = path.contains(":") ? new ResourceLocation(path) : new ResourceLocation(modid, path);
        ResourceLocation outputLoc = location.m_135815_().contains("/") ? location : new ResourceLocation(location.m_135827_(), folder + "/" + location.m_135815_());
        // The builder is created without telling the ExistingFileHelper about the generated
        // location, unlike Forge, which tracks it as a generated model.
        return generatedModels.computeIfAbsent(outputLoc, loc -> factory.apply(loc, existingFileHelper));
    }

    public ResourceLocation modLoc(String name) {
        return new ResourceLocation(modid, name);
    }

    public ResourceLocation mcLoc(String name) {
        return new ResourceLocation(name);
    }

    public T withExistingParent(String name, ResourceLocation parent) {
        // The parent is wrapped unchecked, unlike Forge, which looks up an existing model file
        // here and throws if none is found.
        return getBuilder(name).parent(new ModelFile.UncheckedModelFile(parent));
    }

    public T singleTexture(String name, ResourceLocation parent, String textureKey, ResourceLocation texture) {
        return withExistingParent(name, parent).texture(textureKey, texture);
    }

    public T cubeAll(String name, ResourceLocation texture) {
        return singleTexture(name, mcLoc("block/cube_all"), "all", texture);
    }

    public T cubeTop(String name, ResourceLocation side, ResourceLocation top) {
        return withExistingParent(name, mcLoc("block/cube_top")).texture("side", side).texture("top", top);
    }

    public T cubeColumn(String name, ResourceLocation side, ResourceLocation end) {
        return withExistingParent(name, mcLoc("block/cube_column")).texture("side", side).texture("end", end);
    }

    public T cross(String name, ResourceLocation cross) {
        return singleTexture(name, mcLoc("block/cross"), "cross", cross);
    }

    /** Generates the models registered so far; registerModels runs first. */
    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        generatedModels.clear();
        registerModels();
        return generateAll(output);
    }

    CompletableFuture<?> generateAll(CachedOutput output) {
        List<CompletableFuture<?>> futures = new ArrayList<>();
        generatedModels.forEach((location, model) -> futures.add(DataProvider.saveStable(output, model.toJson(), pathProvider.json(location))));
        return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
    }

    @Override
    public String getName() {
        return "Models: " + modid;
    }
}
