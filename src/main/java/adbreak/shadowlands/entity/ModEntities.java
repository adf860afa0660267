/*
 * Declares every entity type the mod registers and hands them all to Forge through one deferred
 * register. Each public RegistryObject field queues a supplier that builds an EntityType from a
 * constructor reference, a MobCategory and a chain of builder calls. The suppliers only run once
 * init has attached ENTITY_TYPES to the mod event bus and Forge fires entity-type registration.
 * Three private helpers give projectiles, meteors and trackers shared builder settings, while
 * bosses, mobs and special objects spell out their own chains. The two createOpt overloads turn a
 * registered type and a level into an Optional entity, logging instead of throwing when creation
 * yields null.
 */
package adbreak.shadowlands.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.entities.depths.EntityDepthsBoss;
import adbreak.shadowlands.entity.entities.depths.EntityDepthsBossArm;
import adbreak.shadowlands.entity.entities.depths.EntityDepthsGhost;
import adbreak.shadowlands.entity.entities.depths.EntityDepthsGolem;
import adbreak.shadowlands.entity.entities.depths.EntityDepthsSkeleton;
import adbreak.shadowlands.entity.entities.depths.EntityDepthsTitan;
import adbreak.shadowlands.entity.entities.ice.EntityIceBoss;
import adbreak.shadowlands.entity.entities.ice.EntityIceGhost;
import adbreak.shadowlands.entity.entities.ice.EntityIcePig;
import adbreak.shadowlands.entity.entities.ice.EntityIceScorpion;
import adbreak.shadowlands.entity.entities.ice.EntityIceSoul;
import adbreak.shadowlands.entity.entities.ice.EntityIceSpider;
import adbreak.shadowlands.entity.entities.ice.EntityIceTitan;
import adbreak.shadowlands.entity.entities.ice.EntityIceVillager;
import adbreak.shadowlands.entity.entities.misc.EntityRealityCrystal;
import adbreak.shadowlands.entity.entities.misc.EntityShadowEnergyOrb;
import adbreak.shadowlands.entity.entities.shadow.EntityEternalReflection;
import adbreak.shadowlands.entity.entities.shadow.EntityFadedKing;
import adbreak.shadowlands.entity.entities.shadow.EntityFadedQueen;
import adbreak.shadowlands.entity.entities.shadow.EntityFadingShadow;
import adbreak.shadowlands.entity.entities.shadow.EntityInfestedShadow;
import adbreak.shadowlands.entity.entities.shadow.EntityLesserShadow;
import adbreak.shadowlands.entity.entities.shadow.EntityMageBoss;
import adbreak.shadowlands.entity.entities.shadow.EntityMageBossTrueForm;
import adbreak.shadowlands.entity.entities.shadow.EntityMageGuard;
import adbreak.shadowlands.entity.entities.shadow.EntityRealShadow;
import adbreak.shadowlands.entity.entities.shadow.EntityShadowExecutor;
import adbreak.shadowlands.entity.entities.shadow.EntityShadowReflection;
import adbreak.shadowlands.entity.entities.shadow.EntityShadowSkeleton;
import adbreak.shadowlands.entity.entities.tamed.EntityMageGuardTamed;
import adbreak.shadowlands.entity.entities.unreal.EntityCursedSoul;
import adbreak.shadowlands.entity.entities.unreal.EntityGoldenGolem;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealDepthsBoss;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealGod;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealGodGolem;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealGolem;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealIceBoss;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealMageBoss;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealMageGuard;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealPriest;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealShadow;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealTitan;
import adbreak.shadowlands.entity.projectile.EntityEternalFlame;
import adbreak.shadowlands.entity.projectile.EntityUnrealDepthsFlame;
import adbreak.shadowlands.entity.projectile.IceSoulSummoningProjectile;
import adbreak.shadowlands.entity.projectile.MageGuardProjectile;
import adbreak.shadowlands.entity.projectile.ProjectileDepthsBoss;
import adbreak.shadowlands.entity.projectile.ProjectileDepthsFlame;
import adbreak.shadowlands.entity.projectile.ProjectileEternalFlame;
import adbreak.shadowlands.entity.projectile.ProjectileFadedShadowFireball;
import adbreak.shadowlands.entity.projectile.ProjectileIceBoss;
import adbreak.shadowlands.entity.projectile.ProjectileUnrealBoss;
import adbreak.shadowlands.entity.projectile.RealityShardProjectile;
import adbreak.shadowlands.entity.projectile.ReflectiveConstantProjectile;
import adbreak.shadowlands.entity.projectile.SoulContainerProjectile;
import adbreak.shadowlands.entity.projectile.SoulContainerUnrealProjectile;
import adbreak.shadowlands.entity.projectile.SpellProjectile;
import adbreak.shadowlands.entity.projectile.SummoningProjectile;
import adbreak.shadowlands.entity.projectile.UnrealFireProjectile;
import adbreak.shadowlands.entity.projectile.UnrealIceProjectile;
import adbreak.shadowlands.entity.projectile.UnrealInfestedProjectile;
import adbreak.shadowlands.entity.projectile.fangs.EntityGoldenGolemFangs;
import adbreak.shadowlands.entity.projectile.fangs.EntityIceFangs;
import adbreak.shadowlands.entity.projectile.gravity.EntityGravityCrystalGold;
import adbreak.shadowlands.entity.projectile.gravity.EntityGravityCrystalIce;
import adbreak.shadowlands.entity.projectile.meteor.MeteorIceStar;
import adbreak.shadowlands.entity.projectile.meteor.MeteorUnrealFire;
import adbreak.shadowlands.entity.projectile.meteor.MeteorUnrealFireSmall;
import adbreak.shadowlands.entity.projectile.meteor.MeteorUnrealGold;
import adbreak.shadowlands.entity.projectile.meteor.MeteorUnrealGoldLarge;
import adbreak.shadowlands.entity.projectile.meteor.MeteorUnrealIce;
import adbreak.shadowlands.entity.projectile.meteor.MeteorUnrealInfested;
import adbreak.shadowlands.entity.projectile.meteor.MeteorUnrealInfestedSmall;
import adbreak.shadowlands.entity.projectile.meteor.MeteorUnrealSmall;
import adbreak.shadowlands.entity.projectile.scepter.DestructionScepterProjectile;
import adbreak.shadowlands.entity.projectile.scepter.DestructionScepterUpgradeProjectile;
import adbreak.shadowlands.entity.projectile.scepter.FallingScepterProjectile;
import adbreak.shadowlands.entity.projectile.scepter.FireScepterProjectile;
import adbreak.shadowlands.entity.projectile.scepter.IceScepterProjectile;
import adbreak.shadowlands.entity.projectile.scepter.IceScepterUpgradeProjectile;
import adbreak.shadowlands.entity.projectile.scepter.InfestedScepterProjectile;
import adbreak.shadowlands.entity.projectile.scepter.InfestedScepterUpgradeProjectile;
import adbreak.shadowlands.entity.projectile.scepter.LavaScepterProjectile;
import adbreak.shadowlands.entity.projectile.scepter.MageScepterProjectile;
import adbreak.shadowlands.entity.projectile.scepter.PushingScepterProjectile;
import adbreak.shadowlands.entity.projectile.scepter.ShadowScepterProjectile;
import adbreak.shadowlands.entity.projectile.scepter.UnrealScepterProjectile;
import adbreak.shadowlands.entity.projectile.scepter.VanishingScepterProjectile;
import adbreak.shadowlands.entity.tracker.EntityTrackerDepthsPortal;
import adbreak.shadowlands.entity.tracker.EntityTrackerEternalReflection;
import adbreak.shadowlands.entity.tracker.EntityTrackerFaded;
import adbreak.shadowlands.entity.tracker.EntityTrackerIceBoss;
import adbreak.shadowlands.entity.tracker.EntityTrackerMageBoss;
import adbreak.shadowlands.entity.tracker.EntityTrackerRealShadow;
import adbreak.shadowlands.entity.tracker.EntityTrackerUnrealMage;
import adbreak.shadowlands.entity.tracker.EntityTrackerUnrealVillage;
import adbreak.shadowlands.util.ShdLogger;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state, so every field below is set up when the class is first loaded, in the
 * order written; that order matters because later initializers read earlier fields.
 */
public class ModEntities {
    /**
     * The single deferred register for every type in this class, created for the entity-type
     * registry with the namespace shadowlands. Each register call below, including those inside
     * the helpers, adds to this one instance, and nothing reaches the game registry until init
     * subscribes it to the mod event bus. It must stay above all RegistryObject fields, since Java
     * does not let a static initializer use a field declared further down by its simple name.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "shadowlands");
    /**
     * Identifiers kept as fields for the hand-built types below. Each register call takes both its
     * registry name (through m_135815_) and the string handed to m_20712_ from the same
     * ResourceLocation, so the two cannot drift apart. The ids must sit above the RegistryObject
     * fields because m_135815_ is evaluated eagerly while those fields initialise, whereas the
     * toString call only runs later inside the supplier.
     */
    public static final ResourceLocation ID_ARM_DEPTHS_BOSS = ShadowlandsMod.id("arm_depths_boss");
    public static final ResourceLocation ID_CURSED_SOUL = ShadowlandsMod.id("cursed_soul");
    public static final ResourceLocation ID_DEPTHS_BOSS = ShadowlandsMod.id("depths_boss");
    public static final ResourceLocation ID_DEPTHS_GHOST = ShadowlandsMod.id("depths_ghost");
    public static final ResourceLocation ID_DEPTHS_GOLEM = ShadowlandsMod.id("depths_golem");
    public static final ResourceLocation ID_DEPTHS_SKELETON = ShadowlandsMod.id("depths_skeleton");
    public static final ResourceLocation ID_DEPTHS_TITAN = ShadowlandsMod.id("depths_titan");
    public static final ResourceLocation ID_ETERNAL_FLAME = ShadowlandsMod.id("eternal_flame");
    public static final ResourceLocation ID_ETERNAL_REFLECTION = ShadowlandsMod.id("eternal_reflection");
    public static final ResourceLocation ID_FADED_KING = ShadowlandsMod.id("faded_king");
    public static final ResourceLocation ID_FADED_QUEEN = ShadowlandsMod.id("faded_queen");
    public static final ResourceLocation ID_FADING_SHADOW = ShadowlandsMod.id("fading_shadow");
    public static final ResourceLocation ID_GOLDEN_GOLEM = ShadowlandsMod.id("golden_golem");
    public static final ResourceLocation ID_GOLDEN_GOLEM_FANGS = ShadowlandsMod.id("golden_golem_fangs");
    public static final ResourceLocation ID_ICE_BOSS = ShadowlandsMod.id("ice_boss");
    public static final ResourceLocation ID_ICE_FANGS = ShadowlandsMod.id("ice_fangs");
    public static final ResourceLocation ID_ICE_GHOST = ShadowlandsMod.id("ice_ghost");
    public static final ResourceLocation ID_ICE_PIG = ShadowlandsMod.id("ice_pig");
    public static final ResourceLocation ID_ICE_SCORPION = ShadowlandsMod.id("ice_scorpion");
    public static final ResourceLocation ID_ICE_SOUL = ShadowlandsMod.id("ice_soul");
    public static final ResourceLocation ID_ICE_SPIDER = ShadowlandsMod.id("ice_spider");
    public static final ResourceLocation ID_ICE_TITAN = ShadowlandsMod.id("ice_titan");
    public static final ResourceLocation ID_ICE_VILLAGER = ShadowlandsMod.id("ice_villager");
    public static final ResourceLocation ID_INFESTED_SHADOW = ShadowlandsMod.id("infested_shadow");
    public static final ResourceLocation ID_LESSER_SHADOW = ShadowlandsMod.id("lesser_shadow");
    public static final ResourceLocation ID_MAGE_BOSS = ShadowlandsMod.id("mage_boss");
    public static final ResourceLocation ID_MAGE_BOSS_TRUE_FORM = ShadowlandsMod.id("mage_boss_true_form");
    public static final ResourceLocation ID_MAGE_GUARD = ShadowlandsMod.id("mage_guard");
    public static final ResourceLocation ID_MAGE_GUARD_TAMED = ShadowlandsMod.id("mage_guard_tamed");
    public static final ResourceLocation ID_REALITY_CRYSTAL = ShadowlandsMod.id("reality_crystal");
    public static final ResourceLocation ID_REAL_SHADOW = ShadowlandsMod.id("real_shadow");
    public static final ResourceLocation ID_SHADOW_EXECUTOR = ShadowlandsMod.id( "shadow_executor");
    public static final ResourceLocation ID_SHADOW_REFLECTION = ShadowlandsMod.id("shadow_reflection");
    public static final ResourceLocation ID_SHADOW_SKELETON = ShadowlandsMod.id("shadow_skeleton");
    public static final ResourceLocation ID_SHD_ENERGY_ORB = ShadowlandsMod.id("shadow_energy_orb");
    public static final ResourceLocation ID_UNREAL_DEPTHS_BOSS = ShadowlandsMod.id("unreal_depths_boss");

    /**
     * These ids serve the hand-built entries under COMBAT and OTHER. Projectile, meteor and
     * tracker ids are instead created inline at their own fields and are not kept anywhere else.
     */
    public static final ResourceLocation ID_UNREAL_DEPTHS_FLAME = ShadowlandsMod.id("unreal_depths_flame");
    public static final ResourceLocation ID_GRAVITY_CRYSTAL_ICE = ShadowlandsMod.id("gravity_crystal_ice");
    public static final ResourceLocation ID_GRAVITY_CRYSTAL_GOLD = ShadowlandsMod.id("gravity_crystal_gold");
    public static final ResourceLocation ID_UNREAL_GOD = ShadowlandsMod.id("unreal_god");
    public static final ResourceLocation ID_UNREAL_GOD_GOLEM = ShadowlandsMod.id("unreal_god_golem");
    public static final ResourceLocation ID_UNREAL_GOLEM = ShadowlandsMod.id("unreal_golem");
    public static final ResourceLocation ID_UNREAL_ICE_BOSS = ShadowlandsMod.id("unreal_ice_boss");
    public static final ResourceLocation ID_UNREAL_MAGE_BOSS = ShadowlandsMod.id("unreal_mage_boss");
    public static final ResourceLocation ID_UNREAL_MAGE_GUARD = ShadowlandsMod.id("unreal_mage_guard");
    public static final ResourceLocation ID_UNREAL_PRIEST = ShadowlandsMod.id("unreal_priest");
    public static final ResourceLocation ID_UNREAL_SHADOW = ShadowlandsMod.id("unreal_shadow");
    public static final ResourceLocation ID_UNREAL_TITAN = ShadowlandsMod.id("unreal_titan");
    
    // - COMBAT
    public static final RegistryObject<EntityType<EntityDepthsBoss>> DEPTHS_BOSS = ENTITY_TYPES.register(
        ID_DEPTHS_BOSS.m_135815_(), () -> EntityType.Builder.m_20704_(EntityDepthsBoss::new, MobCategory.MONSTER)
            .m_20719_().m_20702_(12).m_20699_(2, 6)
            .m_20712_(ID_DEPTHS_BOSS.toString()));
    /**
     * Same chain as DEPTHS_BOSS (m_20719_ then m_20702_(12)), but it passes 1.3 and 4.6 to
     * m_20699_ against the boss's 2 and 6. m_20699_ is the call the helpers below feed with their
     * width and height parameters, so the arm gets a smaller box on both axes.
     */
    public static final RegistryObject<EntityType<EntityDepthsBossArm>> ARM_DEPTHS_BOSS = ENTITY_TYPES.register(
        ID_ARM_DEPTHS_BOSS.m_135815_(), () -> EntityType.Builder.m_20704_(EntityDepthsBossArm::new, MobCategory.MONSTER)
            .m_20719_().m_20702_(12).m_20699_(1.3f, 4.6f)
            .m_20712_(ID_ARM_DEPTHS_BOSS.toString()));
    /**
     * Calls m_20702_(8) but never m_20699_, so the builder's starting size is kept. The same holds
     * for every entry here that skips m_20699_, such as the skeletons, ghosts, shadows and souls.
     */
    public static final RegistryObject<EntityType<EntityDepthsGhost>> DEPTHS_GHOST = ENTITY_TYPES.register(
        ID_DEPTHS_GHOST.m_135815_(), () -> EntityType.Builder.m_20704_(EntityDepthsGhost::new, MobCategory.MONSTER)
            .m_20719_().m_20702_(8)
            .m_20712_(ID_DEPTHS_GHOST.toString()));
    /**
     * Passes 1.6 and 2.3 to m_20699_, the same pair used by GOLDEN_GOLEM and UNREAL_GOLEM. Of the
     * three, only GOLDEN_GOLEM adds m_20719_ and raises m_20702_ from 8 to 20.
     */
    public static final RegistryObject<EntityType<EntityDepthsGolem>> DEPTHS_GOLEM = ENTITY_TYPES.register(
        ID_DEPTHS_GOLEM.m_135815_(), () -> EntityType.Builder.m_20704_(EntityDepthsGolem::new, MobCategory.MONSTER)
            .m_20702_(8).m_20699_(1.6f, 2.3f)
            .m_20712_(ID_DEPTHS_GOLEM.toString()));
    /**
     * Only m_20702_(8) is set before the name. Compare ICE_VILLAGER, which sets nothing but its
     * category and name.
     */
    public static final RegistryObject<EntityType<EntityDepthsSkeleton>> DEPTHS_SKELETON = ENTITY_TYPES.register(
        ID_DEPTHS_SKELETON.m_135815_(), () -> EntityType.Builder.m_20704_(EntityDepthsSkeleton::new, MobCategory.MONSTER)
            .m_20702_(8)
            .m_20712_(ID_DEPTHS_SKELETON.toString()));
    /**
     * Shares the 2.6 by 5.3 box and m_20702_(8) with ICE_TITAN and UNREAL_TITAN, and only
     * UNREAL_TITAN adds m_20719_. The three chains are written out separately, so changing one
     * titan's numbers does not carry over to the others.
     */
    public static final RegistryObject<EntityType<EntityDepthsTitan>> DEPTHS_TITAN = ENTITY_TYPES.register(
        ID_DEPTHS_TITAN.m_135815_(), () -> EntityType.Builder.m_20704_(EntityDepthsTitan::new, MobCategory.MONSTER)
            .m_20702_(8).m_20699_(2.6f, 5.3f)
            .m_20712_(ID_DEPTHS_TITAN.toString()));
    /**
     * Built in MISC rather than MONSTER, with a 1.0 by 1.6 box, m_20702_(6), m_20717_(2) and
     * setShouldReceiveVelocityUpdates(false), the Forge builder flag that stops velocity updates
     * being sent for this type. The explicit type witness on m_20704_ fixes the builder's type
     * parameter to the fangs class, so the chain ends in the EntityType the field is declared
     * with.
     */
    public static final RegistryObject<EntityType<EntityGoldenGolemFangs>> GOLDEN_GOLEM_FANGS = ENTITY_TYPES.register(
        ID_GOLDEN_GOLEM_FANGS.m_135815_(), () -> EntityType.Builder.<EntityGoldenGolemFangs>m_20704_(EntityGoldenGolemFangs::new, MobCategory.MISC)
            .m_20699_(1.0f, 1.6f)
            .m_20702_(6)
            .m_20717_(2)
            .setShouldReceiveVelocityUpdates(false)
            .m_20712_(ID_GOLDEN_GOLEM_FANGS.toString()));
    /**
     * Registered with m_20702_(8) and no size call, like SHADOW_REFLECTION, FADING_SHADOW and the
     * other plain shadow monsters.
     */
    public static final RegistryObject<EntityType<EntityEternalReflection>> ETERNAL_REFLECTION = ENTITY_TYPES.register(
        ID_ETERNAL_REFLECTION.m_135815_(), () -> EntityType.Builder.m_20704_(EntityEternalReflection::new, MobCategory.MONSTER)
            .m_20702_(8)
            .m_20712_(ID_ETERNAL_REFLECTION.toString()));
    /**
     * FADED_KING and FADED_QUEEN use identical chains: m_20702_(16) and no size call. They
     * therefore differ only by class and id.
     */
    public static final RegistryObject<EntityType<EntityFadedKing>> FADED_KING = ENTITY_TYPES.register(
        ID_FADED_KING.m_135815_(), () -> EntityType.Builder.m_20704_(EntityFadedKing::new, MobCategory.MONSTER)
            .m_20702_(16)
            .m_20712_(ID_FADED_KING.toString()));
    public static final RegistryObject<EntityType<EntityFadedQueen>> FADED_QUEEN = ENTITY_TYPES.register(
        ID_FADED_QUEEN.m_135815_(), () -> EntityType.Builder.m_20704_(EntityFadedQueen::new, MobCategory.MONSTER)
            .m_20702_(16)
            .m_20712_(ID_FADED_QUEEN.toString()));
    public static final RegistryObject<EntityType<EntityFadingShadow>> FADING_SHADOW = ENTITY_TYPES.register(
        ID_FADING_SHADOW.m_135815_(), () -> EntityType.Builder.m_20704_(EntityFadingShadow::new, MobCategory.MONSTER)
            .m_20702_(8)
            .m_20712_(ID_FADING_SHADOW.toString()));
    /**
     * Passes 2.5 and 6 to m_20699_ with m_20702_(8). Unlike DEPTHS_BOSS it does not call m_20719_,
     * and its m_20702_ value is 8 rather than 12.
     */
    public static final RegistryObject<EntityType<EntityIceBoss>> ICE_BOSS = ENTITY_TYPES.register(
        ID_ICE_BOSS.m_135815_(), () -> EntityType.Builder.m_20704_(EntityIceBoss::new, MobCategory.MONSTER)
            .m_20702_(8).m_20699_(2.5f, 6)
            .m_20712_(ID_ICE_BOSS.toString()));
    /**
     * Same settings as GOLDEN_GOLEM_FANGS; 1f here equals the 1.0f there. The two types share
     * size, m_20702_, m_20717_ and the velocity flag, and only the class and id separate them.
     */
    public static final RegistryObject<EntityType<EntityIceFangs>> ICE_FANGS = ENTITY_TYPES.register(
        ID_ICE_FANGS.m_135815_(), () -> EntityType.Builder.<EntityIceFangs>m_20704_(EntityIceFangs::new, MobCategory.MISC)
            .m_20699_(1f, 1.6f)
            .m_20702_(6)
            .m_20717_(2)
            .setShouldReceiveVelocityUpdates(false)
            .m_20712_(ID_ICE_FANGS.toString()));
    public static final RegistryObject<EntityType<EntityIceGhost>> ICE_GHOST = ENTITY_TYPES.register(
        ID_ICE_GHOST.m_135815_(), () -> EntityType.Builder.m_20704_(EntityIceGhost::new, MobCategory.MONSTER)
            .m_20702_(8)
            .m_20712_(ID_ICE_GHOST.toString()));
    /**
     * One of only two CREATURE entries, the other being ICE_VILLAGER. It sets a 0.9 by 0.9 box and
     * never calls m_20702_, so that value stays at the builder's default.
     */
    public static final RegistryObject<EntityType<EntityIcePig>> ICE_PIG = ENTITY_TYPES.register(
        ID_ICE_PIG.m_135815_(), () -> EntityType.Builder.m_20704_(EntityIcePig::new, MobCategory.CREATURE)
            .m_20699_(0.9f, 0.9f)
            .m_20712_(ID_ICE_PIG.toString()));
    /**
     * Sets nothing beyond the factory, the category and the name, so every other property comes
     * from whatever m_20704_ starts the builder with.
     */
    public static final RegistryObject<EntityType<EntityIceVillager>> ICE_VILLAGER = ENTITY_TYPES.register(
        ID_ICE_VILLAGER.m_135815_(), () -> EntityType.Builder.m_20704_(EntityIceVillager::new, MobCategory.CREATURE)
            .m_20712_(ID_ICE_VILLAGER.toString()));
    /**
     * At 1.5 by 0.9, this and ICE_SPIDER at 1.6 by 0.9 are the only monsters whose first m_20699_
     * argument exceeds the second. That gives both of them a wide, low box where every other
     * monster is as tall as or taller than it is wide.
     */
    public static final RegistryObject<EntityType<EntityIceScorpion>> ICE_SCORPION = ENTITY_TYPES.register(
        ID_ICE_SCORPION.m_135815_(), () -> EntityType.Builder.m_20704_(EntityIceScorpion::new, MobCategory.MONSTER)
            .m_20702_(8).m_20699_(1.5f, 0.9f)
            .m_20712_(ID_ICE_SCORPION.toString()));
    public static final RegistryObject<EntityType<EntityIceSoul>> ICE_SOUL = ENTITY_TYPES.register(
        ID_ICE_SOUL.m_135815_(), () -> EntityType.Builder.m_20704_(EntityIceSoul::new, MobCategory.MONSTER)
            .m_20702_(8)
            .m_20712_(ID_ICE_SOUL.toString()));
    public static final RegistryObject<EntityType<EntityIceSpider>> ICE_SPIDER = ENTITY_TYPES.register(
        ID_ICE_SPIDER.m_135815_(), () -> EntityType.Builder.m_20704_(EntityIceSpider::new, MobCategory.MONSTER)
            .m_20702_(8).m_20699_(1.6f, 0.9f)
            .m_20712_(ID_ICE_SPIDER.toString()));
    public static final RegistryObject<EntityType<EntityIceTitan>> ICE_TITAN = ENTITY_TYPES.register(
        ID_ICE_TITAN.m_135815_(), () -> EntityType.Builder.m_20704_(EntityIceTitan::new, MobCategory.MONSTER)
            .m_20702_(8).m_20699_(2.6f, 5.3f)
            .m_20712_(ID_ICE_TITAN.toString()));
    public static final RegistryObject<EntityType<EntityInfestedShadow>> INFESTED_SHADOW = ENTITY_TYPES.register(
        ID_INFESTED_SHADOW.m_135815_(), () -> EntityType.Builder.m_20704_(EntityInfestedShadow::new, MobCategory.MONSTER)
            .m_20702_(8)
            .m_20712_(ID_INFESTED_SHADOW.toString()));
    public static final RegistryObject<EntityType<EntityLesserShadow>> LESSER_SHADOW = ENTITY_TYPES.register(
        ID_LESSER_SHADOW.m_135815_(), () -> EntityType.Builder.m_20704_(EntityLesserShadow::new, MobCategory.MONSTER)
            .m_20702_(8)
            .m_20712_(ID_LESSER_SHADOW.toString()));
    /**
     * MAGE_BOSS, MAGE_BOSS_TRUE_FORM, UNREAL_GOD and UNREAL_MAGE_BOSS all use m_20702_(16), a 1.4
     * by 2.5 box and m_20719_. Keep them in step by hand if one is meant to match the others,
     * because nothing shares the values.
     */
    public static final RegistryObject<EntityType<EntityMageBoss>> MAGE_BOSS = ENTITY_TYPES.register(
        ID_MAGE_BOSS.m_135815_(), () -> EntityType.Builder.m_20704_(EntityMageBoss::new, MobCategory.MONSTER)
            .m_20702_(16).m_20699_(1.4f, 2.5f)
            .m_20719_()
            .m_20712_(ID_MAGE_BOSS.toString()));
    /**
     * Matches MAGE_BOSS call for call and argument for argument; only the class and id differ.
     */
    public static final RegistryObject<EntityType<EntityMageBossTrueForm>> MAGE_BOSS_TRUE_FORM = ENTITY_TYPES.register(
        ID_MAGE_BOSS_TRUE_FORM.m_135815_(), () -> EntityType.Builder.m_20704_(EntityMageBossTrueForm::new, MobCategory.MONSTER)
            .m_20702_(16).m_20699_(1.4f, 2.5f)
            .m_20719_()
            .m_20712_(ID_MAGE_BOSS_TRUE_FORM.toString()));
    /**
     * A 1.5 by 1.5 box with m_20702_(16) and m_20719_, shared with MAGE_GUARD_TAMED and
     * UNREAL_MAGE_GUARD. The same 1.5 pair is the size PROJECTILE_MAGE_GUARD receives through
     * fireballStandardProjectile.
     */
    public static final RegistryObject<EntityType<EntityMageGuard>> MAGE_GUARD = ENTITY_TYPES.register(
        ID_MAGE_GUARD.m_135815_(), () -> EntityType.Builder.m_20704_(EntityMageGuard::new, MobCategory.MONSTER)
            .m_20702_(16).m_20699_(1.5f, 1.5f)
            .m_20719_()
            .m_20712_(ID_MAGE_GUARD.toString()));
    /**
     * Keeps the MONSTER category and every argument of MAGE_GUARD. At registration, the
     * EntityMageGuardTamed constructor and the id are the only things that set it apart from the
     * untamed type.
     */
    public static final RegistryObject<EntityType<EntityMageGuardTamed>> MAGE_GUARD_TAMED = ENTITY_TYPES.register(
        ID_MAGE_GUARD_TAMED.m_135815_(), () -> EntityType.Builder.m_20704_(EntityMageGuardTamed::new, MobCategory.MONSTER)
            .m_20702_(16).m_20699_(1.5f, 1.5f)
            .m_20719_()
            .m_20712_(ID_MAGE_GUARD_TAMED.toString()));
    /**
     * The tallest box in the class at 3 by 7, with m_20702_(16) and m_20719_. Java widens the int
     * literals 3 and 7 to m_20699_'s parameter type, just as it does for the 2 and 6 of
     * DEPTHS_BOSS.
     */
    public static final RegistryObject<EntityType<EntityRealShadow>> REAL_SHADOW = ENTITY_TYPES.register(
        ID_REAL_SHADOW.m_135815_(), () -> EntityType.Builder.m_20704_(EntityRealShadow::new, MobCategory.MONSTER)
            .m_20702_(16).m_20699_(3, 7)
            .m_20719_()
            .m_20712_(ID_REAL_SHADOW.toString()));
    /**
     * Passes Integer.MAX_VALUE to m_20717_, where every other entry passes 2, 10 or 20, so no type
     * here gets a larger m_20717_ argument. Its m_20702_(16) is also above the 4 or 6 used by
     * every other MISC entry.
     */
    public static final RegistryObject<EntityType<EntityRealityCrystal>> REALITY_CRYSTAL = ENTITY_TYPES.register(
        ID_REALITY_CRYSTAL.m_135815_(), () -> EntityType.Builder.<EntityRealityCrystal>m_20704_(EntityRealityCrystal::new, MobCategory.MISC)
            .m_20699_(2f, 2f)
            .m_20702_(16)
            .m_20717_(Integer.MAX_VALUE)
            .m_20712_(ID_REALITY_CRYSTAL.toString()));
    /**
     * A 0.5 by 0.5 MISC box, twice the 0.25 edge that registerStandardProjectile uses, with
     * m_20702_(6). Its m_20717_(20) is the only 20 in the class.
     */
    public static final RegistryObject<EntityType<EntityShadowEnergyOrb>> SHD_ENERGY_ORB = ENTITY_TYPES.register(
        ID_SHD_ENERGY_ORB.m_135815_(), () -> EntityType.Builder.<EntityShadowEnergyOrb>m_20704_(EntityShadowEnergyOrb::new, MobCategory.MISC)
            .m_20699_(0.5F, 0.5F)
            .m_20702_(6)
            .m_20717_(20)
            .m_20712_(ID_SHD_ENERGY_ORB.toString()));
    /**
     * A 1.9 by 4 box with m_20702_(8) and no m_20719_, unlike the other large monsters near it
     * such as REAL_SHADOW.
     */
    public static final RegistryObject<EntityType<EntityShadowExecutor>> SHADOW_EXECUTOR = ENTITY_TYPES.register(
        ID_SHADOW_EXECUTOR.m_135815_(), () -> EntityType.Builder.m_20704_(EntityShadowExecutor::new, MobCategory.MONSTER)
            .m_20702_(8).m_20699_(1.9f, 4f)
            .m_20712_(ID_SHADOW_EXECUTOR.toString()));
    public static final RegistryObject<EntityType<EntityShadowReflection>> SHADOW_REFLECTION = ENTITY_TYPES.register(
        ID_SHADOW_REFLECTION.m_135815_(), () -> EntityType.Builder.m_20704_(EntityShadowReflection::new, MobCategory.MONSTER)
            .m_20702_(8)
            .m_20712_(ID_SHADOW_REFLECTION.toString()));
    public static final RegistryObject<EntityType<EntityShadowSkeleton>> SHADOW_SKELETON = ENTITY_TYPES.register(
        ID_SHADOW_SKELETON.m_135815_(), () -> EntityType.Builder.m_20704_(EntityShadowSkeleton::new, MobCategory.MONSTER)
            .m_20702_(8)
            .m_20712_(ID_SHADOW_SKELETON.toString()));

    /**
     * UNREAL_DEPTHS_BOSS and UNREAL_ICE_BOSS share m_20719_, m_20702_(20) and a 1.5 by 3 box. That
     * box is smaller on both axes than DEPTHS_BOSS at 2 by 6 and ICE_BOSS at 2.5 by 6. The value
     * 20 is the highest m_20702_ argument in the class and is shared only with GOLDEN_GOLEM.
     */
    public static final RegistryObject<EntityType<EntityUnrealDepthsBoss>> UNREAL_DEPTHS_BOSS = ENTITY_TYPES.register(
        ID_UNREAL_DEPTHS_BOSS.m_135815_(), () -> EntityType.Builder.m_20704_(EntityUnrealDepthsBoss::new, MobCategory.MONSTER)
            .m_20719_().m_20702_(20).m_20699_(1.5f, 3)
            .m_20712_(ID_UNREAL_DEPTHS_BOSS.toString()));
    public static final RegistryObject<EntityType<EntityUnrealIceBoss>> UNREAL_ICE_BOSS = ENTITY_TYPES.register(
        ID_UNREAL_ICE_BOSS.m_135815_(), () -> EntityType.Builder.m_20704_(EntityUnrealIceBoss::new, MobCategory.MONSTER)
            .m_20719_().m_20702_(20).m_20699_(1.5f, 3)
            .m_20712_(ID_UNREAL_ICE_BOSS.toString()));
    public static final RegistryObject<EntityType<EntityGoldenGolem>> GOLDEN_GOLEM = ENTITY_TYPES.register(
        ID_GOLDEN_GOLEM.m_135815_(), () -> EntityType.Builder.m_20704_(EntityGoldenGolem::new, MobCategory.MONSTER)
            .m_20719_().m_20702_(20).m_20699_(1.6f, 2.3f)
            .m_20712_(ID_GOLDEN_GOLEM.toString()));
    public static final RegistryObject<EntityType<EntityUnrealGod>> UNREAL_GOD = ENTITY_TYPES.register(
        ID_UNREAL_GOD.m_135815_(), () -> EntityType.Builder.m_20704_(EntityUnrealGod::new, MobCategory.MONSTER)
            .m_20702_(16).m_20699_(1.4f, 2.5f)
            .m_20719_()
            .m_20712_(ID_UNREAL_GOD.toString()));
    /**
     * A 2 by 4 box with m_20702_(16) and m_20719_, larger than the 1.6 by 2.3 used by the other
     * three golems.
     */
    public static final RegistryObject<EntityType<EntityUnrealGodGolem>> UNREAL_GOD_GOLEM = ENTITY_TYPES.register(
        ID_UNREAL_GOD_GOLEM.m_135815_(), () -> EntityType.Builder.m_20704_(EntityUnrealGodGolem::new, MobCategory.MONSTER)
            .m_20702_(16).m_20699_(2.0f, 4.0f)
            .m_20719_()
            .m_20712_(ID_UNREAL_GOD_GOLEM.toString()));
    /**
     * Only m_20702_(16) with no size call; that is double the 8 that ICE_SOUL uses.
     */
    public static final RegistryObject<EntityType<EntityCursedSoul>> CURSED_SOUL = ENTITY_TYPES.register(
        ID_CURSED_SOUL.m_135815_(), () -> EntityType.Builder.m_20704_(EntityCursedSoul::new, MobCategory.MONSTER)
            .m_20702_(16)
            .m_20712_(ID_CURSED_SOUL.toString()));
    public static final RegistryObject<EntityType<EntityUnrealGolem>> UNREAL_GOLEM = ENTITY_TYPES.register(
        ID_UNREAL_GOLEM.m_135815_(), () -> EntityType.Builder.m_20704_(EntityUnrealGolem::new, MobCategory.MONSTER)
            .m_20702_(8).m_20699_(1.6f, 2.3f)
            .m_20712_(ID_UNREAL_GOLEM.toString()));
    public static final RegistryObject<EntityType<EntityUnrealMageBoss>> UNREAL_MAGE_BOSS = ENTITY_TYPES.register(
        ID_UNREAL_MAGE_BOSS.m_135815_(), () -> EntityType.Builder.m_20704_(EntityUnrealMageBoss::new, MobCategory.MONSTER)
            .m_20702_(16).m_20699_(1.4f, 2.5f)
            .m_20719_()
            .m_20712_(ID_UNREAL_MAGE_BOSS.toString()));
    public static final RegistryObject<EntityType<EntityUnrealMageGuard>> UNREAL_MAGE_GUARD = ENTITY_TYPES.register(
            ID_UNREAL_MAGE_GUARD.m_135815_(), () -> EntityType.Builder.m_20704_(EntityUnrealMageGuard::new, MobCategory.MONSTER)
            .m_20702_(16).m_20699_(1.5f, 1.5f)
            .m_20719_()
            .m_20712_(ID_UNREAL_MAGE_GUARD.toString()));
    /**
     * The narrowest monster box at 0.6 by 2.2, with m_20702_(8) and no m_20719_.
     */
    public static final RegistryObject<EntityType<EntityUnrealPriest>> UNREAL_PRIEST = ENTITY_TYPES.register(
        ID_UNREAL_PRIEST.m_135815_(), () -> EntityType.Builder.m_20704_(EntityUnrealPriest::new, MobCategory.MONSTER)
            .m_20702_(8).m_20699_(0.6f, 2.2f)
            .m_20712_(ID_UNREAL_PRIEST.toString()));
    public static final RegistryObject<EntityType<EntityUnrealShadow>> UNREAL_SHADOW = ENTITY_TYPES.register(
        ID_UNREAL_SHADOW.m_135815_(), () -> EntityType.Builder.m_20704_(EntityUnrealShadow::new, MobCategory.MONSTER)
            .m_20702_(8)
            .m_20712_(ID_UNREAL_SHADOW.toString()));
    public static final RegistryObject<EntityType<EntityUnrealTitan>> UNREAL_TITAN = ENTITY_TYPES.register(
        ID_UNREAL_TITAN.m_135815_(), () -> EntityType.Builder.m_20704_(EntityUnrealTitan::new, MobCategory.MONSTER)
            .m_20702_(8).m_20699_(2.6f, 5.3f)
            .m_20719_()
            .m_20712_(ID_UNREAL_TITAN.toString()));

    // - PROJECTILES
    public static final RegistryObject<EntityType<DestructionScepterProjectile>> PROJECTILE_SCEPTER_DESTRUCTION =
        registerStandardProjectile(ShadowlandsMod.id("projectile_scepter_destruction"), DestructionScepterProjectile::new);
    /**
     * Projectile entries from here go through one of two helpers. registerStandardProjectile fixes
     * a 0.25 by 0.25 MISC box with m_20702_(4) and m_20717_(10). fireballStandardProjectile keeps
     * those values but takes the size as arguments. The id is built inline and passed whole, so
     * the helper derives both the registry name and the m_20712_ string from it.
     */
    public static final RegistryObject<EntityType<DestructionScepterUpgradeProjectile>> PROJECTILE_SCEPTER_DESTRUCTION_UPGRADE =
        registerStandardProjectile(ShadowlandsMod.id("projectile_scepter_destruction_upgrade"), DestructionScepterUpgradeProjectile::new);
    public static final RegistryObject<EntityType<FallingScepterProjectile>> PROJECTILE_SCEPTER_FALL =
        registerStandardProjectile(ShadowlandsMod.id("projectile_scepter_fall"), FallingScepterProjectile::new);
    public static final RegistryObject<EntityType<FireScepterProjectile>> PROJECTILE_SCEPTER_FIRE =
        registerStandardProjectile(ShadowlandsMod.id("projectile_scepter_fire"), FireScepterProjectile::new);
    /**
     * The field name and the id projectile_scepter_fire_upgrade follow the fire scepter, while the
     * factory is LavaScepterProjectile::new. Any code that obtains this type, by field or by id,
     * creates LavaScepterProjectile instances.
     */
    public static final RegistryObject<EntityType<LavaScepterProjectile>> PROJECTILE_SCEPTER_FIRE_UPGRADE =
            registerStandardProjectile(ShadowlandsMod.id("projectile_scepter_fire_upgrade"), LavaScepterProjectile::new);
    public static final RegistryObject<EntityType<IceScepterProjectile>> PROJECTILE_SCEPTER_ICE =
        registerStandardProjectile(ShadowlandsMod.id("projectile_scepter_ice"), IceScepterProjectile::new);
    public static final RegistryObject<EntityType<IceScepterUpgradeProjectile>> PROJECTILE_SCEPTER_ICE_UPGRADE =
        registerStandardProjectile(ShadowlandsMod.id("projectile_scepter_ice_upgrade"), IceScepterUpgradeProjectile::new);
    /**
     * The id projectile_summon_ice_soul orders its words differently from the field name, so
     * string lookups must use the id as written here.
     */
    public static final RegistryObject<EntityType<IceSoulSummoningProjectile>> PROJECTILE_ICE_SOUL_SUMMONING =
        registerStandardProjectile(ShadowlandsMod.id("projectile_summon_ice_soul"), IceSoulSummoningProjectile::new);
    public static final RegistryObject<EntityType<InfestedScepterProjectile>> PROJECTILE_SCEPTER_INFESTED =
        registerStandardProjectile(ShadowlandsMod.id("projectile_scepter_infested"), InfestedScepterProjectile::new);
    public static final RegistryObject<EntityType<InfestedScepterUpgradeProjectile>> PROJECTILE_SCEPTER_INFESTED_UPGRADE =
        registerStandardProjectile(ShadowlandsMod.id("projectile_scepter_infested_upgrade"), InfestedScepterUpgradeProjectile::new);
    /**
     * Goes through fireballStandardProjectile with 1.5 by 1.5. The rest of the chain (MISC,
     * m_20702_(4), m_20717_(10)) matches registerStandardProjectile, so size is all that separates
     * the two helpers.
     */
    public static final RegistryObject<EntityType<MageGuardProjectile>> PROJECTILE_MAGE_GUARD =
        fireballStandardProjectile(ShadowlandsMod.id("projectile_mage_guard"), MageGuardProjectile::new, 1.5f, 1.5f);
    /**
     * The int 1 widens to the float width and height parameters, giving a 1 by 1 box whose edge is
     * four times the 0.25 of a standard projectile.
     */
    public static final RegistryObject<EntityType<MageScepterProjectile>> PROJECTILE_MAGE_SCEPTER =
        fireballStandardProjectile(ShadowlandsMod.id("projectile_mage_scepter"), MageScepterProjectile::new, 1, 1);
    /**
     * 1.5 by 1.5 is the larger of the two fireball sizes, shared with PROJECTILE_MAGE_GUARD and
     * PROJECTILE_UNREAL_BOSS. Every other fireball entry uses 1 by 1.
     */
    public static final RegistryObject<EntityType<ProjectileDepthsBoss>> PROJECTILE_DP_BOSS =
        fireballStandardProjectile(ShadowlandsMod.id("projectile_depths_boss"), ProjectileDepthsBoss::new, 1.5f, 1.5f);
    public static final RegistryObject<EntityType<ProjectileUnrealBoss>> PROJECTILE_UNREAL_BOSS =
        fireballStandardProjectile(ShadowlandsMod.id("projectile_unreal_boss"), ProjectileUnrealBoss::new, 1.5f, 1.5f);
    /**
     * ProjectileEternalFlame is registered separately from ETERNAL_FLAME under OTHER. That entry
     * has its own id and a hand-built chain, so the two types share no settings.
     */
    public static final RegistryObject<EntityType<ProjectileEternalFlame>> PROJECTILE_ETERNAL_FLAME =
        fireballStandardProjectile(ShadowlandsMod.id("projectile_eternal_flame"), ProjectileEternalFlame::new, 1, 1);
    public static final RegistryObject<EntityType<ProjectileDepthsFlame>> PROJECTILE_DEPTHS_FLAME =
        fireballStandardProjectile(ShadowlandsMod.id("projectile_depths_flame"), ProjectileDepthsFlame::new, 1, 1);
    public static final RegistryObject<EntityType<ProjectileIceBoss>> PROJECTILE_ICE_BOSS =
        fireballStandardProjectile(ShadowlandsMod.id("projectile_ice_boss"), ProjectileIceBoss::new, 1, 1);
    public static final RegistryObject<EntityType<ProjectileFadedShadowFireball>> PROJECTILE_FADED_SHD_FIREBALL =
        fireballStandardProjectile(ShadowlandsMod.id("projectile_faded_shadow_fire"), ProjectileFadedShadowFireball::new, 1, 1);
    public static final RegistryObject<EntityType<PushingScepterProjectile>> PROJECTILE_SCEPTER_PUSHING =
        registerStandardProjectile(ShadowlandsMod.id("projectile_scepter_pushing"), PushingScepterProjectile::new);
    /**
     * Given standard projectile settings even though its id, like reflective_constant, carries no
     * projectile_ prefix.
     */
    public static final RegistryObject<EntityType<RealityShardProjectile>> REALITY_SHARD =
        registerStandardProjectile(ShadowlandsMod.id("reality_shard"), RealityShardProjectile::new);
    public static final RegistryObject<EntityType<ReflectiveConstantProjectile>> REFLECTIVE_CONSTANT =
        registerStandardProjectile(ShadowlandsMod.id("reflective_constant"), ReflectiveConstantProjectile::new);
    public static final RegistryObject<EntityType<ShadowScepterProjectile>> PROJECTILE_SCEPTER_SHADOW =
        registerStandardProjectile(ShadowlandsMod.id("projectile_scepter_shadow"), ShadowScepterProjectile::new);
    public static final RegistryObject<EntityType<SoulContainerProjectile>> PROJECTILE_SOUL_CONTAINER =
        registerStandardProjectile(ShadowlandsMod.id("projectile_soul_container"), SoulContainerProjectile::new);
    /**
     * Declared with SoulContainerProjectile as its type argument while the factory is
     * SoulContainerUnrealProjectile::new. This compiles because the constructor reference only has
     * to produce a SoulContainerProjectile. get() therefore returns an
     * EntityType<SoulContainerProjectile> whose instances come from the unreal class's
     * constructor.
     */
    public static final RegistryObject<EntityType<SoulContainerProjectile>> PROJECTILE_SOUL_CONTAINER_UNREAL =
        registerStandardProjectile(ShadowlandsMod.id("projectile_soul_container_unreal"), SoulContainerUnrealProjectile::new);
    public static final RegistryObject<EntityType<SummoningProjectile>> PROJECTILE_SUMMONING =
        registerStandardProjectile(ShadowlandsMod.id("projectile_summon"), SummoningProjectile::new);
    public static final RegistryObject<EntityType<UnrealFireProjectile>> PROJECTILE_UNREAL_FIRE =
        registerStandardProjectile(ShadowlandsMod.id("projectile_unreal_fire"), UnrealFireProjectile::new);
    public static final RegistryObject<EntityType<UnrealIceProjectile>> PROJECTILE_UNREAL_ICE =
        registerStandardProjectile(ShadowlandsMod.id("projectile_unreal_ice"), UnrealIceProjectile::new);
    public static final RegistryObject<EntityType<UnrealInfestedProjectile>> PROJECTILE_UNREAL_INFESTED =
        registerStandardProjectile(ShadowlandsMod.id("projectile_unreal_infested"), UnrealInfestedProjectile::new);
    public static final RegistryObject<EntityType<UnrealScepterProjectile>> PROJECTILE_SCEPTER_UNREAL =
        registerStandardProjectile(ShadowlandsMod.id("projectile_scepter_unreal"), UnrealScepterProjectile::new);
    /**
     * The id projectile_vanishing leaves out the scepter_ part that the other scepter ids carry.
     */
    public static final RegistryObject<EntityType<VanishingScepterProjectile>> PROJECTILE_VANISHING =
    registerStandardProjectile(ShadowlandsMod.id("projectile_vanishing"), VanishingScepterProjectile::new);
    public static final RegistryObject<EntityType<SpellProjectile>> SPELL_PROJECTILE =
            registerStandardProjectile(ShadowlandsMod.id("spell_projectile"), SpellProjectile::new);

    // - METEORS
    public static final RegistryObject<EntityType<MeteorUnrealSmall>> METEOR_UNREAL_SMALL =
            meteorProjectile(ShadowlandsMod.id("meteor_unreal_small"), MeteorUnrealSmall::new, 1.0f);
    /**
     * Meteors go through meteorProjectile, which puts one scale into both m_20699_ arguments and
     * passes m_20717_(2) rather than 10. Here a scale of 2.0 gives a 2 by 2 box, eight times the
     * 0.25 edge of a standard projectile.
     */
    public static final RegistryObject<EntityType<MeteorUnrealFire>> METEOR_UNREAL_FIRE =
            meteorProjectile(ShadowlandsMod.id("meteor_unreal_fire"), MeteorUnrealFire::new, 2.0f);
    public static final RegistryObject<EntityType<MeteorUnrealIce>> METEOR_UNREAL_ICE =
            meteorProjectile(ShadowlandsMod.id("meteor_unreal_ice"), MeteorUnrealIce::new, 2.0f);
    public static final RegistryObject<EntityType<MeteorUnrealGold>> METEOR_UNREAL_GOLD =
            meteorProjectile(ShadowlandsMod.id("meteor_unreal_gold"), MeteorUnrealGold::new, 2.0f);
    public static final RegistryObject<EntityType<MeteorUnrealInfested>> METEOR_UNREAL_INFESTED =
            meteorProjectile(ShadowlandsMod.id("meteor_unreal_infested"), MeteorUnrealInfested::new, 2.0f);
    public static final RegistryObject<EntityType<MeteorUnrealInfestedSmall>> METEOR_UNREAL_INFESTED_SMALL =
            meteorProjectile(ShadowlandsMod.id("meteor_unreal_infested_small"), MeteorUnrealInfestedSmall::new, 1.0f);
    /**
     * A scale of 3.0 gives a 3 by 3 box, the biggest meteor, shared with METEOR_ICE_STAR; the
     * small variants use 1.0.
     */
    public static final RegistryObject<EntityType<MeteorUnrealGoldLarge>> METEOR_UNREAL_GOLD_LARGE =
            meteorProjectile(ShadowlandsMod.id("meteor_unreal_gold_large"), MeteorUnrealGoldLarge::new, 3.0f);
    public static final RegistryObject<EntityType<MeteorUnrealFireSmall>> METEOR_UNREAL_FIRE_SMALL =
            meteorProjectile(ShadowlandsMod.id("meteor_unreal_fire_small"), MeteorUnrealFireSmall::new, 1.0f);
    public static final RegistryObject<EntityType<MeteorIceStar>> METEOR_ICE_STAR =
            meteorProjectile(ShadowlandsMod.id("meteor_ice_star"), MeteorIceStar::new, 3.0f);

    // - TRACKERS
    public static final RegistryObject<EntityType<EntityTrackerDepthsPortal>> TRACKER_DEPTHS_PORTAL =
        registerStandardProjectile(ShadowlandsMod.id("tracker_depths_portal"), EntityTrackerDepthsPortal::new);
    /**
     * Trackers reuse registerStandardProjectile, so each gets the same 0.25 by 0.25 MISC box,
     * m_20702_(4) and m_20717_(10) as a scepter shot. Giving trackers other settings needs a
     * separate helper, because editing registerStandardProjectile also changes every projectile
     * that uses it.
     */
    public static final RegistryObject<EntityType<EntityTrackerEternalReflection>> TRACKER_ETERNAL_REFLECTION =
        registerStandardProjectile(ShadowlandsMod.id("tracker_eternal_reflection"), EntityTrackerEternalReflection::new);
    public static final RegistryObject<EntityType<EntityTrackerFaded>> TRACKER_FADED_CASTLE =
        registerStandardProjectile(ShadowlandsMod.id("tracker_faded_castle"), EntityTrackerFaded::new);
    public static final RegistryObject<EntityType<EntityTrackerIceBoss>> TRACKER_ICE_BOSS =
        registerStandardProjectile(ShadowlandsMod.id("tracker_ice_boss"), EntityTrackerIceBoss::new);
    public static final RegistryObject<EntityType<EntityTrackerMageBoss>> TRACKER_MAGE_BOSS =
        registerStandardProjectile(ShadowlandsMod.id("tracker_mage_boss"), EntityTrackerMageBoss::new);
    public static final RegistryObject<EntityType<EntityTrackerRealShadow>> TRACKER_REAL_SHADOW =
        registerStandardProjectile(ShadowlandsMod.id("tracker_real_shadow"), EntityTrackerRealShadow::new);
    public static final RegistryObject<EntityType<EntityTrackerUnrealMage>> TRACKER_UNREAL_MAGE =
        registerStandardProjectile(ShadowlandsMod.id("tracker_unreal_mage"), EntityTrackerUnrealMage::new);
    public static final RegistryObject<EntityType<EntityTrackerUnrealVillage>> TRACKER_UNREAL_VILLAGE =
        registerStandardProjectile(ShadowlandsMod.id("tracker_unreal_village"), EntityTrackerUnrealVillage::new);

    //- OTHER
    public static final RegistryObject<EntityType<EntityEternalFlame>> ETERNAL_FLAME = ENTITY_TYPES.register(
        ID_ETERNAL_FLAME.m_135815_(), () -> EntityType.Builder.<EntityEternalFlame>m_20704_(EntityEternalFlame::new, MobCategory.MISC)
            .m_20699_(1.0f, 2.0f)
            .m_20702_(4)
            .m_20717_(10)
            .m_20719_()
            .m_20712_(ID_ETERNAL_FLAME.toString()));
    /**
     * Same chain as ETERNAL_FLAME: MISC, a 1.0 by 2.0 box, m_20702_(4), m_20717_(10) and m_20719_.
     * These two and the two gravity crystals are the only MISC entries that call m_20719_.
     */
    public static final RegistryObject<EntityType<EntityUnrealDepthsFlame>> UNREAL_DEPTHS_FLAME = ENTITY_TYPES.register(
        ID_UNREAL_DEPTHS_FLAME.m_135815_(), () -> EntityType.Builder.<EntityUnrealDepthsFlame>m_20704_(EntityUnrealDepthsFlame::new, MobCategory.MISC)
            .m_20699_(1.0f, 2.0f)
            .m_20702_(4)
            .m_20717_(10)
            .m_20719_()
            .m_20712_(ID_UNREAL_DEPTHS_FLAME.toString()));
    /**
     * A 2 by 2 box like REALITY_CRYSTAL, but with m_20702_(4), m_20717_(10) and m_20719_ where the
     * reality crystal has 16 and Integer.MAX_VALUE and no m_20719_.
     */
    public static final RegistryObject<EntityType<EntityGravityCrystalIce>> GRAVITY_CRYSTAL_ICE = ENTITY_TYPES.register(
            ID_GRAVITY_CRYSTAL_ICE.m_135815_(), () -> EntityType.Builder.<EntityGravityCrystalIce>m_20704_(EntityGravityCrystalIce::new, MobCategory.MISC)
            .m_20699_(2f, 2f)
            .m_20702_(4)
            .m_20717_(10)
            .m_20719_()
            .m_20712_(ID_GRAVITY_CRYSTAL_ICE.toString()));
    /**
     * Identical to GRAVITY_CRYSTAL_ICE apart from the class and id.
     */
    public static final RegistryObject<EntityType<EntityGravityCrystalGold>> GRAVITY_CRYSTAL_GOLD = ENTITY_TYPES.register(
            ID_GRAVITY_CRYSTAL_GOLD.m_135815_(), () -> EntityType.Builder.<EntityGravityCrystalGold>m_20704_(EntityGravityCrystalGold::new, MobCategory.MISC)
            .m_20699_(2f, 2f)
            .m_20702_(4)
            .m_20717_(10)
            .m_20719_()
            .m_20712_(ID_GRAVITY_CRYSTAL_GOLD.toString()));

    /**
     * Must be given the mod's own event bus during mod construction, before Forge fires
     * entity-type registration. DeferredRegister listens for that event and only then runs each
     * queued supplier. Until that happens every RegistryObject here holds no value, so get() on
     * any field cannot return an EntityType.
     */
    public static void init(IEventBus modEventBus) {
        ENTITY_TYPES.register(modEventBus);
    }

    /**
     * Used by the scepter shots, summoning and soul container projectiles, reality shards,
     * reflective constants, spell projectiles and all eight trackers. The supplier captures id and
     * factory, so each call queues its own builder that runs later at registration.
     * DeferredRegister rejects a second entry under a name it already holds, so two callers
     * passing the same id fail while this class loads.
     */
    private static <T extends Entity> RegistryObject<EntityType<T>> registerStandardProjectile(ResourceLocation id, EntityType.EntityFactory<T> factory) {
        // Every caller gets the same 0.25 by 0.25 box, m_20702_(4) and m_20717_(10). Only the
        // factory and the id passed in vary from entry to entry.
        return ENTITY_TYPES.register(id.m_135815_(), () -> EntityType.Builder.m_20704_(factory, MobCategory.MISC)
            .m_20699_(0.25f, 0.25f)
            .m_20702_(4)
            .m_20717_(10)
            .m_20712_(id.toString()));
    }

    /**
     * Differs from registerStandardProjectile only in that width and height come from the caller
     * and go straight to m_20699_; category, m_20702_(4) and m_20717_(10) are the same. The
     * callers in this class pass either 1.5 by 1.5 or 1 by 1.
     */
    private static <T extends Entity> RegistryObject<EntityType<T>> fireballStandardProjectile(ResourceLocation id, EntityType.EntityFactory<T> factory, float width, float height) {
        return ENTITY_TYPES.register(id.m_135815_(), () -> EntityType.Builder.m_20704_(factory, MobCategory.MISC)
                .m_20699_(width, height)
                .m_20702_(4)
                .m_20717_(10)
                .m_20712_(id.toString()));
    }

    /**
     * One scale fills both m_20699_ arguments, so every meteor gets equal values in that pair.
     * m_20717_ receives 2 instead of the 10 the other two helpers pass. The callers here use 1.0,
     * 2.0 or 3.0.
     */
    private static <T extends Entity> RegistryObject<EntityType<T>> meteorProjectile(ResourceLocation id, EntityType.EntityFactory<T> factory, float scale) {
        return ENTITY_TYPES.register(id.m_135815_(), () -> EntityType.Builder.m_20704_(factory, MobCategory.MISC)
                .m_20699_(scale, scale)
                .m_20702_(4)
                .m_20717_(2)
                .m_20712_(id.toString()));
    }

    /**
     * Resolves the RegistryObject with get() and hands off to the EntityType overload, so it may
     * only be used after registration has run. Before that, get() throws, so this overload fails
     * instead of returning an empty Optional.
     */
    public static <T extends Entity> Optional<T> createOpt(RegistryObject<EntityType<T>> type, Level level) {
        return createOpt(type.get(), level);
    }
    /**
     * Asks the type to create an instance for the level through m_20615_ and turns a null result
     * into Optional.empty after logging the type, so callers branch on the Optional instead of
     * checking for null. For example, createOpt(ICE_PIG, level) yields Optional.of the new
     * EntityIcePig when m_20615_ returns one; when it returns null, it logs and returns empty.
     */
    public static <T extends Entity> Optional<T> createOpt(EntityType<T> type, Level level) {
        var entity = type.m_20615_(level);
        if (entity == null) {
            // String.formatted fills %s with the type's toString. The failure is only logged and
            // nothing is thrown, so the caller sees nothing but the empty Optional.
            ShdLogger.error("could not create entity for type %s, entity will be missing".formatted(type));
            return Optional.empty();
        }
        return Optional.of(entity);
    }
}
