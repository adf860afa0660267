// Stand-in for Forge 47: net.minecraftforge.client.model.generators.BlockStateProvider (only what the mod uses).
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockStateProvider implements DataProvider {
    private static final String[] HORIZONTAL = {"south", "west", "north", "east"};
    private final PackOutput.PathProvider pathProvider;
    protected final String modid;
    private final BlockModelProvider blockModels;
    private final ItemModelProvider itemModels;
    private final Map<Block, Supplier<JsonObject>> registeredBlocks = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.pathProvider = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "blockstates");
        this.modid = modid;
        this.blockModels = new BlockModelProvider(output, modid, existingFileHelper) {
            @Override
            protected void registerModels() {
            }
        };
        this.itemModels = new ItemModelProvider(output, modid, existingFileHelper) {
            @Override
            protected void registerModels() {
            }
        };
    }

    protected abstract void registerStatesAndModels();

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        registeredBlocks.clear();
        registerStatesAndModels();
        List<CompletableFuture<?>> futures = new ArrayList<>();
        futures.add(blockModels.generateAll(output));
        futures.add(itemModels.generateAll(output));
        registeredBlocks.forEach((block, json) -> futures.add(DataProvider.saveStable(output, json.get(), pathProvider.json(key(block)))));
        return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
    }

    @Override
    public String getName() {
        return "Block States: " + modid;
    }

    public BlockModelProvider models() {
        return blockModels;
    }

    public ItemModelProvider itemModels() {
        return itemModels;
    }

    public ResourceLocation modLoc(String name) {
        return new ResourceLocation(modid, name);
    }

    public ResourceLocation mcLoc(String name) {
        return new ResourceLocation(name);
    }

    private static ResourceLocation key(Block block) {
        return ForgeRegistries.BLOCKS.getKey(block);
    }

    private static String name(Block block) {
        return key(block).m_135815_();
    }

    public ResourceLocation blockTexture(Block block) {
        ResourceLocation id = key(block);
        return new ResourceLocation(id.m_135827_(), "block/" + id.m_135815_());
    }

    /** The name of the value that the state holds for the property of that name. */
    static String value(BlockState state, String propertyName) {
        for (Property<?> property : state.m_60734_().m_49965_().m_61092_()) {
            if (property.m_61708_().equals(propertyName)) {
                return valueName(state, property);
            }
        }
        throw new IllegalArgumentException("No property " + propertyName + " on " + state);
    }

    static <T extends Comparable<T>> String valueName(BlockState state, Property<T> property) {
        return property.m_6940_(state.m_61143_(property));
    }

    private static int yRot(String direction) {
        for (int i = 0; i < HORIZONTAL.length; i++) {
            if (HORIZONTAL[i].equals(direction)) {
                return i * 90;
            }
        }
        return 0;
    }

    public VariantBlockStateBuilder getVariantBuilder(Block block) {
        // Each call makes a fresh builder and replaces whatever the block had, so a second call
        // for the same block drops the first call's variants; Forge hands back the builder already
        // registered for the block and throws if that entry is a multipart.
        VariantBlockStateBuilder builder = new VariantBlockStateBuilder(block);
        registeredBlocks.put(block, builder::toJson);
        return builder;
    }

    private void multipart(Block block, JsonArray parts) {
        JsonObject json = new JsonObject();
        json.add("multipart", parts);
        // Replaces any earlier entry for the block; in Forge the fence and wall helpers go through
        // a multipart builder that is reused if present and rejected if the block already has
        // variants.
        registeredBlocks.put(block, () -> json);
    }

    private static JsonObject part(ConfiguredModel model, String property, String value) {
        JsonObject part = new JsonObject();
        if (property != null) {
            JsonObject when = new JsonObject();
            when.addProperty(property, value);
            part.add("when", when);
        }
        part.add("apply", model.toJson());
        return part;
    }

    public ModelFile cubeAll(Block block) {
        return models().cubeAll(name(block), blockTexture(block));
    }

    public void simpleBlock(Block block) {
        simpleBlock(block, cubeAll(block));
    }

    public void simpleBlock(Block block, ModelFile model) {
        simpleBlock(block, new ConfiguredModel(model));
    }

    public void simpleBlock(Block block, ConfiguredModel... models) {
        getVariantBuilder(block).partialState().setModels(models);
    }

    public void simpleBlockItem(Block block, ModelFile model) {
        itemModels().getBuilder(name(block)).parent(model);
    }

    public void simpleBlockWithItem(Block block, ModelFile model) {
        simpleBlock(block, model);
        simpleBlockItem(block, model);
    }

    public void logBlock(RotatedPillarBlock block) {
        ResourceLocation texture = blockTexture(block);
        axisBlock(block, texture, new ResourceLocation(texture.m_135827_(), texture.m_135815_() + "_top"));
    }

    public void axisBlock(RotatedPillarBlock block, ResourceLocation side, ResourceLocation end) {
        String name = name(block);
        ModelFile vertical = models().cubeColumn(name, side, end);
        ModelFile horizontal = textured(name + "_horizontal", "cube_column_horizontal", "side", side).texture("end", end);
        getVariantBuilder(block).forAllStates(state -> switch (value(state, "axis")) {
            case "x" -> new ConfiguredModel[]{new ConfiguredModel(horizontal, 90, 90, false)};
            case "z" -> new ConfiguredModel[]{new ConfiguredModel(horizontal, 90, 0, false)};
            default -> new ConfiguredModel[]{new ConfiguredModel(vertical)};
        });
    }

    public void horizontalBlock(Block block, ResourceLocation side, ResourceLocation front, ResourceLocation top) {
        ModelFile model = textured(name(block), "orientable", "side", side).texture("front", front).texture("top", top);
        getVariantBuilder(block).forAllStates(state -> new ConfiguredModel[]{new ConfiguredModel(model, 0, (yRot(value(state, "facing")) + 180) % 360, false)});
    }

    private BlockModelBuilder textured(String name, String parent, String key, ResourceLocation texture) {
        return models().singleTexture(name, mcLoc("block/" + parent), key, texture);
    }

    private ModelFile sideBottomTop(String name, String parent, ResourceLocation texture) {
        return textured(name, parent, "side", texture).texture("bottom", texture).texture("top", texture);
    }

    public void stairsBlock(StairBlock block, ResourceLocation texture) {
        String name = name(block);
        ModelFile straight = sideBottomTop(name, "stairs", texture);
        ModelFile inner = sideBottomTop(name + "_inner", "inner_stairs", texture);
        ModelFile outer = sideBottomTop(name + "_outer", "outer_stairs", texture);
        getVariantBuilder(block).forAllStatesExcept(state -> {
            String shape = value(state, "shape");
            boolean top = value(state, "half").equals("top");
            int yRot = yRot(value(state, "facing")) + 90;
            if (shape.endsWith("left")) {
                yRot += 270;
            }
            if (!shape.equals("straight") && top) {
                yRot += 90;
            }
            yRot %= 360;
            ModelFile model = shape.equals("straight") ? straight : shape.startsWith("inner") ? inner : outer;
            return new ConfiguredModel[]{new ConfiguredModel(model, top ? 180 : 0, yRot, yRot != 0 || top)};
        }, "waterlogged");
    }

    public void slabBlock(SlabBlock block, ResourceLocation doubleslab, ResourceLocation texture) {
        String name = name(block);
        ModelFile bottom = sideBottomTop(name, "slab", texture);
        ModelFile top = sideBottomTop(name + "_top", "slab_top", texture);
        ModelFile full = new ModelFile.UncheckedModelFile(doubleslab);
        getVariantBuilder(block).forAllStatesExcept(state -> switch (value(state, "type")) {
            case "top" -> new ConfiguredModel[]{new ConfiguredModel(top)};
            case "double" -> new ConfiguredModel[]{new ConfiguredModel(full)};
            default -> new ConfiguredModel[]{new ConfiguredModel(bottom)};
        }, "waterlogged");
    }

    public void fenceBlock(FenceBlock block, ResourceLocation texture) {
        String name = name(block);
        ModelFile post = textured(name + "_post", "fence_post", "texture", texture);
        ModelFile side = textured(name + "_side", "fence_side", "texture", texture);
        JsonArray parts = new JsonArray();
        parts.add(part(new ConfiguredModel(post), null, null));
        for (String direction : new String[]{"north", "east", "south", "west"}) {
            parts.add(part(new ConfiguredModel(side, 0, (yRot(direction) + 180) % 360, true), direction, "true"));
        }
        multipart(block, parts);
    }

    public void wallBlock(WallBlock block, ResourceLocation texture) {
        String name = name(block);
        ModelFile post = textured(name + "_post", "template_wall_post", "wall", texture);
        ModelFile side = textured(name + "_side", "template_wall_side", "wall", texture);
        ModelFile sideTall = textured(name + "_side_tall", "template_wall_side_tall", "wall", texture);
        JsonArray parts = new JsonArray();
        parts.add(part(new ConfiguredModel(post), "up", "true"));
        for (String direction : new String[]{"north", "east", "south", "west"}) {
            int y = (yRot(direction) + 180) % 360;
            parts.add(part(new ConfiguredModel(side, 0, y, true), direction, "low"));
            parts.add(part(new ConfiguredModel(sideTall, 0, y, true), direction, "tall"));
        }
        multipart(block, parts);
    }

    public void fenceGateBlock(FenceGateBlock block, ResourceLocation texture) {
        String name = name(block);
        ModelFile gate = textured(name, "template_fence_gate", "texture", texture);
        ModelFile open = textured(name + "_open", "template_fence_gate_open", "texture", texture);
        ModelFile wall = textured(name + "_wall", "template_fence_gate_wall", "texture", texture);
        ModelFile wallOpen = textured(name + "_wall_open", "template_fence_gate_wall_open", "texture", texture);
        getVariantBuilder(block).forAllStatesExcept(state -> {
            boolean inWall = value(state, "in_wall").equals("true");
            boolean isOpen = value(state, "open").equals("true");
            ModelFile model = inWall ? (isOpen ? wallOpen : wall) : (isOpen ? open : gate);
            return new ConfiguredModel[]{new ConfiguredModel(model, 0, yRot(value(state, "facing")), true)};
        }, "powered");
    }

    public void doorBlockWithRenderType(DoorBlock block, ResourceLocation bottom, ResourceLocation top, String renderType) {
        String name = name(block);
        Map<String, ModelFile> models = new LinkedHashMap<>();
        for (String half : new String[]{"bottom", "top"}) {
            for (String hinge : new String[]{"left", "right"}) {
                for (String open : new String[]{"", "_open"}) {
                    String suffix = "_" + half + "_" + hinge + open;
                    models.put(suffix, textured(name + suffix, "door" + suffix, "bottom", bottom).texture("top", top).renderType(renderType));
                }
            }
        }
        getVariantBuilder(block).forAllStatesExcept(state -> {
            boolean right = value(state, "hinge").equals("right");
            boolean open = value(state, "open").equals("true");
            int yRot = yRot(value(state, "facing")) + 90;
            if (open) {
                yRot += 90;
            }
            if (right && open) {
                yRot += 180;
            }
            String suffix = "_" + (value(state, "half").equals("lower") ? "bottom" : "top") + "_" + (right ? "right" : "left") + (open ? "_open" : "");
            return new ConfiguredModel[]{new ConfiguredModel(models.get(suffix), 0, yRot % 360, false)};
        }, "powered");
    }

    public void trapdoorBlockWithRenderType(TrapDoorBlock block, ResourceLocation texture, boolean orientable, String renderType) {
        String name = name(block);
        String template = orientable ? "template_orientable_trapdoor_" : "template_trapdoor_";
        ModelFile bottom = textured(name + "_bottom", template + "bottom", "texture", texture).renderType(renderType);
        ModelFile top = textured(name + "_top", template + "top", "texture", texture).renderType(renderType);
        ModelFile open = textured(name + "_open", template + "open", "texture", texture).renderType(renderType);
        getVariantBuilder(block).forAllStatesExcept(state -> {
            boolean isTop = value(state, "half").equals("top");
            boolean isOpen = value(state, "open").equals("true");
            int xRot = 0;
            int yRot = yRot(value(state, "facing")) + 180;
            if (orientable && isOpen && isTop) {
                xRot += 180;
                yRot += 180;
            }
            if (!orientable && !isOpen) {
                yRot = 0;
            }
            ModelFile model = isOpen ? open : isTop ? top : bottom;
            return new ConfiguredModel[]{new ConfiguredModel(model, xRot, yRot % 360, false)};
        }, "powered", "waterlogged");
    }

    public void pressurePlateBlock(PressurePlateBlock block, ResourceLocation texture) {
        String name = name(block);
        ModelFile up = textured(name, "pressure_plate_up", "texture", texture);
        ModelFile down = textured(name + "_down", "pressure_plate_down", "texture", texture);
        getVariantBuilder(block).forAllStates(state -> new ConfiguredModel[]{new ConfiguredModel(value(state, "powered").equals("true") ? down : up)});
    }

    public void buttonBlock(ButtonBlock block, ResourceLocation texture) {
        String name = name(block);
        ModelFile button = textured(name, "button", "texture", texture);
        ModelFile pressed = textured(name + "_pressed", "button_pressed", "texture", texture);
        getVariantBuilder(block).forAllStates(state -> {
            String face = value(state, "face");
            int facing = yRot(value(state, "facing"));
            int xRot = face.equals("floor") ? 0 : face.equals("wall") ? 90 : 180;
            int yRot = face.equals("ceiling") ? facing : (facing + 180) % 360;
            return new ConfiguredModel[]{new ConfiguredModel(value(state, "powered").equals("true") ? pressed : button, xRot, yRot, face.equals("wall"))};
        });
    }
}
