// Stand-in for Forge's mod loader: constructs the mod that META-INF/mods.toml names and posts its lifecycle events, then runs its JEI plugins, and no more. It plays no game.
package standin;

import com.mojang.brigadier.CommandDispatcher;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.Registrations;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.registries.VanillaRegistries;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.RegisterDimensionSpecialEffectsEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.client.event.RegisterRecipeBookCategoriesEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.GameData;

/**
 * Usage: {@code Launcher [--config DIR] [--data OUT_DIR]}. Without --data it starts the mod and prints, for each
 * registry, how many entries the mod's namespace holds, and what each JEI category received; with --data it runs the data
 * generators into OUT_DIR instead of the setup events, as Forge's runData does.
 */
public final class Launcher {
    private static String modId;
    private static Object mod;
    private static final CommandDispatcher<CommandSourceStack> COMMANDS = new CommandDispatcher<>();
    private static final List<Class<?>> JEI_PLUGINS = new ArrayList<>();
    private static final Registrations JEI = new Registrations();

    private Launcher() {
    }

    public static void main(String[] args) throws Exception {
        List<String> list = Arrays.asList(args);
        Path config = option(list, "--config");
        Path data = option(list, "--data");
        if (data != null) {
            runData(config, data);
            System.out.println("data written to " + data.toAbsolutePath());
        } else {
            start(config);
            counts().forEach((registry, count) -> System.out.println(registry + ": " + count));
            JEI.categories.forEach(category -> System.out.println("jei category " + category.getRecipeType().getUid() + ": "
                    + JEI.recipes.getOrDefault(category.getRecipeType(), List.of()).size() + " recipes, "
                    + JEI.catalysts.getOrDefault(category.getRecipeType(), List.of()).size() + " catalysts"));
            System.out.println("jei info pages: " + JEI.infoPages.size());
        }
    }

    private static Path option(List<String> args, String name) {
        int i = args.indexOf(name);
        return i >= 0 && i + 1 < args.size() ? Path.of(args.get(i + 1)) : null;
    }

    /** Loads the mod, fills the registries, loads the configs and posts the setup and registration events once. */
    public static synchronized void start(Path configDir) throws Exception {
        if (mod != null) return;
        load(configDir);
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modBus.post(new RegisterCapabilitiesEvent());
        EntityAttributeCreationEvent creation = new EntityAttributeCreationEvent(DefaultAttributes.FORGE_SUPPLIERS);
        modBus.post(creation);
        EntityAttributeModificationEvent modification = new EntityAttributeModificationEvent();
        modBus.post(modification);
        for (EntityAttributeModificationEvent.Addition add : modification.getAdditions()) {
            AttributeSupplier old = DefaultAttributes.m_22297_(add.type());
            double value = add.value() == null ? add.attribute().m_22082_() : add.value();
            DefaultAttributes.FORGE_SUPPLIERS.put(add.type(), new AttributeSupplier.Builder(old).m_22268_(add.attribute(), value).m_22265_());
        }
        modBus.post(new SpawnPlacementRegisterEvent());
        // Handlers run on this thread and their enqueued work runs right after; Forge dispatches
        // these events to mods in parallel and runs enqueued work later on the main thread.
        setup(modBus, new FMLCommonSetupEvent());
        // Posted whatever the dist, while Forge posts client setup only on the client.
        setup(modBus, new FMLClientSetupEvent());
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        // No player skin renderers and a null context are passed, where Forge gives the real ones.
        modBus.post(new EntityRenderersEvent.AddLayers(Map.<String, EntityRenderer<? extends net.minecraft.world.entity.player.Player>>of(), null));
        modBus.post(new RegisterKeyMappingsEvent());
        modBus.post(new RegisterGuiOverlaysEvent());
        modBus.post(new RegisterColorHandlersEvent.Item());
        modBus.post(new RegisterParticleProvidersEvent());
        modBus.post(new RegisterDimensionSpecialEffectsEvent());
        modBus.post(new RegisterRecipeBookCategoriesEvent());
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(COMMANDS));
        runJeiPlugins();
    }

    /** JEI's part once the client has a level: every plugin registers its categories, then its recipes, then its catalysts. */
    private static void runJeiPlugins() throws ReflectiveOperationException {
        Minecraft minecraft = Minecraft.m_91087_();
        // Without a server level to stand for, the client gets the overworld's level with the loaded recipes.
        if (minecraft.f_91073_ == null) minecraft.f_91073_ = new ClientLevel(Level.f_46428_, new RecipeManager());
        List<IModPlugin> plugins = new ArrayList<>();
        for (Class<?> type : JEI_PLUGINS) plugins.add((IModPlugin) type.getConstructor().newInstance());
        // Only these three stages run; JEI also calls the plugins' other register methods, such as
        // item subtypes, GUI handlers and recipe transfer handlers.
        plugins.forEach(plugin -> plugin.registerCategories(JEI));
        plugins.forEach(plugin -> plugin.registerRecipes(JEI));
        plugins.forEach(plugin -> plugin.registerRecipeCatalysts(JEI));
    }

    /** What the JEI plugins registered at the start. */
    public static Registrations jei() {
        return JEI;
    }

    /** Loads the mod, fills the registries and configs, and runs the data generators into the output folder. */
    public static synchronized void runData(Path configDir, Path output) throws Exception {
        if (mod == null) load(configDir);
        DataGenerator generator = new DataGenerator(output);
        CompletableFuture<net.minecraft.core.HolderLookup.Provider> lookup = CompletableFuture.supplyAsync(VanillaRegistries::m_255371_);
        FMLJavaModLoadingContext.get().getModEventBus().post(new GatherDataEvent(generator, new ExistingFileHelper(), lookup, true, true));
        generator.run();
    }

    /** The dispatcher that RegisterCommandsEvent filled. */
    public static CommandDispatcher<CommandSourceStack> commands() {
        return COMMANDS;
    }

    /** For each registry, the number of entries in the mod's namespace (registries without any are left out). */
    public static Map<String, Integer> counts() {
        Map<String, Integer> counts = new TreeMap<>();
        BuiltInRegistries.all().forEach(registry -> {
            int n = (int) registry.m_6566_().stream().filter(id -> id.m_135827_().equals(modId)).count();
            if (n > 0) counts.put(registry.m_123023_().m_135782_().toString(), n);
        });
        return counts;
    }

    private static void setup(IEventBus modBus, ParallelDispatchEvent event) {
        modBus.post(event);
        event.runEnqueuedWork();
    }

    private static void load(Path configDir) throws Exception {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        URL toml = loader.getResource("META-INF/mods.toml");
        if (toml == null) throw new IllegalStateException("no META-INF/mods.toml on the class path");
        try (InputStream in = toml.openStream()) {
            // Takes the first modId in the file by pattern, so one mod per file; Forge parses the
            // TOML and loads every mod it lists.
            Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes()));
            if (!m.find()) throw new IllegalStateException("mods.toml names no modId");
            modId = m.group(1);
        }
        ModLoadingContext.get().setActiveNamespace(modId);
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        Class<?> modClass = null;
        for (String name : classNames(toml)) {
            Class<?> type = Class.forName(name, false, loader);
            Mod annotation = type.getAnnotation(Mod.class);
            if (annotation != null && annotation.value().equals(modId)) modClass = type;
            if (type.isAnnotationPresent(JeiPlugin.class)) JEI_PLUGINS.add(type);
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(FMLEnvironment.dist)
                    && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId))) {
                subscriber.bus().bus().get().register(type);
            }
        }
        if (modClass == null) throw new IllegalStateException("no @Mod class for " + modId);
        mod = modClass.getConstructor().newInstance();
        GameData.postRegisterEvents(modBus);
        for (ModConfig config : ModLoadingContext.get().getConfigs()) {
            config.load(configValues(configDir == null ? null : configDir.resolve(config.getFileName())));
            modBus.post(new ModConfigEvent.Loading(config));
        }
    }

    /** The classes that stand beside mods.toml, in its folder or jar. */
    private static List<String> classNames(URL toml) throws IOException, URISyntaxException {
        List<String> names = new ArrayList<>();
        if (toml.getProtocol().equals("jar")) {
            String jar = toml.getPath().substring("file:".length(), toml.getPath().indexOf("!/"));
            try (JarFile file = new JarFile(Path.of(new java.net.URI("file:" + jar)).toFile())) {
                file.stream().map(e -> e.getName()).filter(n -> n.endsWith(".class") && !n.contains("module-info"))
                        .forEach(n -> names.add(n.substring(0, n.length() - 6).replace('/', '.')));
            }
        } else {
            Path root = Path.of(toml.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                files.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
                    String rel = root.relativize(p).toString();
                    names.add(rel.substring(0, rel.length() - 6).replace(java.io.File.separatorChar, '.'));
                });
            }
        }
        names.sort(null);
        return names;
    }

    /** Reads "key = value" lines under "[section]" headers into dotted paths; a missing file gives no values. */
    private static Map<String, Object> configValues(Path file) throws IOException {
        Map<String, Object> values = new HashMap<>();
        // Forge writes a default config file when it is missing; here nothing is written and the
        // map stays empty.
        if (file == null || !Files.exists(file)) return values;
        String section = "";
        for (String raw : Files.readAllLines(file)) {
            String line = raw.strip();
            if (line.isEmpty() || line.startsWith("#")) continue;
            if (line.startsWith("[")) {
                section = line.substring(1, line.indexOf(']')).strip() + ".";
                continue;
            }
            int eq = line.indexOf('=');
            if (eq < 0) continue;
            String value = line.substring(eq + 1).strip();
            // Only true/false, double-quoted strings, integers and simple decimals are parsed;
            // arrays, exponents and trailing comments stay raw strings, where TOML would parse
            // them, so "a = 1 # x" gives the string "1 # x".
            Object parsed = value.equals("true") || value.equals("false") ? Boolean.valueOf(value)
                    : value.startsWith("\"") ? value.substring(1, value.length() - 1)
                    : value.matches("-?\\d+") ? (Object) Integer.valueOf(value)
                    : value.matches("-?\\d*\\.\\d+") ? (Object) Double.valueOf(value) : value;
            values.put(section + line.substring(0, eq).strip(), parsed);
        }
        return values;
    }
}
