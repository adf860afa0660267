// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.SoundType (only what the mod uses; the sounds themselves are left out).
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_56736_ = new SoundType();
    public static final SoundType f_56740_ = new SoundType();
    public static final SoundType f_56742_ = new SoundType();
    public static final SoundType f_56743_ = new SoundType();
    public static final SoundType f_56744_ = new SoundType();
    public static final SoundType f_56745_ = new SoundType();
    public static final SoundType f_56746_ = new SoundType();
    public static final SoundType f_56747_ = new SoundType();
    public static final SoundType f_56758_ = new SoundType();
}
