/*
 * Builds the mod's entity type tag data under the "shadowlands" namespace. The one overridden
 * method opens a builder for each tag key and chains entries onto it. Arguments that are tag keys
 * nest another tag, and arguments that are entity types add that type directly; those come from
 * the mod's entity registry through get() or from vanilla EntityType constants. Many tags are
 * built from other tags, so they form a hierarchy: final and unreal bosses feed IS_MOD_BOSS, which
 * feeds the Forge bosses tag, which feeds IS_ABILITY_IMMUNE.
 */
package adbreak.shadowlands.datagen.providers;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.ModEntityTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.EntityTypeTagsProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModEntityTagProvider extends EntityTypeTagsProvider {

    /**
     * The mod id passed to the superclass sets the namespace the generated tag files are written
     * under. The lookup future supplies the registries that are later handed to the overridden
     * method.
     */
    public ModEntityTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "shadowlands", existingFileHelper);
    }

    /**
     * Blocks may appear in any order. IS_FINAL_BOSS and IS_UNREAL_ENTITY are both nested above the
     * blocks that fill them, because a nested tag is stored as a reference and resolved when tags
     * load.
     */
    @Override
    protected void m_6577_(HolderLookup.Provider pProvider) {

        // Membership flows upward through nesting. UNREAL_GOD_GOLEM is listed only in
        // IS_FINAL_BOSS and IS_UNREAL_BOSS, yet it still counts as an IS_MOD_BOSS. MAGE_BOSS is
        // reached both directly and through IS_FINAL_BOSS, but a resolved tag holds each entry
        // once.
        m_206424_(ModEntityTags.IS_MOD_BOSS)
                .m_206428_(ModEntityTags.IS_FINAL_BOSS)
                .m_206428_(ModEntityTags.IS_UNREAL_BOSS)
                .m_255245_(ModEntities.DEPTHS_BOSS.get())
                .m_255245_(ModEntities.ICE_BOSS.get())
                .m_255245_(ModEntities.FADED_KING.get())
                .m_255245_(ModEntities.FADED_QUEEN.get())
                .m_255245_(ModEntities.REAL_SHADOW.get())
                .m_255245_(ModEntities.ETERNAL_REFLECTION.get())
                .m_255245_(ModEntities.MAGE_BOSS.get())
                .m_255245_(ModEntities.MAGE_BOSS_TRUE_FORM.get())
                .m_255245_(ModEntities.MAGE_GUARD.get())
                .m_255245_(ModEntities.UNREAL_MAGE_GUARD.get())
        ;

        // Nesting IS_MOD_BOSS into the shared Forge bosses tag lets any code that checks the
        // common tag see every mod boss, including the final and unreal ones.
        m_206424_(Tags.EntityTypes.BOSSES)
                .m_206428_(ModEntityTags.IS_MOD_BOSS)
        ;

        // The Forge bosses tag is included, so this tag also picks up whatever other data puts in
        // that tag, plus one vanilla type added directly. VANISHING_SCEPTER_EXCLUDED and
        // IS_IMMUNE_TO_REFLECTION_RUNE both nest this tag, so any change here widens them too.
        m_206424_(ModEntityTags.IS_ABILITY_IMMUNE)
                .m_206428_(Tags.EntityTypes.BOSSES)
                .m_255245_(EntityType.f_217015_)
        ;

        // Adding a type here reaches IS_MOD_BOSS, the bosses and ability-immune chain,
        // EXCLUDED_FROM_SEAL, EXCLUDED_FROM_GRAVITY_CRYSTAL, and the curse sword, eternal eye and
        // gravity crystal immunity tags, all through nesting.
        m_206424_(ModEntityTags.IS_FINAL_BOSS)
                .m_255245_(ModEntities.UNREAL_GOD.get())
                .m_255245_(ModEntities.UNREAL_GOD_GOLEM.get())
                .m_255245_(ModEntities.MAGE_BOSS.get())
                .m_255245_(ModEntities.UNREAL_MAGE_BOSS.get())
        ;

        // This tag is nested in both IS_MOD_BOSS and IS_UNREAL_ENTITY. Its members therefore also
        // land in IS_REGULAR_SHADOWLANDS_ENTITY and EXCLUDED_FROM_GRAVITY_CRYSTAL.
        m_206424_(ModEntityTags.IS_UNREAL_BOSS)
                .m_255245_(ModEntities.UNREAL_MAGE_BOSS.get())
                .m_255245_(ModEntities.UNREAL_ICE_BOSS.get())
                .m_255245_(ModEntities.UNREAL_DEPTHS_BOSS.get())
                .m_255245_(ModEntities.GOLDEN_GOLEM.get())
                .m_255245_(ModEntities.UNREAL_GOD.get())
                .m_255245_(ModEntities.UNREAL_GOD_GOLEM.get())
        ;

        m_206424_(ModEntityTags.EXCLUDED_FROM_SEAL)
                .m_206428_(ModEntityTags.IS_FINAL_BOSS)
        ;

        m_206424_(ModEntityTags.CAN_ALWAYS_BE_SEALED)
                .m_255245_(EntityType.f_20492_)
                .m_255245_(EntityType.f_20494_)
                .m_255245_(EntityType.f_20549_)
                .m_255245_(ModEntities.ICE_VILLAGER.get())
        ;

        m_206424_(ModEntityTags.VANISHING_SCEPTER_EXCLUDED)
                .m_206428_(ModEntityTags.IS_ABILITY_IMMUNE)
        ;

        m_206424_(ModEntityTags.VANISHING_SCEPTER_INCLUDED)
                .m_255245_(ModEntities.FADED_KING.get())
                .m_255245_(ModEntities.FADED_QUEEN.get())
        ;

        m_206424_(ModEntityTags.CAN_USE_CURSE_SWORD)
                .m_255245_(ModEntities.CURSED_SOUL.get())
        ;

        m_206424_(ModEntityTags.DEPTHS_BOSS_ARM_ALLIED)
                .m_255245_(ModEntities.DEPTHS_BOSS.get())
                .m_255245_(ModEntities.ARM_DEPTHS_BOSS.get())
        ;

        // IS_UNREAL_ENTITY already contains IS_UNREAL_BOSS, which shares UNREAL_GOD,
        // UNREAL_GOD_GOLEM and UNREAL_MAGE_BOSS with IS_FINAL_BOSS. Those three arrive by both
        // routes, and only MAGE_BOSS comes in solely through IS_FINAL_BOSS.
        m_206424_(ModEntityTags.EXCLUDED_FROM_GRAVITY_CRYSTAL)
                .m_206428_(ModEntityTags.IS_FINAL_BOSS)
                .m_206428_(ModEntityTags.IS_UNREAL_ENTITY)
        ;

        m_206424_(ModEntityTags.EXCLUDED_FROM_REFLECTION_ATTRIBUTE_MULTIPLIERS)
                .m_255245_(ModEntities.SHADOW_REFLECTION.get())
                .m_255245_(ModEntities.ETERNAL_REFLECTION.get())
        ;

        m_206424_(ModEntityTags.IS_BOOSTED_BY_REAL_SHADOW)
                .m_255245_(ModEntities.LESSER_SHADOW.get())
                .m_255245_(ModEntities.SHADOW_SKELETON.get())
                .m_255245_(ModEntities.SHADOW_EXECUTOR.get())
                .m_255245_(ModEntities.SHADOW_REFLECTION.get())
        ;

        m_206424_(ModEntityTags.IS_DEPTHS_ENTITY)
                .m_255245_(ModEntities.DEPTHS_SKELETON.get())
                .m_255245_(ModEntities.DEPTHS_GOLEM.get())
                .m_255245_(ModEntities.DEPTHS_GHOST.get())
                .m_255245_(ModEntities.DEPTHS_TITAN.get())
                .m_255245_(ModEntities.DEPTHS_BOSS.get())
                .m_255245_(ModEntities.ARM_DEPTHS_BOSS.get())
        ;

        m_206424_(ModEntityTags.IS_ICE_ENTITY)
                .m_255245_(ModEntities.ICE_BOSS.get())
                .m_255245_(ModEntities.ICE_GHOST.get())
                .m_255245_(ModEntities.ICE_TITAN.get())
                .m_255245_(ModEntities.ICE_SPIDER.get())
                .m_255245_(ModEntities.ICE_SCORPION.get())
                .m_255245_(ModEntities.ICE_SOUL.get())
                .m_255245_(ModEntities.ICE_PIG.get())
                .m_255245_(ModEntities.ICE_VILLAGER.get())
        ;

        // This tag and the eternal eye and gravity crystal immunity tags below each hold exactly
        // IS_FINAL_BOSS, so all three change together whenever that tag changes.
        m_206424_(ModEntityTags.IS_IMMUNE_TO_CURSE_SWORD)
                .m_206428_(ModEntityTags.IS_FINAL_BOSS)
        ;

        m_206424_(ModEntityTags.IS_IMMUNE_TO_DEPTHS_FLAME)
                .m_255245_(ModEntities.UNREAL_DEPTHS_BOSS.get())
                .m_255245_(ModEntities.DEPTHS_BOSS.get())
                .m_255245_(ModEntities.UNREAL_DEPTHS_FLAME.get())
        ;

        m_206424_(ModEntityTags.IS_IMMUNE_TO_ETERNAL_EYE)
                .m_206428_(ModEntityTags.IS_FINAL_BOSS)
        ;

        m_206424_(ModEntityTags.IS_IMMUNE_TO_ETERNAL_FLAME)
                .m_255245_(ModEntities.SHADOW_REFLECTION.get())
                .m_255245_(ModEntities.ETERNAL_REFLECTION.get())
        ;

        m_206424_(ModEntityTags.IS_IMMUNE_TO_FREEZING_ICE)
                .m_255245_(ModEntities.UNREAL_ICE_BOSS.get())
                .m_255245_(ModEntities.ICE_BOSS.get())
        ;

        m_206424_(ModEntityTags.IS_IMMUNE_TO_GRAVITY_CRYSTAL)
                .m_206428_(ModEntityTags.IS_FINAL_BOSS)
        ;

        // Nesting IS_ABILITY_IMMUNE brings in every mod boss and the Forge bosses tag. The two
        // reflection types and one vanilla type are then added on top.
        m_206424_(ModEntityTags.IS_IMMUNE_TO_REFLECTION_RUNE)
                .m_206428_(ModEntityTags.IS_ABILITY_IMMUNE)
                .m_255245_(ModEntities.SHADOW_REFLECTION.get())
                .m_255245_(ModEntities.ETERNAL_REFLECTION.get())
                .m_255245_(EntityType.f_20532_)
        ;

        // IS_SHADOW_ENTITY contains MAGE_BOSS but not UNREAL_MAGE_BOSS, so the unreal form has to
        // be added by hand for it to share the immunity.
        m_206424_(ModEntityTags.IS_IMMUNE_TO_SHADOW_VIRUS)
                .m_206428_(ModEntityTags.IS_SHADOW_ENTITY)
                .m_255245_(ModEntities.UNREAL_MAGE_BOSS.get())
        ;

        m_206424_(ModEntityTags.IS_LESSER_UNREAL_ENTITY)
                .m_255245_(ModEntities.UNREAL_PRIEST.get())
                .m_255245_(ModEntities.UNREAL_SHADOW.get())
                .m_255245_(ModEntities.UNREAL_GOLEM.get())
        ;

        // This tag is a union of three tags. IS_UNREAL_ENTITY in turn pulls in the lesser unreal
        // tag and the unreal boss tag, so members here can sit two nesting levels down.
        m_206424_(ModEntityTags.IS_REGULAR_SHADOWLANDS_ENTITY)
                .m_206428_(ModEntityTags.IS_SHADOW_ENTITY)
                .m_206428_(ModEntityTags.IS_DEPTHS_ENTITY)
                .m_206428_(ModEntityTags.IS_UNREAL_ENTITY)
        ;

        // This list feeds IS_REGULAR_SHADOWLANDS_ENTITY and IS_IMMUNE_TO_SHADOW_VIRUS, so adding a
        // shadow type here grants both.
        m_206424_(ModEntityTags.IS_SHADOW_ENTITY)
                .m_255245_(ModEntities.LESSER_SHADOW.get())
                .m_255245_(ModEntities.SHADOW_SKELETON.get())
                .m_255245_(ModEntities.FADING_SHADOW.get())
                .m_255245_(ModEntities.SHADOW_EXECUTOR.get())
                .m_255245_(ModEntities.SHADOW_REFLECTION.get())
                .m_255245_(ModEntities.FADED_KING.get())
                .m_255245_(ModEntities.FADED_QUEEN.get())
                .m_255245_(ModEntities.REAL_SHADOW.get())
                .m_255245_(ModEntities.ETERNAL_REFLECTION.get())
                .m_255245_(ModEntities.MAGE_BOSS.get())
                .m_255245_(ModEntities.MAGE_BOSS_TRUE_FORM.get())
                .m_255245_(ModEntities.MAGE_GUARD.get())
                .m_255245_(ModEntities.INFESTED_SHADOW.get())
                .m_255245_(ModEntities.UNREAL_MAGE_GUARD.get())
        ;

        // The lesser unreal tag, UNREAL_TITAN and CURSED_SOUL also make up part of
        // IS_UNREAL_ENTITY. INFESTED_SHADOW, by contrast, comes from the shadow group.
        m_206424_(ModEntityTags.IS_UNABLE_TO_ATTACK_FINAL_BOSS)
                .m_206428_(ModEntityTags.IS_LESSER_UNREAL_ENTITY)
                .m_255245_(ModEntities.UNREAL_TITAN.get())
                .m_255245_(ModEntities.CURSED_SOUL.get())
                .m_255245_(ModEntities.INFESTED_SHADOW.get())
        ;

        // This resolves to 12 distinct types: 3 lesser unreal types, 6 unreal bosses and 3 direct
        // entries, with no overlap between the three groups.
        m_206424_(ModEntityTags.IS_UNREAL_ENTITY)
                .m_206428_(ModEntityTags.IS_LESSER_UNREAL_ENTITY)
                .m_206428_(ModEntityTags.IS_UNREAL_BOSS)
                .m_255245_(ModEntities.UNREAL_TITAN.get())
                .m_255245_(ModEntities.CURSED_SOUL.get())
                .m_255245_(ModEntities.UNREAL_DEPTHS_FLAME.get())
        ;

        m_206424_(ModEntityTags.IS_SHADOW_CACTUS_COLLECTIBLE)
                .m_255245_(ModEntities.SHD_ENERGY_ORB.get())
        ;
    }
}
