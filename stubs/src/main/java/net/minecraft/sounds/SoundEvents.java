// Stand-in for Minecraft 1.20.1: net.minecraft.sounds.SoundEvents (only what the mod uses).
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

// Vanilla sound events by their SRG names; their ids here are those names (the real ids are not known from the callers).
public class SoundEvents {
    public static final SoundEvent f_11673_ = m_12656_("f_11673_");
    public static final SoundEvent f_11677_ = m_12656_("f_11677_");
    public static final SoundEvent f_11678_ = m_12656_("f_11678_");
    public static final SoundEvent f_11679_ = m_12656_("f_11679_");
    public static final SoundEvent f_11685_ = m_12656_("f_11685_");
    public static final SoundEvent f_11701_ = m_12656_("f_11701_");
    public static final SoundEvent f_11702_ = m_12656_("f_11702_");
    public static final SoundEvent f_11703_ = m_12656_("f_11703_");
    public static final SoundEvent f_11705_ = m_12656_("f_11705_");
    public static final SoundEvent f_11715_ = m_12656_("f_11715_");
    public static final SoundEvent f_11772_ = m_12656_("f_11772_");
    public static final SoundEvent f_11862_ = m_12656_("f_11862_");
    public static final SoundEvent f_11865_ = m_12656_("f_11865_");
    public static final SoundEvent f_11867_ = m_12656_("f_11867_");
    public static final SoundEvent f_11868_ = m_12656_("f_11868_");
    public static final SoundEvent f_11871_ = m_12656_("f_11871_");
    public static final SoundEvent f_11897_ = m_12656_("f_11897_");
    public static final SoundEvent f_11898_ = m_12656_("f_11898_");
    public static final SoundEvent f_11907_ = m_12656_("f_11907_");
    public static final SoundEvent f_11919_ = m_12656_("f_11919_");
    public static final SoundEvent f_11920_ = m_12656_("f_11920_");
    public static final SoundEvent f_11921_ = m_12656_("f_11921_");
    public static final SoundEvent f_11932_ = m_12656_("f_11932_");
    public static final SoundEvent f_11937_ = m_12656_("f_11937_");
    public static final SoundEvent f_11942_ = m_12656_("f_11942_");
    public static final SoundEvent f_12057_ = m_12656_("f_12057_");
    public static final SoundEvent f_12090_ = m_12656_("f_12090_");
    public static final SoundEvent f_12230_ = m_12656_("f_12230_");
    public static final SoundEvent f_12322_ = m_12656_("f_12322_");
    public static final SoundEvent f_12323_ = m_12656_("f_12323_");
    public static final SoundEvent f_12381_ = m_12656_("f_12381_");
    public static final SoundEvent f_12422_ = m_12656_("f_12422_");
    public static final SoundEvent f_12423_ = m_12656_("f_12423_");
    public static final SoundEvent f_12424_ = m_12656_("f_12424_");
    public static final SoundEvent f_12432_ = m_12656_("f_12432_");
    public static final SoundEvent f_12433_ = m_12656_("f_12433_");
    public static final SoundEvent f_12434_ = m_12656_("f_12434_");
    public static final SoundEvent f_12436_ = m_12656_("f_12436_");
    public static final SoundEvent f_12507_ = m_12656_("f_12507_");
    public static final SoundEvent f_12509_ = m_12656_("f_12509_");
    public static final SoundEvent f_12538_ = m_12656_("f_12538_");
    public static final SoundEvent f_12539_ = m_12656_("f_12539_");
    public static final SoundEvent f_12548_ = m_12656_("f_12548_");
    public static final SoundEvent f_12550_ = m_12656_("f_12550_");
    public static final SoundEvent f_12553_ = m_12656_("f_12553_");
    public static final SoundEvent f_12582_ = m_12656_("f_12582_");
    public static final SoundEvent f_12583_ = m_12656_("f_12583_");
    public static final SoundEvent f_12587_ = m_12656_("f_12587_");
    public static final SoundEvent f_12588_ = m_12656_("f_12588_");
    public static final SoundEvent f_144074_ = m_12656_("f_144074_");

    /**
     * Vanilla registers each event in the sound-event registry; this only builds the object.
     */
    private static SoundEvent m_12656_(String name) {
        return SoundEvent.m_262824_(new ResourceLocation(name));
    }
}
