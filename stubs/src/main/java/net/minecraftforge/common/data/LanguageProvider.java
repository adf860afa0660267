// Stand-in for Forge 47: net.minecraftforge.common.data.LanguageProvider (only what the mod uses).
package net.minecraftforge.common.data;

import com.google.gson.JsonObject;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;

public abstract class LanguageProvider implements DataProvider {
    private final Map<String, String> data = new TreeMap<>();
    private final PackOutput output;
    private final String modid;
    private final String locale;

    public LanguageProvider(PackOutput output, String modid, String locale) {
        this.output = output;
        this.modid = modid;
        this.locale = locale;
    }

    protected abstract void addTranslations();

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        addTranslations();
        if (data.isEmpty()) {
            return CompletableFuture.allOf();
        }
        JsonObject json = new JsonObject();
        data.forEach(json::addProperty);
        return DataProvider.saveStable(cache, json, output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "lang").json(new ResourceLocation(modid, locale)));
    }

    @Override
    public String getName() {
        return "Languages: " + locale;
    }

    public void add(Block key, String name) {
        add(key.m_7705_(), name);
    }

    public void add(Item key, String name) {
        add(key.m_5524_(), name);
    }

    public void add(Enchantment key, String name) {
        add(key.m_44704_(), name);
    }

    public void add(EntityType<?> key, String name) {
        add(key.m_20675_(), name);
    }

    public void addEffect(Supplier<? extends MobEffect> key, String name) {
        add(key.get().m_19481_(), name);
    }

    public void add(String key, String value) {
        if (data.put(key, value) != null) {
            throw new IllegalStateException("Duplicate translation key " + key);
        }
    }
}
