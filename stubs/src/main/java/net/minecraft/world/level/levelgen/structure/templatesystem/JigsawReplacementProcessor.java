// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.structure.templatesystem.JigsawReplacementProcessor (only what the mod uses).
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class JigsawReplacementProcessor extends StructureProcessor {
    public static final JigsawReplacementProcessor f_74122_ = new JigsawReplacementProcessor();

    @Override
    protected StructureProcessorType<?> m_6953_() {
        return null;
    }
}
