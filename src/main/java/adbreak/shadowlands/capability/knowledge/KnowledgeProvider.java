/*
 * Attaches one knowledge handler to an object through Forge's capability system and serializes it.
 * getKnowledge creates the handler the first time it is needed. The same instance backs both the
 * LazyOptional handed out for KNOWLEDGE and the NBT save and load.
 */
package adbreak.shadowlands.capability.knowledge;

import adbreak.shadowlands.ShadowlandsMod;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class KnowledgeProvider implements ICapabilityProvider, INBTSerializable<CompoundTag> {

    public static final ResourceLocation CAPABILITY_ID = ShadowlandsMod.id("knowledge");

    public static Capability<IKnowledgeHandler> KNOWLEDGE = CapabilityManager.get(new CapabilityToken<>() {});

    private IKnowledgeHandler knowledgeHandler = null;
    /**
     * The supplier runs only when the optional is first resolved. The NBT methods call
     * getKnowledge directly, so loading before any capability request still fills the same
     * handler.
     */
    private final LazyOptional<IKnowledgeHandler> optional = LazyOptional.of(this::getKnowledge);

    private IKnowledgeHandler getKnowledge() {

        if(knowledgeHandler == null) {
            knowledgeHandler = new KnowledgeHandler();
        }

        return knowledgeHandler;
    }

    @NotNull
    @Override
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // The side argument is ignored, and any capability other than KNOWLEDGE gets an empty
        // optional.
        if (cap == KNOWLEDGE) {
            return optional.cast();
        }

        else {
            return LazyOptional.empty();
        }
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag compound = new CompoundTag();

        getKnowledge().saveNBTData(compound);

        return compound;
    }

    @Override
    public void deserializeNBT(CompoundTag compound) {
        getKnowledge().loadNBTData(compound);
    }
}
