/*
 * Registers item property functions through ItemProperties. Shields get a "blocking" value of 0 or
 * 1. Scepters get a pull value that grows with the use time so far, plus a "pulling" flag. Each
 * function reads the entity holding the stack and returns 0 when there is no entity.
 */
package adbreak.shadowlands.item;

import adbreak.shadowlands.ShadowlandsMod;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ModItemProperties {
    public static final ResourceLocation SCEPTER_PULL = ShadowlandsMod.id("pull");
    public static final ResourceLocation SCEPTER_PULLING = ShadowlandsMod.id("pulling");
    /**
     * This is the value the pulling property returns while active; otherwise it returns 0.
     */
    public static final float SCEPTER_PULL_ACTIVE = 1F;

    /**
     * Each item can be registered only once per property name, so each item appears once in each
     * list.
     */
    public static void init() {
        //SHIELDS
        makeShield(ModItems.ENERGY_SHIELD.get());
        makeShield(ModItems.SCALE_SHIELD.get());
        makeShield(ModItems.UNREAL_SCALE_SHIELD.get());

        //SCEPTERS
        makeScepter(ModItems.SCEPTER_CLEARANCE.get());
        makeScepter(ModItems.SCEPTER_CLEARANCE_UPGRADE.get());
        makeScepter(ModItems.SCEPTER_DESTRUCTION.get());
        makeScepter(ModItems.SCEPTER_DESTRUCTION_UPGRADE.get());
        makeScepter(ModItems.SCEPTER_ELEMENTS.get());
        makeScepter(ModItems.SCEPTER_FALL.get());
        makeScepter(ModItems.SCEPTER_FIRE.get());
        makeScepter(ModItems.SCEPTER_FIRE_UPGRADE.get());
        makeScepter(ModItems.SCEPTER_GRAVITY_ICE.get());
        makeScepter(ModItems.SCEPTER_ICE.get());
        makeScepter(ModItems.SCEPTER_ICE_BOSS.get());
        makeScepter(ModItems.SCEPTER_ICE_UPGRADE.get());
        makeScepter(ModItems.SCEPTER_INFESTED.get());
        makeScepter(ModItems.SCEPTER_INFESTED_UPGRADE.get());
        makeScepter(ModItems.SCEPTER_MAGE.get());
        makeScepter(ModItems.SCEPTER_SHADOW.get());
        makeScepter(ModItems.SCEPTER_UNREAL.get());
        makeScepter(ModItems.SCEPTER_UNREAL_DEPTHS.get());
        makeScepter(ModItems.SCEPTER_UNREAL_UPGRADE.get());
        makeScepter(ModItems.SCEPTER_VANISHING.get());
    }

    private static void makeShield(Item item) {
        ItemProperties.register(item, new ResourceLocation("blocking"), (stack, level, entity, seed) -> {
            // Returns 1 only when the entity is non-null, its m_6117_ is true, and m_21211_ is the
            // very same stack instance (an == comparison), so an equal copy of the stack does not
            // count.
            return entity != null && entity.m_6117_() && entity.m_21211_() == stack ? 1.0F : 0.0F;
        });
    }

    private static void makeScepter(Item item) {
        ItemProperties.register(item, SCEPTER_PULL, (stack, level, entity, seed) -> {
            if (entity == null) {
                return 0.0F;
            } else {
                // This value does not check m_6117_, and it is not clamped. It is the difference
                // between m_41779_ and m_21212_, divided by 20 as a float: a difference of 10
                // gives 0.5, and 40 gives 2.0.
                return entity.m_21211_() != stack ? 0.0F :
                        (stack.m_41779_() - entity.m_21212_()) / 20.0F;
            }
        });
        ItemProperties.register(item, SCEPTER_PULLING, (stack, level, entity, seed) -> {
            // Uses the same three checks as the shield blocking property, but returns
            // SCEPTER_PULL_ACTIVE instead of a literal 1.
            return entity != null && entity.m_6117_() && entity.m_21211_() == stack ? SCEPTER_PULL_ACTIVE : 0F;
        });
    }
}
