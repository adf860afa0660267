/*
 * Hooks the mod's custom entities, attributes and ingredient serializers into Forge's mod-bus
 * setup events. Forge finds the static @SubscribeEvent methods through the class annotation and
 * calls each one when its event fires. newEntityAttributeEvent gives each custom entity type its
 * attribute supplier. registerSpawnPlacements attaches spawn predicates, sending most mobs through
 * two helpers so they all share one placement and predicate. onAttributeCreated adds extra
 * attributes to existing types, and onIngredientRegister runs only while recipe serializers are
 * being registered. The methods share no fields, so their order comes only from Forge's event
 * sequence.
 */
package adbreak.shadowlands.event;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.blockentity.ModRecipeSerializers;
import adbreak.shadowlands.entity.entities.attributes.ModEntityAttributes;
import adbreak.shadowlands.entity.util.ModSpawnRules;
import adbreak.shadowlands.item.attributes.ModAttributes;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import org.jetbrains.annotations.NotNull;

// all registry events handled here
@Mod.EventBusSubscriber(modid = "shadowlands", bus = Mod.EventBusSubscriber.Bus.MOD)
public class RegistryEventHandler {

    /**
     * Each put pairs a registered type with the result of m_22265_ on the builder that its
     * ModEntityAttributes factory returns. A new mob added to ModEntities needs its own line here,
     * or its type has no default attribute supplier from this mod.
     */
    @SubscribeEvent
    public static void newEntityAttributeEvent(EntityAttributeCreationEvent event){
        event.put(ModEntities.ARM_DEPTHS_BOSS.get(), ModEntityAttributes.depthsBossArm().m_22265_());
        event.put(ModEntities.DEPTHS_BOSS.get(), ModEntityAttributes.depthsBoss().m_22265_());
        event.put(ModEntities.DEPTHS_GHOST.get(), ModEntityAttributes.depthsGhost().m_22265_());
        event.put(ModEntities.DEPTHS_GOLEM.get(), ModEntityAttributes.depthsGolem().m_22265_());
        event.put(ModEntities.DEPTHS_SKELETON.get(), ModEntityAttributes.depthsSkeleton().m_22265_());
        event.put(ModEntities.DEPTHS_TITAN.get(), ModEntityAttributes.depthsTitan().m_22265_());
        event.put(ModEntities.ETERNAL_REFLECTION.get(), ModEntityAttributes.eternalReflection().m_22265_());
        event.put(ModEntities.FADED_KING.get(), ModEntityAttributes.fadedKing().m_22265_());
        event.put(ModEntities.FADED_QUEEN.get(), ModEntityAttributes.fadedQueen().m_22265_());
        event.put(ModEntities.FADING_SHADOW.get(), ModEntityAttributes.fadingShadow().m_22265_());
        event.put(ModEntities.ICE_BOSS.get(), ModEntityAttributes.iceBoss().m_22265_());
        event.put(ModEntities.ICE_GHOST.get(), ModEntityAttributes.iceGhost().m_22265_());
        event.put(ModEntities.ICE_PIG.get(), ModEntityAttributes.icePig().m_22265_());
        event.put(ModEntities.ICE_VILLAGER.get(), ModEntityAttributes.iceVillager().m_22265_());
        event.put(ModEntities.ICE_SCORPION.get(), ModEntityAttributes.iceScorpion().m_22265_());
        event.put(ModEntities.ICE_SOUL.get(), ModEntityAttributes.iceSoul().m_22265_());
        event.put(ModEntities.ICE_SPIDER.get(), ModEntityAttributes.iceSpider().m_22265_());
        event.put(ModEntities.ICE_TITAN.get(), ModEntityAttributes.iceTitan().m_22265_());
        event.put(ModEntities.INFESTED_SHADOW.get(), ModEntityAttributes.infestedShadow().m_22265_());
        event.put(ModEntities.LESSER_SHADOW.get(), ModEntityAttributes.lesserShadow().m_22265_());
        event.put(ModEntities.MAGE_BOSS.get(), ModEntityAttributes.mageBoss().m_22265_());
        event.put(ModEntities.MAGE_BOSS_TRUE_FORM.get(), ModEntityAttributes.mageBossTrueForm().m_22265_());
        event.put(ModEntities.MAGE_GUARD.get(), ModEntityAttributes.mageGuard().m_22265_());
        event.put(ModEntities.MAGE_GUARD_TAMED.get(), ModEntityAttributes.mageGuardTamed().m_22265_());
        event.put(ModEntities.REAL_SHADOW.get(), ModEntityAttributes.realShadow().m_22265_());
        event.put(ModEntities.SHADOW_EXECUTOR.get(), ModEntityAttributes.shadowExecutor().m_22265_());
        event.put(ModEntities.SHADOW_REFLECTION.get(), ModEntityAttributes.shadowReflection().m_22265_());
        event.put(ModEntities.SHADOW_SKELETON.get(), ModEntityAttributes.shadowSkeleton().m_22265_());
        event.put(ModEntities.UNREAL_DEPTHS_BOSS.get(), ModEntityAttributes.unrealDepthsBoss().m_22265_());
        event.put(ModEntities.UNREAL_ICE_BOSS.get(), ModEntityAttributes.unrealIceBoss().m_22265_());
        event.put(ModEntities.GOLDEN_GOLEM.get(), ModEntityAttributes.goldenGolem().m_22265_());
        // UNREAL_DEPTHS_FLAME gets attributes here but is not passed to any spawn registration in
        // registerSpawnPlacements, so this class gives it no placement rule.
        event.put(ModEntities.UNREAL_DEPTHS_FLAME.get(), ModEntityAttributes.unrealDepthsFlame().m_22265_());
        event.put(ModEntities.UNREAL_GOLEM.get(), ModEntityAttributes.unrealGolem().m_22265_());
        event.put(ModEntities.UNREAL_MAGE_BOSS.get(), ModEntityAttributes.unrealMageBoss().m_22265_());
        event.put(ModEntities.UNREAL_MAGE_GUARD.get(), ModEntityAttributes.unrealMageGuard().m_22265_());
        event.put(ModEntities.UNREAL_PRIEST.get(), ModEntityAttributes.unrealPriest().m_22265_());
        event.put(ModEntities.UNREAL_SHADOW.get(), ModEntityAttributes.unrealShadow().m_22265_());
        event.put(ModEntities.UNREAL_TITAN.get(), ModEntityAttributes.unrealTitan().m_22265_());
        event.put(ModEntities.UNREAL_GOD.get(), ModEntityAttributes.unrealGod().m_22265_());
        event.put(ModEntities.UNREAL_GOD_GOLEM.get(), ModEntityAttributes.unrealGodGolem().m_22265_());

        event.put(ModEntities.CURSED_SOUL.get(), ModEntityAttributes.cursedSoul().m_22265_());
    }

    /**
     * Every registration here uses Operation.OR, which ORs the new predicate with any predicate
     * already held for the type, so a spawn passes if either check passes. Three types, ICE_PIG,
     * ICE_VILLAGER and UNREAL_TITAN, are left out of the shared list so they can be given their
     * own rules below.
     */
    @SubscribeEvent
    public static void registerSpawnPlacements(SpawnPlacementRegisterEvent event){

        //register all entities that use the any light shadowlands spawn rule
        spawnEntitiesOnGroundAnyLight(event, ModEntities.ARM_DEPTHS_BOSS.get(), ModEntities.DEPTHS_BOSS.get(),
                ModEntities.DEPTHS_GHOST.get(), ModEntities.DEPTHS_GOLEM.get(), ModEntities.DEPTHS_SKELETON.get(),
                ModEntities.DEPTHS_TITAN.get(),ModEntities.ETERNAL_REFLECTION.get(),ModEntities.FADED_KING.get(),
                ModEntities.FADED_QUEEN.get(), ModEntities.FADING_SHADOW.get(), ModEntities.ICE_BOSS.get(),
                ModEntities.ICE_GHOST.get(), ModEntities.ICE_SCORPION.get(), ModEntities.ICE_SOUL.get(),
                ModEntities.ICE_SPIDER.get(), ModEntities.ICE_TITAN.get(), ModEntities.INFESTED_SHADOW.get(),
                ModEntities.LESSER_SHADOW.get(), ModEntities.MAGE_BOSS.get(), ModEntities.MAGE_BOSS_TRUE_FORM.get(),
                ModEntities.MAGE_GUARD.get(),ModEntities.MAGE_GUARD_TAMED.get(), ModEntities.REAL_SHADOW.get(),
                ModEntities.SHADOW_EXECUTOR.get(), ModEntities.SHADOW_REFLECTION.get(), ModEntities.SHADOW_SKELETON.get(),
                ModEntities.UNREAL_DEPTHS_BOSS.get(), ModEntities.UNREAL_ICE_BOSS.get(), ModEntities.GOLDEN_GOLEM.get(),
                ModEntities.UNREAL_GOLEM.get(),ModEntities.UNREAL_MAGE_BOSS.get(), ModEntities.UNREAL_MAGE_GUARD.get(),
                ModEntities.UNREAL_PRIEST.get(),ModEntities.UNREAL_SHADOW.get(), ModEntities.UNREAL_GOD.get(),
                ModEntities.UNREAL_GOD_GOLEM.get(), ModEntities.CURSED_SOUL.get());
        //deviation from shadowlands spawn rules for some peaceful entities
        event.register(ModEntities.ICE_PIG.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Animal::m_218104_,
                SpawnPlacementRegisterEvent.Operation.OR);
        // NO_RESTRICTIONS drops the solid-block-below requirement that ON_GROUND puts on the other
        // types, while the predicate still decides whether the spawn happens.
        event.register(ModEntities.ICE_VILLAGER.get(), SpawnPlacements.Type.NO_RESTRICTIONS,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_217057_,
                SpawnPlacementRegisterEvent.Operation.OR);
        //titan uses a spawn rule that excludes meteor platforms
        event.register(ModEntities.UNREAL_TITAN.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, ModSpawnRules::checkNotOnMeteorPlatformSpawnRules,
                SpawnPlacementRegisterEvent.Operation.OR);
    }

    @SafeVarargs
    private static void spawnEntitiesOnGroundAnyLight(SpawnPlacementRegisterEvent event, @NotNull EntityType<? extends Mob>... entityType){
        //cycle through passed entity list, and add spawn rule to each entity individually
        for(EntityType<?extends Mob> type : entityType){
            // The shared rule has to be registered one type at a time because event.register takes
            // a single EntityType. For example, the call above lists 37 types, so it makes 37
            // separate registrations.
            spawnOnGroundAnyLight(event, type);
        }
    }

    /**
     * Registers one type as an ON_GROUND spawn whose height comes from the
     * MOTION_BLOCKING_NO_LEAVES heightmap, which ignores leaves.
     * ModSpawnRules.checkAnyLightShadowSpawnRules decides whether each attempt succeeds. Changing
     * this method changes the rule for every type in the list above at once.
     */
    private static void spawnOnGroundAnyLight(SpawnPlacementRegisterEvent event, @NotNull EntityType<? extends Mob> entityType){
        //custom predicate for all any light ambient shadowlands mobs
        event.register(entityType, SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, ModSpawnRules::checkAnyLightShadowSpawnRules,
                SpawnPlacementRegisterEvent.Operation.OR);
    }

    //add new attributes to the player
    @SubscribeEvent
    public static void onAttributeCreated(EntityAttributeModificationEvent event) {
        // Each add(type, attribute) puts the attribute on the type's existing supplier at that
        // attribute's default value. The .get() calls need the ModAttributes entries to be
        // registered already, which they are by the time this mod-bus event fires.
        event.add(EntityType.f_20532_, ModAttributes.SHADOW_DAMAGE_RESISTANCE.get());
        event.add(EntityType.f_20532_, ModAttributes.FALL_DAMAGE_PROTECTION.get());
        event.add(EntityType.f_20532_, ModAttributes.MAGIC_DAMAGE_PROTECTION.get());
        event.add(EntityType.f_20532_, ModAttributes.UNREAL_DAMAGE_PROTECTION.get());
        event.add(EntityType.f_20532_, ModAttributes.FIRE_DAMAGE_PROTECTION.get());
        event.add(EntityType.f_20532_, ModAttributes.LIGHTNING_DAMAGE_PROTECTION.get());
        event.add(EntityType.f_20532_, ModAttributes.EXTRA_SHADOW_DAMAGE.get());
        event.add(EntityType.f_20532_, ModAttributes.EXTRA_UNREAL_DAMAGE.get());
        event.add(EntityType.f_20532_, ModAttributes.EXTRA_ICE_DAMAGE.get());
        event.add(EntityType.f_20532_, ModAttributes.EAGLE_DISTANCE.get());
        event.add(EntityType.f_20532_, ModAttributes.MAGE_EYE_DISTANCE.get());
        // The same attribute can be given to further types with one more add line each. Only the
        // types named in these calls receive these attributes.
        event.add(EntityType.f_20532_, ModAttributes.EXTRA_CHAINED_SOULS.get());
        //manually add extra shadow damage to real shadow
        event.add(ModEntities.REAL_SHADOW.get(), ModAttributes.EXTRA_SHADOW_DAMAGE.get());
    }

    //dynamic serializer for custom ingredients
    @SubscribeEvent
    public static void onIngredientRegister(RegisterEvent event) {
        //check if its the right stage and if so, register all custom ingredients
        if(event.getRegistryKey().equals(ForgeRegistries.Keys.RECIPE_SERIALIZERS)) ModRecipeSerializers.initIngredientSerializers();
    }
}
