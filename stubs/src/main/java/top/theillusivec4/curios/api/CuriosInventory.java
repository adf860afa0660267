// Stand-in for Curios 5: the curios inventory that Curios gives an entity, and its ticks (only what the mod uses).
package top.theillusivec4.curios.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.Predicate;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import standin.DataRoots;
import top.theillusivec4.curios.api.type.capability.ICurio;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

/**
 * An entity whose type the data packs give slots gets this inventory: the sizes come from
 * data/<ns>/curios/slots/<slot>.json ({"size": n}), the slots of each entity type from data/<ns>/curios/entities/*.json
 * ({"entities": [...], "slots": [...]}), both read once from the class path. A slot takes the items tagged
 * curios:<slot>. Equipping calls the curios' onUnequip/onEquip and moves their attribute modifiers; each living tick
 * calls curioTick and applies the modifiers again, so that they follow the stack.
 */
public final class CuriosInventory implements ICuriosItemHandler {
    private static final Logger LOGGER = LoggerFactory.getLogger(CuriosInventory.class);
    private static Map<ResourceLocation, Map<String, Integer>> slotsByEntity;

    private final LivingEntity entity;
    private final Map<String, ItemStack[]> slots = new LinkedHashMap<>();

    private CuriosInventory(LivingEntity entity, Map<String, Integer> sizes) {
        this.entity = entity;
        sizes.forEach((slot, size) -> {
            ItemStack[] stacks = new ItemStack[size];
            Arrays.fill(stacks, ItemStack.f_41583_);
            slots.put(slot, stacks);
        });
    }

    static <T> ICapabilityProvider provider(Capability<T> capability, T value) {
        LazyOptional<T> answer = LazyOptional.of(() -> value);
        return new ICapabilityProvider() {
            @Override
            public <C> LazyOptional<C> getCapability(Capability<C> cap, Direction side) {
                return cap == capability ? answer.cast() : LazyOptional.empty();
            }
        };
    }

    @SubscribeEvent
    public static void attach(AttachCapabilitiesEvent<Entity> event) {
        if (!(event.getObject() instanceof LivingEntity living)) return;
        Map<String, Integer> sizes = slotsByEntity().get(EntityType.m_20613_(living.m_6095_()));
        if (sizes != null) event.addCapability(CuriosCapability.ID_INVENTORY, provider(CuriosCapability.INVENTORY, new CuriosInventory(living, sizes)));
    }

    @SubscribeEvent
    public static void tick(LivingEvent.LivingTickEvent event) {
        CuriosApi.getCuriosInventory(event.getEntity()).ifPresent(inventory -> {
            for (SlotResult result : inventory.findCurios(stack -> true)) {
                curio(result.stack()).ifPresent(curio -> {
                    curio.curioTick(result.slotContext());
                    event.getEntity().m_21204_().m_22178_(curio.getAttributeModifiers(result.slotContext(), uuid(result.slotContext())));
                });
            }
        });
    }

    private static LazyOptional<ICurio> curio(ItemStack stack) {
        return stack.m_41619_() ? LazyOptional.empty() : stack.getCapability(CuriosCapability.ITEM);
    }

    private static UUID uuid(SlotContext context) {
        return UUID.nameUUIDFromBytes((context.identifier() + context.index()).getBytes(StandardCharsets.UTF_8));
    }

    private SlotResult result(String identifier, int index) {
        return new SlotResult(new SlotContext(identifier, entity, index, false, true), slots.get(identifier)[index]);
    }

    @Override
    public List<SlotResult> findCurios(Predicate<ItemStack> filter) {
        return findCurios(slots.keySet().toArray(String[]::new)).stream().filter(result -> filter.test(result.stack())).toList();
    }

    @Override
    public List<SlotResult> findCurios(String... identifiers) {
        List<SlotResult> results = new ArrayList<>();
        for (String identifier : identifiers) {
            ItemStack[] stacks = slots.getOrDefault(identifier, new ItemStack[0]);
            for (int i = 0; i < stacks.length; i++) {
                if (!stacks[i].m_41619_()) results.add(result(identifier, i));
            }
        }
        return results;
    }

    @Override
    public Optional<SlotResult> findFirstCurio(Predicate<ItemStack> filter) {
        return findCurios(filter).stream().findFirst();
    }

    @Override
    public Optional<SlotResult> findCurio(String identifier, int index) {
        ItemStack[] stacks = slots.get(identifier);
        return stacks == null || index < 0 || index >= stacks.length || stacks[index].m_41619_() ? Optional.empty() : Optional.of(result(identifier, index));
    }

    // A stack that the slot does not take (or a slot that the entity lacks) leaves the slot as it was.
    @Override
    public void setEquippedCurio(String identifier, int index, ItemStack stack) {
        ItemStack[] stacks = slots.get(identifier);
        if (stacks == null || index < 0 || index >= stacks.length) return;
        // Only the curios:<slot> tag is checked; Curios also takes items tagged curios:curio in
        // any slot and asks the curio's canEquip.
        if (!stack.m_41619_() && !stack.m_204117_(ItemTags.create(new ResourceLocation("curios", identifier)))) return;
        SlotContext context = new SlotContext(identifier, entity, index, false, true);
        ItemStack previous = stacks[index];
        stacks[index] = stack;
        curio(previous).ifPresent(curio -> {
            entity.m_21204_().m_22161_(curio.getAttributeModifiers(context, uuid(context)));
            curio.onUnequip(context, stack);
        });
        curio(stack).ifPresent(curio -> {
            curio.onEquip(context, previous);
            entity.m_21204_().m_22178_(curio.getAttributeModifiers(context, uuid(context)));
        });
    }

    private static synchronized Map<ResourceLocation, Map<String, Integer>> slotsByEntity() {
        if (slotsByEntity == null) {
            Map<String, Integer> sizes = new HashMap<>();
            List<JsonObject> entities = new ArrayList<>();
            try {
                // Read once from the class path's data folders; Curios loads slot and entity files
                // from data packs and reloads them on each resource reload.
                for (Path data : DataRoots.of(CuriosInventory.class.getClassLoader())) {
                    try (DirectoryStream<Path> namespaces = Files.newDirectoryStream(data)) {
                        for (Path namespace : namespaces) {
                            // Only size is read, and another file for the same slot overwrites it;
                            // Curios also reads fields such as order, icon, operation and replace.
                            read(namespace.resolve("curios/slots"), (slot, json) -> sizes.put(slot, json.get("size").getAsInt()));
                            read(namespace.resolve("curios/entities"), (name, json) -> entities.add(json));
                        }
                    }
                }
            } catch (Exception e) {
                LOGGER.error("Could not read the curios slots on the class path", e);
            }
            slotsByEntity = new HashMap<>();
            for (JsonObject json : entities) {
                for (JsonElement type : json.getAsJsonArray("entities")) {
                    for (JsonElement slot : json.getAsJsonArray("slots")) {
                        Integer size = sizes.get(slot.getAsString());
                        if (size == null) LOGGER.warn("No curios slot {} for {}", slot.getAsString(), type.getAsString());
                        else slotsByEntity.computeIfAbsent(new ResourceLocation(type.getAsString()), t -> new LinkedHashMap<>()).put(slot.getAsString(), size);
                    }
                }
            }
        }
        return slotsByEntity;
    }

    private static void read(Path folder, BiConsumer<String, JsonObject> into) throws IOException {
        if (!Files.isDirectory(folder)) return;
        try (DirectoryStream<Path> files = Files.newDirectoryStream(folder, "*.json")) {
            for (Path file : files) {
                try (Reader reader = Files.newBufferedReader(file)) {
                    String name = file.getFileName().toString();
                    into.accept(name.substring(0, name.length() - 5), JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
        }
    }
}
