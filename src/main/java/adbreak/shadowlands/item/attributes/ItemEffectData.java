/*
 * Holds named on-hit settings, each a MeleeEffectData pairing a ModEffects entry with a number
 * and, for some, a third integer. Each field calls get() on its ModEffects member when this class
 * is first initialized, so that value must already be available by then.
 */
package adbreak.shadowlands.item.attributes;

import adbreak.shadowlands.item.base.MeleeEffectData;
import adbreak.shadowlands.potion.ModEffects;

public class ItemEffectData
{
    /**
     * The second argument is integer division folded at compile time: 1200/12 = 100, 400/5 = 80,
     * 600/10 = 60 and 400/10 = 40.
     */
    public static MeleeEffectData ICE_SPIDER_FANG = new MeleeEffectData(ModEffects.MIND_CONFUSION.get(), 1200/12);

    public static MeleeEffectData SCEPTER_ELEMENTS = new MeleeEffectData(ModEffects.UNREAL_DAMAGE.get(), 1200/12, 1);

    public static MeleeEffectData SCEPTER_GRAVITY_ICE = new MeleeEffectData(ModEffects.FREEZING_DAMAGE.get(), 1200/12, 1);

    /**
     * Same effect as SCEPTER_INFESTED_UPGRADE below, but with 80 instead of 100.
     */
    public static MeleeEffectData SCEPTER_INFESTED = new MeleeEffectData(ModEffects.SHADOW_VIRUS.get(), 400/5);

    public static MeleeEffectData SCEPTER_INFESTED_UPGRADE = new MeleeEffectData(ModEffects.SHADOW_VIRUS.get(), 1200/12);

    public static MeleeEffectData SCEPTER_UNREAL_DEPTHS = new MeleeEffectData(ModEffects.DEPTHS_FLAME.get(), 120);

    public static MeleeEffectData SHADOW_AXE = new MeleeEffectData(ModEffects.SHADOW_VIRUS.get(), 600/10);

    public static MeleeEffectData SHADOW_BASIC_TOOL = new MeleeEffectData(ModEffects.SHADOW_VIRUS.get(), 400/10);

    public static MeleeEffectData SHADOW_CROSS = new MeleeEffectData(ModEffects.SHADOW_VIRUS.get(), 1200/12);

    public static MeleeEffectData SHADOW_GREATSWORD = new MeleeEffectData(ModEffects.SHADOW_VIRUS.get(), 1200/12);

    public static MeleeEffectData SHADOW_SWORD = new MeleeEffectData(ModEffects.SHADOW_VIRUS.get(), 400/5);
}
