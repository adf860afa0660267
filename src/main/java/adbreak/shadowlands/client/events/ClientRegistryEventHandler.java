/*
 * Registers the mod's client-only rendering and input pieces with Forge: entity and block-entity
 * renderers, model layer definitions, item tint handlers, dimension sky effects, key mappings, an
 * extra player render layer, particle providers and recipe book categories. Each public static
 * method handles one Forge event, and the class-level subscriber annotation is what gets them
 * called. Renderers are registered as factories, so the helpers only capture texture paths, scales
 * and flags, and the renderer objects are built later when the game hands each factory a context.
 * The layer keys registered in registerLayerDefinitions are baked into the entity model set that
 * onEntityLayersAdded passes to the player shield layer.
 */
package adbreak.shadowlands.client.events;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.capability.energy.ShadowEnergyTypeColors;
import adbreak.shadowlands.client.model.armor.GenericArmorModel;
import adbreak.shadowlands.client.model.entity.ModelBipedCape;
import adbreak.shadowlands.client.model.entity.ModelCursedSoul;
import adbreak.shadowlands.client.model.entity.ModelDepthsGhost;
import adbreak.shadowlands.client.model.entity.ModelDepthsSkeleton;
import adbreak.shadowlands.client.model.entity.ModelEternalReflection;
import adbreak.shadowlands.client.model.entity.ModelFadedKing;
import adbreak.shadowlands.client.model.entity.ModelFadedQueen;
import adbreak.shadowlands.client.model.entity.ModelFadingShadow;
import adbreak.shadowlands.client.model.entity.ModelGoldenGolemFangs;
import adbreak.shadowlands.client.model.entity.ModelGolemNew;
import adbreak.shadowlands.client.model.entity.ModelIceGhost;
import adbreak.shadowlands.client.model.entity.ModelIceSoul;
import adbreak.shadowlands.client.model.entity.ModelIceVillager;
import adbreak.shadowlands.client.model.entity.ModelInfestedShadow;
import adbreak.shadowlands.client.model.entity.ModelLesserShadow;
import adbreak.shadowlands.client.model.entity.ModelMageBoss;
import adbreak.shadowlands.client.model.entity.ModelMageBossUnreal;
import adbreak.shadowlands.client.model.entity.ModelMageGuard;
import adbreak.shadowlands.client.model.entity.ModelShadowReflection;
import adbreak.shadowlands.client.model.entity.ModelShadowSkeleton;
import adbreak.shadowlands.client.model.entity.ModelUnrealGod;
import adbreak.shadowlands.client.model.entity.ModelUnrealPriest;
import adbreak.shadowlands.client.model.entity.ModelUnrealShadow;
import adbreak.shadowlands.client.render.block.RenderAltarCenter;
import adbreak.shadowlands.client.render.block.RenderAltarEnergy;
import adbreak.shadowlands.client.render.block.RenderAltarPillar;
import adbreak.shadowlands.client.render.block.RenderAltarSoulSource;
import adbreak.shadowlands.client.render.block.RenderDecoChair;
import adbreak.shadowlands.client.render.block.RenderDecoTable;
import adbreak.shadowlands.client.render.block.RenderQuartzChair;
import adbreak.shadowlands.client.render.block.RenderQuartzPlate;
import adbreak.shadowlands.client.render.block.RenderQuartzTable;
import adbreak.shadowlands.client.render.block.RenderStatueBat;
import adbreak.shadowlands.client.render.block.RenderStatueDepthsBoss;
import adbreak.shadowlands.client.render.block.RenderStatueReflection;
import adbreak.shadowlands.client.render.entity.RenderCursedSoul;
import adbreak.shadowlands.client.render.entity.RenderDepthsBoss;
import adbreak.shadowlands.client.render.entity.RenderDepthsBossArm;
import adbreak.shadowlands.client.render.entity.RenderDepthsGhost;
import adbreak.shadowlands.client.render.entity.RenderDepthsGolem;
import adbreak.shadowlands.client.render.entity.RenderDepthsSkeleton;
import adbreak.shadowlands.client.render.entity.RenderDepthsTitan;
import adbreak.shadowlands.client.render.entity.RenderEternalFlame;
import adbreak.shadowlands.client.render.entity.RenderEternalReflection;
import adbreak.shadowlands.client.render.entity.RenderFadedKing;
import adbreak.shadowlands.client.render.entity.RenderFadedQueen;
import adbreak.shadowlands.client.render.entity.RenderFadingShadow;
import adbreak.shadowlands.client.render.entity.RenderGoldenGolem;
import adbreak.shadowlands.client.render.entity.RenderGoldenGolemFangs;
import adbreak.shadowlands.client.render.entity.RenderGravityCrystalGold;
import adbreak.shadowlands.client.render.entity.RenderGravityCrystalIce;
import adbreak.shadowlands.client.render.entity.RenderIceBoss;
import adbreak.shadowlands.client.render.entity.RenderIceFangs;
import adbreak.shadowlands.client.render.entity.RenderIceGhost;
import adbreak.shadowlands.client.render.entity.RenderIcePig;
import adbreak.shadowlands.client.render.entity.RenderIceScorpion;
import adbreak.shadowlands.client.render.entity.RenderIceSoul;
import adbreak.shadowlands.client.render.entity.RenderIceSpider;
import adbreak.shadowlands.client.render.entity.RenderIceTitan;
import adbreak.shadowlands.client.render.entity.RenderIceVillager;
import adbreak.shadowlands.client.render.entity.RenderInfestedShadow;
import adbreak.shadowlands.client.render.entity.RenderLesserShadow;
import adbreak.shadowlands.client.render.entity.RenderMageBoss;
import adbreak.shadowlands.client.render.entity.RenderMageBossTrueForm;
import adbreak.shadowlands.client.render.entity.RenderMageGuard;
import adbreak.shadowlands.client.render.entity.RenderMageGuardTamed;
import adbreak.shadowlands.client.render.entity.RenderMeteorIceStar;
import adbreak.shadowlands.client.render.entity.RenderProjectileNoItem;
import adbreak.shadowlands.client.render.entity.RenderProjectileWithItem;
import adbreak.shadowlands.client.render.entity.RenderRealShadow;
import adbreak.shadowlands.client.render.entity.RenderRealityCrystal;
import adbreak.shadowlands.client.render.entity.RenderShadowEnergyOrb;
import adbreak.shadowlands.client.render.entity.RenderShadowExecutor;
import adbreak.shadowlands.client.render.entity.RenderShadowReflection;
import adbreak.shadowlands.client.render.entity.RenderShadowSkeleton;
import adbreak.shadowlands.client.render.entity.RenderUnrealDepthsBoss;
import adbreak.shadowlands.client.render.entity.RenderUnrealDepthsFlame;
import adbreak.shadowlands.client.render.entity.RenderUnrealGod;
import adbreak.shadowlands.client.render.entity.RenderUnrealGodGolem;
import adbreak.shadowlands.client.render.entity.RenderUnrealGolem;
import adbreak.shadowlands.client.render.entity.RenderUnrealIceBoss;
import adbreak.shadowlands.client.render.entity.RenderUnrealMageBoss;
import adbreak.shadowlands.client.render.entity.RenderUnrealMageGuard;
import adbreak.shadowlands.client.render.entity.RenderUnrealPriest;
import adbreak.shadowlands.client.render.entity.RenderUnrealShadow;
import adbreak.shadowlands.client.render.entity.RenderUnrealTitan;
import adbreak.shadowlands.client.render.layer.LayerPlayerShield;
import adbreak.shadowlands.client.render.projectile.RenderIceProjectile;
import adbreak.shadowlands.client.render.projectile.RenderMeteor;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.blockentity.ModBlockEntities;
import adbreak.shadowlands.entity.blockentity.ModRecipeBookCategories;
import adbreak.shadowlands.entity.blockentity.ModRecipeBookTypes;
import adbreak.shadowlands.entity.blockentity.ModRecipeTypes;
import adbreak.shadowlands.entity.projectile.meteor.MeteorLikeProjectile;
import adbreak.shadowlands.entity.util.ModelLayerGen;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.items.essence.ItemEnrichedEssence;
import adbreak.shadowlands.item.items.essence.ItemPureEssence;
import adbreak.shadowlands.misc.ModKeyBinding;
import adbreak.shadowlands.world.dimension.ModDimensions;
import adbreak.shadowlands.world.dimension.effect.SpecialEffectsShadowlands;
import adbreak.shadowlands.world.dimension.effect.SpecialEffectsUnreality;

import java.util.List;

import net.minecraft.client.model.HumanoidArmorModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.VillagerModel;
import net.minecraft.client.model.geom.LayerDefinitions;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.particle.FlameParticle;
import net.minecraft.client.particle.PortalParticle;
import net.minecraft.client.particle.SpellParticle;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.RegisterDimensionSpecialEffectsEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterRecipeBookCategoriesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import adbreak.shadowlands.particle.ModParticleTypes;
import adbreak.shadowlands.particle.particles.UnrealSporeParticle;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD, modid = "shadowlands")
public class ClientRegistryEventHandler {
    /**
     * Splits renderer registration into three passes: mobs and bosses, projectiles and effect
     * entities, then block entities. Every RegistryObject.get() in them needs its object already
     * registered, which holds because Forge fires this event after the registries are filled; the
     * suppression silences the IDE's data-flow warnings on those lookups.
     */
    @SuppressWarnings("DataFlowIssue")
    @SubscribeEvent
    public static void registerRenderers(final EntityRenderersEvent.RegisterRenderers registry) {
        registerEntities(registry);
        registerProjectiles(registry);
        registerBlocks(registry);
    }

    /**
     * Binds each mob or boss entity type to its own renderer through a constructor reference;
     * Forge calls that constructor with the renderer context when it builds renderers, so nothing
     * here constructs one. Each line pairs one entity type with one renderer class, so adding an
     * entity means adding a line here or in registerProjectiles.
     */
    private static void registerEntities(final EntityRenderersEvent.RegisterRenderers registry) {
        registry.registerEntityRenderer(ModEntities.ARM_DEPTHS_BOSS.get(), RenderDepthsBossArm::new);
        registry.registerEntityRenderer(ModEntities.DEPTHS_BOSS.get(), RenderDepthsBoss::new);
        registry.registerEntityRenderer(ModEntities.DEPTHS_GHOST.get(), RenderDepthsGhost::new);
        registry.registerEntityRenderer(ModEntities.DEPTHS_GOLEM.get(), RenderDepthsGolem::new);
        registry.registerEntityRenderer(ModEntities.DEPTHS_SKELETON.get(), RenderDepthsSkeleton::new);
        registry.registerEntityRenderer(ModEntities.DEPTHS_TITAN.get(), RenderDepthsTitan::new);
        registry.registerEntityRenderer(ModEntities.ETERNAL_REFLECTION.get(), RenderEternalReflection::new);
        registry.registerEntityRenderer(ModEntities.FADED_KING.get(), RenderFadedKing::new);
        registry.registerEntityRenderer(ModEntities.FADED_QUEEN.get(), RenderFadedQueen::new);
        registry.registerEntityRenderer(ModEntities.FADING_SHADOW.get(), RenderFadingShadow::new);
        registry.registerEntityRenderer(ModEntities.ICE_BOSS.get(), RenderIceBoss::new);
        registry.registerEntityRenderer(ModEntities.ICE_GHOST.get(), RenderIceGhost::new);
        registry.registerEntityRenderer(ModEntities.ICE_PIG.get(), RenderIcePig::new);
        registry.registerEntityRenderer(ModEntities.ICE_VILLAGER.get(), RenderIceVillager::new);
        registry.registerEntityRenderer(ModEntities.ICE_SCORPION.get(), RenderIceScorpion::new);
        registry.registerEntityRenderer(ModEntities.ICE_SOUL.get(), RenderIceSoul::new);
        registry.registerEntityRenderer(ModEntities.ICE_SPIDER.get(), RenderIceSpider::new);
        registry.registerEntityRenderer(ModEntities.ICE_TITAN.get(), RenderIceTitan::new);
        registry.registerEntityRenderer(ModEntities.INFESTED_SHADOW.get(), RenderInfestedShadow::new);
        registry.registerEntityRenderer(ModEntities.LESSER_SHADOW.get(), RenderLesserShadow::new);
        registry.registerEntityRenderer(ModEntities.MAGE_BOSS.get(), RenderMageBoss::new);
        registry.registerEntityRenderer(ModEntities.MAGE_BOSS_TRUE_FORM.get(), RenderMageBossTrueForm::new);
        registry.registerEntityRenderer(ModEntities.MAGE_GUARD.get(), RenderMageGuard::new);
        registry.registerEntityRenderer(ModEntities.MAGE_GUARD_TAMED.get(), RenderMageGuardTamed::new);
        registry.registerEntityRenderer(ModEntities.REAL_SHADOW.get(), RenderRealShadow::new);
        registry.registerEntityRenderer(ModEntities.SHADOW_EXECUTOR.get(), RenderShadowExecutor::new);
        registry.registerEntityRenderer(ModEntities.SHADOW_REFLECTION.get(), RenderShadowReflection::new);
        registry.registerEntityRenderer(ModEntities.SHADOW_SKELETON.get(), RenderShadowSkeleton::new);
        registry.registerEntityRenderer(ModEntities.SHD_ENERGY_ORB.get(), RenderShadowEnergyOrb::new);
        registry.registerEntityRenderer(ModEntities.UNREAL_DEPTHS_BOSS.get(), RenderUnrealDepthsBoss::new);
        registry.registerEntityRenderer(ModEntities.UNREAL_ICE_BOSS.get(), RenderUnrealIceBoss::new);
        registry.registerEntityRenderer(ModEntities.GOLDEN_GOLEM.get(), RenderGoldenGolem::new);
        registry.registerEntityRenderer(ModEntities.UNREAL_GOLEM.get(), RenderUnrealGolem::new);
        registry.registerEntityRenderer(ModEntities.UNREAL_MAGE_BOSS.get(), RenderUnrealMageBoss::new);
        registry.registerEntityRenderer(ModEntities.UNREAL_MAGE_GUARD.get(), RenderUnrealMageGuard::new);
        registry.registerEntityRenderer(ModEntities.UNREAL_PRIEST.get(), RenderUnrealPriest::new);
        registry.registerEntityRenderer(ModEntities.UNREAL_SHADOW.get(), RenderUnrealShadow::new);
        registry.registerEntityRenderer(ModEntities.UNREAL_TITAN.get(), RenderUnrealTitan::new);
        registry.registerEntityRenderer(ModEntities.UNREAL_GOD.get(), RenderUnrealGod::new);
        registry.registerEntityRenderer(ModEntities.UNREAL_GOD_GOLEM.get(), RenderUnrealGodGolem::new);
        registry.registerEntityRenderer(ModEntities.CURSED_SOUL.get(), RenderCursedSoul::new);
    }

    /**
     * Registers projectile and effect-entity renderers in groups: sprite projectiles through
     * scepterProjectile, translucent ones through transparentProjectile, meteors through
     * meteorProjectile, item-showing trackers and containers through projectileWithItem, and the
     * rest through their own renderer classes. For the helper groups the string argument is a
     * texture file name, not a registry name, so a texture renamed on disk must be renamed here
     * too.
     */
    private static void registerProjectiles(final EntityRenderersEvent.RegisterRenderers registry) {
        // The one-argument overload turns this into
        // textures/entity/projectile/projectile_scepter_fire.png under ShadowlandsMod.id and
        // leaves scale and brightness to RenderProjectileNoItem's two-argument constructor.
        registry.registerEntityRenderer(ModEntities.PROJECTILE_SCEPTER_FIRE.get(), scepterProjectile("projectile_scepter_fire"));
        registry.registerEntityRenderer(ModEntities.PROJECTILE_SCEPTER_FIRE_UPGRADE.get(), scepterProjectile("projectile_scepter_fire_upgrade"));
        registry.registerEntityRenderer(ModEntities.PROJECTILE_SCEPTER_ICE.get(), scepterProjectile("projectile_scepter_ice"));
        registry.registerEntityRenderer(ModEntities.PROJECTILE_SCEPTER_ICE_UPGRADE.get(), scepterProjectile("projectile_scepter_ice_upgrade"));
        registry.registerEntityRenderer(ModEntities.PROJECTILE_SCEPTER_SHADOW.get(), scepterProjectile("projectile_scepter_shadow"));
        registry.registerEntityRenderer(ModEntities.PROJECTILE_SCEPTER_DESTRUCTION.get(), scepterProjectile("projectile_scepter_destruction"));
        registry.registerEntityRenderer(ModEntities.PROJECTILE_SCEPTER_DESTRUCTION_UPGRADE.get(), scepterProjectile("projectile_scepter_destruction_upgrade"));
        registry.registerEntityRenderer(ModEntities.PROJECTILE_SCEPTER_INFESTED.get(), scepterProjectile("projectile_scepter_infested"));
        registry.registerEntityRenderer(ModEntities.PROJECTILE_SCEPTER_INFESTED_UPGRADE.get(), scepterProjectile("projectile_scepter_infested_upgrade"));
        // Boss projectiles pass an explicit scale, here 4F, and a brightness flag; the depths boss
        // shot is drawn with the flag on, while the unreal boss shot on the next line, at the same
        // scale, has it off.
        registry.registerEntityRenderer(ModEntities.PROJECTILE_DP_BOSS.get(), scepterProjectile("projectile_depths_boss", 4F, true));
        registry.registerEntityRenderer(ModEntities.PROJECTILE_UNREAL_BOSS.get(), scepterProjectile("projectile_unreal_boss", 4F, false));
        // Flame projectiles go through transparentProjectile at scale 1.2F with the surroundings
        // flag set, so each gets a render type built once from its texture and handed to the
        // renderer.
        registry.registerEntityRenderer(ModEntities.PROJECTILE_ETERNAL_FLAME.get(), transparentProjectile("projectile_eternal_flame",1.2F, true));
        registry.registerEntityRenderer(ModEntities.PROJECTILE_DEPTHS_FLAME.get(), transparentProjectile("projectile_depths_flame",1.2F, true));
        registry.registerEntityRenderer(ModEntities.PROJECTILE_FADED_SHD_FIREBALL.get(), scepterProjectile("projectile_shd_fireball", 1F, true));
        registry.registerEntityRenderer(ModEntities.PROJECTILE_SUMMONING.get(), scepterProjectile("projectile_summoning", 1.2F, false));
        registry.registerEntityRenderer(ModEntities.PROJECTILE_ICE_SOUL_SUMMONING.get(), scepterProjectile("projectile_ice_soul_summoning"));
        // The unreal scepter shot is the smallest translucent projectile here, at 0.5F with
        // surroundings off.
        registry.registerEntityRenderer(ModEntities.PROJECTILE_SCEPTER_UNREAL.get(), transparentProjectile("projectile_scepter_unreal", 0.5F, false));
        registry.registerEntityRenderer(ModEntities.PROJECTILE_UNREAL_FIRE.get(), scepterProjectile("projectile_unreal_fire"));
        registry.registerEntityRenderer(ModEntities.PROJECTILE_UNREAL_ICE.get(), scepterProjectile("projectile_unreal_ice"));
        registry.registerEntityRenderer(ModEntities.PROJECTILE_UNREAL_INFESTED.get(), scepterProjectile("projectile_unreal_infested"));
        registry.registerEntityRenderer(ModEntities.PROJECTILE_SCEPTER_FALL.get(), scepterProjectile("projectile_scepter_fall"));
        // The texture name, projectile_pushing_star, does not follow the entity constant's name,
        // so the file looked up is textures/entity/projectile/projectile_pushing_star.png.
        registry.registerEntityRenderer(ModEntities.PROJECTILE_SCEPTER_PUSHING.get(), scepterProjectile("projectile_pushing_star"));
        registry.registerEntityRenderer(ModEntities.PROJECTILE_VANISHING.get(), scepterProjectile("projectile_vanishing"));
        registry.registerEntityRenderer(ModEntities.PROJECTILE_MAGE_GUARD.get(), scepterProjectile("projectile_mage_guard", 4F, false));
        registry.registerEntityRenderer(ModEntities.PROJECTILE_MAGE_SCEPTER.get(), scepterProjectile("projectile_mage_scepter", 1F, false));
        registry.registerEntityRenderer(ModEntities.SPELL_PROJECTILE.get(), scepterProjectile("spell_projectile"));

        // Meteors take a bare texture name and a scale that RenderMeteor receives unchanged; these
        // names do not pass through the textures/entity/projectile pattern, so turning them into
        // paths is left to RenderMeteor. Scale follows size: 1F for the small variants, 2F for the
        // regular ones and 3F for the large gold one.
        registry.registerEntityRenderer(ModEntities.METEOR_UNREAL_SMALL.get(), meteorProjectile("unreal_small", 1F));
        registry.registerEntityRenderer(ModEntities.METEOR_UNREAL_FIRE.get(), meteorProjectile("fire", 2F));
        registry.registerEntityRenderer(ModEntities.METEOR_UNREAL_ICE.get(), meteorProjectile("ice", 2F));
        registry.registerEntityRenderer(ModEntities.METEOR_UNREAL_GOLD.get(), meteorProjectile("gold", 2F));
        registry.registerEntityRenderer(ModEntities.METEOR_UNREAL_INFESTED.get(), meteorProjectile("infested", 2F));
        registry.registerEntityRenderer(ModEntities.METEOR_UNREAL_INFESTED_SMALL.get(), meteorProjectile("infested_small", 1F));
        registry.registerEntityRenderer(ModEntities.METEOR_UNREAL_GOLD_LARGE.get(), meteorProjectile("gold_large", 3F));
        registry.registerEntityRenderer(ModEntities.METEOR_UNREAL_FIRE_SMALL.get(), meteorProjectile("fire_small", 1F));

        // Trackers, the reflective constant, the soul containers and the reality shard all share
        // RenderProjectileWithItem; each of these lines only compiles if the entity class
        // implements ItemSupplier, the bound projectileWithItem places on T.
        registry.registerEntityRenderer(ModEntities.TRACKER_DEPTHS_PORTAL.get(), projectileWithItem());
        registry.registerEntityRenderer(ModEntities.TRACKER_FADED_CASTLE.get(), projectileWithItem());
        registry.registerEntityRenderer(ModEntities.TRACKER_REAL_SHADOW.get(), projectileWithItem());
        registry.registerEntityRenderer(ModEntities.TRACKER_ICE_BOSS.get(), projectileWithItem());
        registry.registerEntityRenderer(ModEntities.TRACKER_MAGE_BOSS.get(), projectileWithItem());
        registry.registerEntityRenderer(ModEntities.TRACKER_UNREAL_VILLAGE.get(), projectileWithItem());
        registry.registerEntityRenderer(ModEntities.TRACKER_ETERNAL_REFLECTION.get(), projectileWithItem());
        registry.registerEntityRenderer(ModEntities.TRACKER_UNREAL_MAGE.get(), projectileWithItem());
        registry.registerEntityRenderer(ModEntities.REFLECTIVE_CONSTANT.get(), projectileWithItem());
        registry.registerEntityRenderer(ModEntities.PROJECTILE_SOUL_CONTAINER.get(), projectileWithItem());
        registry.registerEntityRenderer(ModEntities.PROJECTILE_SOUL_CONTAINER_UNREAL.get(), projectileWithItem());
        registry.registerEntityRenderer(ModEntities.REALITY_SHARD.get(), projectileWithItem());

        // The remaining entities have dedicated renderer classes and bypass the helper factories.
        registry.registerEntityRenderer(ModEntities.ETERNAL_FLAME.get(), RenderEternalFlame::new);
        registry.registerEntityRenderer(ModEntities.GOLDEN_GOLEM_FANGS.get(), RenderGoldenGolemFangs::new);
        registry.registerEntityRenderer(ModEntities.ICE_FANGS.get(), RenderIceFangs::new);
        registry.registerEntityRenderer(ModEntities.UNREAL_DEPTHS_FLAME.get(), RenderUnrealDepthsFlame::new);
        registry.registerEntityRenderer(ModEntities.GRAVITY_CRYSTAL_ICE.get(), RenderGravityCrystalIce::new);
        registry.registerEntityRenderer(ModEntities.GRAVITY_CRYSTAL_GOLD.get(), RenderGravityCrystalGold::new);
        registry.registerEntityRenderer(ModEntities.PROJECTILE_ICE_BOSS.get(), RenderIceProjectile::new);
        registry.registerEntityRenderer(ModEntities.REALITY_CRYSTAL.get(), RenderRealityCrystal::new);
        registry.registerEntityRenderer(ModEntities.METEOR_ICE_STAR.get(), RenderMeteorIceStar::new);
    }

    /**
     * Generic over MeteorLikeProjectile so the provider's type parameter is inferred to match each
     * meteor entity type at its call site. The lambda captures the texture name and scale, and
     * builds a new RenderMeteor for each context Forge supplies.
     */
    private static <T extends MeteorLikeProjectile> EntityRendererProvider<T> meteorProjectile(String textureFileName, float scale) {
        return ctx -> new RenderMeteor<>(ctx, textureFileName, scale);
    }

    /**
     * Block-entity renderers here need nothing from the provider context, so each lambda ignores
     * pContext and calls a no-argument constructor; every call of a lambda yields a fresh renderer
     * instance.
     */
    private static void registerBlocks(final EntityRenderersEvent.RegisterRenderers registry) {
        registry.registerBlockEntityRenderer(ModBlockEntities.STATUE_DEPTHS_BOSS.get(), (pContext) -> new RenderStatueDepthsBoss() );
        registry.registerBlockEntityRenderer(ModBlockEntities.STATUE_REFLECTION.get(), (pContext) -> new RenderStatueReflection() );
        registry.registerBlockEntityRenderer(ModBlockEntities.STATUE_BAT.get(), (pContext) -> new RenderStatueBat() );
        registry.registerBlockEntityRenderer(ModBlockEntities.DECO_CHAIR.get(), (pContext) -> new RenderDecoChair() );
        registry.registerBlockEntityRenderer(ModBlockEntities.DECO_TABLE.get(), (pContext) -> new RenderDecoTable() );
        registry.registerBlockEntityRenderer(ModBlockEntities.QUARTZ_CHAIR.get(), (pContext) -> new RenderQuartzChair() );
        registry.registerBlockEntityRenderer(ModBlockEntities.QUARTZ_TABLE.get(), (pContext) -> new RenderQuartzTable() );
        registry.registerBlockEntityRenderer(ModBlockEntities.QUARTZ_PLATE.get(), (pContext) -> new RenderQuartzPlate() );
        registry.registerBlockEntityRenderer(ModBlockEntities.ALTAR_SOUL_SOURCE.get(), (pContext) -> new RenderAltarSoulSource() );
        registry.registerBlockEntityRenderer(ModBlockEntities.ALTAR_CENTER.get(), (pContext) -> new RenderAltarCenter() );
        registry.registerBlockEntityRenderer(ModBlockEntities.ALTAR_PILLAR.get(), (pContext) -> new RenderAltarPillar() );
        registry.registerBlockEntityRenderer(ModBlockEntities.ALTAR_ENERGY.get(), (pContext) -> new RenderAltarEnergy() );
    }

    /**
     * Returns a provider typed for Entity, which registerEntityRenderer accepts for any entity
     * type because its provider only has to be typed for a supertype of the registered type. The
     * path is formatted inside the lambda, so it is rebuilt each time the provider runs; for tex
     * "spell_projectile" it becomes textures/entity/projectile/spell_projectile.png.
     */
    private static EntityRendererProvider<Entity> scepterProjectile(String tex) {
        return pContext -> new RenderProjectileNoItem(pContext, ShadowlandsMod.id("textures/entity/projectile/%s.png".formatted(tex)));
    }

    /**
     * Same path rule as the one-argument overload, with scale and brightness forwarded to
     * RenderProjectileNoItem's four-argument constructor; registerProjectiles uses it for scales
     * from 1F to 4F.
     */
    private static EntityRendererProvider<Entity> scepterProjectile(String tex, float scale, boolean bright) {
        return pContext -> new RenderProjectileNoItem(pContext, ShadowlandsMod.id("textures/entity/projectile/%s.png".formatted(tex)), scale, bright);
    }

    /**
     * Unlike scepterProjectile, resolves the texture and its render type once, while
     * registerProjectiles runs, and every renderer this provider creates shares those two objects.
     * Example: tex "projectile_depths_flame" gives
     * textures/entity/projectile/projectile_depths_flame.png, and RenderType.m_110473_ is applied
     * to that location.
     */
    private static EntityRendererProvider<Entity> transparentProjectile(String tex, float scale, boolean surroundings) {
        ResourceLocation texture = ShadowlandsMod.id("textures/entity/projectile/%s.png".formatted(tex));
        RenderType renderType = RenderType.m_110473_(texture);

        // The surroundings flag and the prebuilt render type go to RenderProjectileNoItem's
        // five-argument constructor.
        return pContext -> new RenderProjectileNoItem(pContext, texture, scale, surroundings, renderType);
    }

    /**
     * The intersection bound Entity & ItemSupplier lets one constructor reference serve every
     * item-showing entity type; T is inferred separately at each call in registerProjectiles.
     */
    private static <T extends Entity & ItemSupplier> EntityRendererProvider<T> projectileWithItem() {
        return RenderProjectileWithItem::new;
    }

    /**
     * Maps each model layer key to a supplier that builds its LayerDefinition; the game bakes
     * these into the entity model set that renderers and onEntityLayersAdded read from. Several
     * keys share one builder, such as the cape biped used by the fading shadow, faded queen and
     * unreal shadow, or ModelLayerGen.withSize(64, 32) for the simpler humanoids; each key still
     * gets its own baked model.
     */
    @SubscribeEvent
    public static void registerLayerDefinitions(final EntityRenderersEvent.RegisterLayerDefinitions registry) {
        registry.registerLayerDefinition(ModelLesserShadow.LAYER, () -> ModelLayerGen.withSize(64, 32));
        registry.registerLayerDefinition(ModelDepthsSkeleton.LAYER, () -> ModelLayerGen.withSize(64, 32));
        // Models with their own shapes provide static builders, passed as method references so
        // they run only when the layer is baked.
        registry.registerLayerDefinition(ModelGolemNew.LAYER, ModelGolemNew::createBodyLayer);
        registry.registerLayerDefinition(ModelDepthsGhost.LAYER, () -> ModelLayerGen.withSize(64, 32));
        registry.registerLayerDefinition(ModelFadingShadow.LAYER_REGULAR, ModelBipedCape::bodyLayerCape);
        registry.registerLayerDefinition(ModelFadedKing.LAYER_KING, ModelFadedKing::createBodyLayerKing);
        registry.registerLayerDefinition(ModelFadedQueen.LAYER_QUEEN, ModelBipedCape::bodyLayerCape);
        registry.registerLayerDefinition(ModelShadowReflection.LAYER, () -> ModelLayerGen.withSize(64, 32));
        registry.registerLayerDefinition(ModelEternalReflection.LAYER, ModelEternalReflection::createBodyLayerRegular);
        // Both armor keys use the helpers below this method, which differ only in the deformation
        // constant they pass.
        registry.registerLayerDefinition(GenericArmorModel.INNER_ARMOR, ClientRegistryEventHandler::innerArmor);
        registry.registerLayerDefinition(GenericArmorModel.OUTER_ARMOR, ClientRegistryEventHandler::outerArmor);
        registry.registerLayerDefinition(ModelIceGhost.LAYER, () -> ModelLayerGen.withSize(64, 32));
        registry.registerLayerDefinition(ModelIceSoul.LAYER, ModelIceSoul::createBodyLayer);
        registry.registerLayerDefinition(ModelShadowSkeleton.LAYER, () -> ModelLayerGen.withSize(64, 32));
        // The outer skeleton layer is the HumanoidModel mesh with its cubes grown by
        // CubeDeformation(0.25F), so it sits just outside the base layer registered on the line
        // above and can be drawn over it.
        registry.registerLayerDefinition(ModelShadowSkeleton.OUTER_LAYER, () -> LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(0.25F), 0.0F), 64, 32));
        registry.registerLayerDefinition(ModelUnrealPriest.LAYER, ModelUnrealPriest::createBodyLayer);
        registry.registerLayerDefinition(ModelUnrealShadow.LAYER, ModelBipedCape::bodyLayerCape);
        // LAYER and the two shield layers build the same mage geometry through bodyLayerMage and
        // differ only in the deformation passed: CubeDeformation.f_171458_ here,
        // LayerDefinitions.f_171107_ for both shields, so the two shield keys get identical
        // definitions.
        registry.registerLayerDefinition(ModelMageBoss.LAYER, () -> ModelMageBoss.bodyLayerMage(CubeDeformation.f_171458_));
        registry.registerLayerDefinition(ModelMageBoss.LAYER_SHIELD, () -> ModelMageBoss.bodyLayerMage(LayerDefinitions.f_171107_));
        registry.registerLayerDefinition(ModelMageBoss.LAYER_PROJECTILE_SHIELD, () -> ModelMageBoss.bodyLayerMage(LayerDefinitions.f_171107_));
        // The true form and unreal keys get identical definitions; they stay separate keys so each
        // is baked and looked up on its own.
        registry.registerLayerDefinition(ModelMageBossUnreal.LAYER_TRUE_FORM, () -> ModelMageBossUnreal.bodyLayerMage(CubeDeformation.f_171458_));
        registry.registerLayerDefinition(ModelMageBossUnreal.LAYER_UNREAL, () -> ModelMageBossUnreal.bodyLayerMage(CubeDeformation.f_171458_));
        // The mage guard follows the mage boss pattern: the regular and unreal keys share one
        // deformation and the shield key uses LayerDefinitions.f_171107_.
        registry.registerLayerDefinition(ModelMageGuard.LAYER_REGULAR, () -> ModelMageGuard.createBodyLayer(CubeDeformation.f_171458_));
        registry.registerLayerDefinition(ModelMageGuard.LAYER_UNREAL, () -> ModelMageGuard.createBodyLayer(CubeDeformation.f_171458_));
        registry.registerLayerDefinition(ModelMageGuard.LAYER_SHIELD, () -> ModelMageGuard.createBodyLayer(LayerDefinitions.f_171107_));
        // The player shield layer and the reality crystal layer take their definitions from the
        // layer and renderer classes themselves rather than from a model class.
        registry.registerLayerDefinition(LayerPlayerShield.LAYER_SHIELD, LayerPlayerShield::createShieldLayer);
        registry.registerLayerDefinition(RenderRealityCrystal.LAYER, RenderRealityCrystal::createCrystalLayer);
        registry.registerLayerDefinition(ModelInfestedShadow.LAYER, () -> ModelLayerGen.withSize(64, 32));
        // The ice villager reuses the vanilla villager mesh and, unlike the 64, 32 layers above,
        // passes 64, 64 to LayerDefinition.m_171565_.
        registry.registerLayerDefinition(ModelIceVillager.LAYER, () -> LayerDefinition.m_171565_(VillagerModel.m_171052_(), 64, 64));
        registry.registerLayerDefinition(ModelGoldenGolemFangs.LAYER_FANGS, ModelGoldenGolemFangs::createBodyLayer);
        registry.registerLayerDefinition(ModelUnrealGod.LAYER, () -> ModelUnrealGod.bodyLayerHumanoid(CubeDeformation.f_171458_));
        registry.registerLayerDefinition(ModelCursedSoul.LAYER, () -> ModelCursedSoul.bodyLayer(CubeDeformation.f_171458_));
    }

    /**
     * Registered for GenericArmorModel.OUTER_ARMOR; it builds the same HumanoidArmorModel mesh
     * with the same 64, 32 arguments as innerArmor and differs only in using
     * LayerDefinitions.f_171106_.
     */
    private static LayerDefinition outerArmor() {
        return LayerDefinition.m_171565_(HumanoidArmorModel.m_269566_(LayerDefinitions.f_171106_), 64, 32);
    }
    /**
     * Registered for GenericArmorModel.INNER_ARMOR; the mage boss and mage guard shield layers use
     * the same LayerDefinitions.f_171107_ constant.
     */
    private static LayerDefinition innerArmor() {
        return LayerDefinition.m_171565_(HumanoidArmorModel.m_269566_(LayerDefinitions.f_171107_), 64, 32);
    }

    /**
     * Each color handler is called with a stack and a tint index and returns the color for that
     * index; returning -1, which is 0xFFFFFFFF, leaves that layer untinted. The handlers here tint
     * only index 1, plus index 2 for enriched essences, so the other texture layers keep their own
     * colors.
     */
    @SubscribeEvent
    public static void registerItemColors(final RegisterColorHandlersEvent.Item registry) {
        // Essence Bottles
        registry.register((stack, index) -> (index == 1) ? ShadowEnergyTypeColors.getCachedColor(stack) : -1, ModItems.ESSENCE_BOTTLE.get());
        // The three bottle sizes take their color from the stack through
        // ShadowEnergyTypeColors.getCachedColor, so one bottle item can show a different color per
        // stack, whereas the essence items below get a color that depends on the item, not the
        // stack.
        registry.register((stack, index) -> (index == 1) ? ShadowEnergyTypeColors.getCachedColor(stack) : -1, ModItems.ESSENCE_BOTTLE_BIG.get());
        registry.register((stack, index) -> (index == 1) ? ShadowEnergyTypeColors.getCachedColor(stack) : -1, ModItems.ESSENCE_BOTTLE_MAX.get());

        // Pure Essence
        registerEssence(registry, ModItems.PURE_ESSENCE_PLANT);
        registerEssence(registry, ModItems.PURE_ESSENCE_DEPTHS);
        registerEssence(registry, ModItems.PURE_ESSENCE_SHADOW);
        registerEssence(registry, ModItems.PURE_ESSENCE_ICE);
        registerEssence(registry, ModItems.PURE_ESSENCE_UNREAL);
        registerEssence(registry, ModItems.PURE_ESSENCE_REALITY);
        registerEssence(registry, ModItems.PURE_ESSENCE_LIGHT);
        registerEssence(registry, ModItems.PURE_ESSENCE_FIRE);

        // Boss Essence
        registerEssence(registry, ModItems.BOSS_ESSENCE_ICE);
        // Boss essences also go through registerEssence, so each of these items must be an
        // ItemPureEssence, or the cast inside throws ClassCastException while this event runs.
        registerEssence(registry, ModItems.BOSS_ESSENCE_FADED);
        registerEssence(registry, ModItems.BOSS_ESSENCE_REAL_SHADOW);
        registerEssence(registry, ModItems.BOSS_ESSENCE_ETERNAL_REFLECTION);
        registerEssence(registry, ModItems.BOSS_ESSENCE_MAGE);
        registerEssence(registry, ModItems.BOSS_ESSENCE_UNREAL_GOD);

        // Enriched Essence
        registerEnrichedEssence(registry, ModItems.ENRICHED_SHADOW_ESSENCE);
        registerEnrichedEssence(registry, ModItems.ENRICHED_PLANT_ESSENCE);

        // Health and shield essences use the two-color enriched handler, so they must be
        // ItemEnrichedEssence instances for the same reason.
        registerEnrichedEssence(registry, ModItems.HEALTH_ESSENCE);
        registerEnrichedEssence(registry, ModItems.SHIELD_ESSENCE);
    }

    /**
     * Resolves and casts the item once at registration; the lambda keeps the cast reference and
     * asks getShadowEnergyType() for its color on every tint query. Example: a query with index 1
     * returns that energy type's color, while index 0 or 2 returns -1.
     */
    private static void registerEssence(RegisterColorHandlersEvent.Item registry, RegistryObject<Item> essence) {
        Item item = essence.get();
        ItemPureEssence pureEssence = (ItemPureEssence) item;
        registry.register((stack, index) -> (index == 1) ? pureEssence.getShadowEnergyType().getColor() : -1, item);
    }
    /**
     * Same approach with two tinted layers: index 1 gives getColorMain(), index 2 gives
     * getColorSecondary(), and any other index, such as 0, falls through to -1.
     */
    private static void registerEnrichedEssence(RegisterColorHandlersEvent.Item registry, RegistryObject<Item> enrichedEssence) {
        Item item = enrichedEssence.get();
        ItemEnrichedEssence pureEssence = (ItemEnrichedEssence) item;
        registry.register((stack, index) ->
                (index == 1) ? pureEssence.getColorMain() :
                (index == 2) ? pureEssence.getColorSecondary() :
                -1, item);
    }

    /**
     * Attaches one special-effects instance to each effects key in ModDimensions; a dimension type
     * must name the same key for the client to apply these effects, and the one instance serves
     * every world using that key.
     */
    @SubscribeEvent
    public static void registerDimensionSpecialEffects(final RegisterDimensionSpecialEffectsEvent registry) {
        registry.register(ModDimensions.EFFECTS_SHADOWLANDS, new SpecialEffectsShadowlands());
        registry.register(ModDimensions.EFFECTS_UNREALITY, new SpecialEffectsUnreality());
    }

    /**
     * Registers the three mappings defined in ModKeyBinding, so they are listed in the controls
     * screen and their pressed state is tracked.
     */
    @SubscribeEvent
    public static void registerKeyMappings(final RegisterKeyMappingsEvent registry) {
        registry.register(ModKeyBinding.EYE_KEYMAPPING);
        registry.register(ModKeyBinding.ARMOR_KEYMAPPING);
        registry.register(ModKeyBinding.SPELL_KEYMAPPING);
    }

    // Adds custom layers onto players
    @SubscribeEvent
    public static void onEntityLayersAdded(final EntityRenderersEvent.AddLayers event) {
        // getSkins yields the player model variant names and getSkin returns the renderer for
        // each, so the shield layer is added to every player renderer variant, not only the
        // default one.
        event.getSkins().forEach((skin) -> {
            // The cast is unchecked; the null check skips a skin name that has no renderer.
            LivingEntityRenderer<Player, PlayerModel<Player>> renderPlayer = (LivingEntityRenderer<Player, PlayerModel<Player>>) event.getSkin(skin);
            if (renderPlayer != null) {
                // A separate LayerPlayerShield is made for each player renderer and given the
                // event's entity model set, which holds the model baked from
                // LayerPlayerShield.LAYER_SHIELD registered in registerLayerDefinitions.
                LayerPlayerShield armorLayer = new LayerPlayerShield(renderPlayer, event.getEntityModels());
                renderPlayer.m_115326_(armorLayer);
            }
        });
    }

    @SubscribeEvent
    public static void registerParticleProviders(final RegisterParticleProvidersEvent event) {
        // registerSpriteSet hands each provider the sprite set of its own particle type, so types
        // that share a provider class, like UnrealSporeParticle.Provider here, still draw their
        // own sprites.
        event.registerSpriteSet(ModParticleTypes.UNREAL_SPORE.get(), UnrealSporeParticle.Provider::new);
        // The drops fall like the spore; the other types take the vanilla particle of their kind.
        event.registerSpriteSet(ModParticleTypes.BLOOD_DROP.get(), UnrealSporeParticle.Provider::new);
        event.registerSpriteSet(ModParticleTypes.CURSE_DROP.get(), UnrealSporeParticle.Provider::new);
        // Portal, flame and spell types reuse vanilla provider classes and with them that particle
        // behaviour; each type still gets the sprite set keyed by its own type.
        event.registerSpriteSet(ModParticleTypes.PORTAL_SHADOWLANDS.get(), PortalParticle.Provider::new);
        event.registerSpriteSet(ModParticleTypes.PORTAL_UNREALITY.get(), PortalParticle.Provider::new);
        event.registerSpriteSet(ModParticleTypes.DEPTHS_FLAME.get(), FlameParticle.Provider::new);
        event.registerSpriteSet(ModParticleTypes.ETERNAL_FLAME.get(), FlameParticle.Provider::new);
        event.registerSpriteSet(ModParticleTypes.ALTAR_USAGE.get(), SpellParticle.Provider::new);
        event.registerSpriteSet(ModParticleTypes.ETERNAL_CHAINS.get(), SpellParticle.Provider::new);
        event.registerSpriteSet(ModParticleTypes.FREEZING_USAGE.get(), SpellParticle.Provider::new);
        event.registerSpriteSet(ModParticleTypes.GOLD_FRAGMENT.get(), SpellParticle.Provider::new);
        event.registerSpriteSet(ModParticleTypes.ICE_MIND_CONTROL.get(), SpellParticle.Provider::new);
        event.registerSpriteSet(ModParticleTypes.REVERSAL_USAGE.get(), SpellParticle.Provider::new);
        event.registerSpriteSet(ModParticleTypes.SHADOW_BOOSTED.get(), SpellParticle.Provider::new);
        event.registerSpriteSet(ModParticleTypes.SPELL_PROJECTILE.get(), SpellParticle.Provider::new);
    }

    /**
     * Each finder lambda ignores the recipe and returns one fixed category, so every recipe of
     * that type lands in a single tab. Each book type is then given a one-element list holding
     * that same category, tying the machine's recipe book to exactly that tab.
     */
    @SubscribeEvent
    public static void onRecipeBookCategoriesRegistered(RegisterRecipeBookCategoriesEvent event) {
        event.registerRecipeCategoryFinder(ModRecipeTypes.REVERSAL_MACHINE_TYPE.get(), (r) -> ModRecipeBookCategories.REVERSAL);
        event.registerRecipeCategoryFinder(ModRecipeTypes.FREEZING_MACHINE_TYPE.get(), (r) -> ModRecipeBookCategories.FREEZING);
        event.registerRecipeCategoryFinder(ModRecipeTypes.ALTAR_TYPE.get(), (r) -> ModRecipeBookCategories.ALTAR_CENTER);
        event.registerBookCategories(ModRecipeBookTypes.REVERSAL, List.of(ModRecipeBookCategories.REVERSAL));
        event.registerBookCategories(ModRecipeBookTypes.FREEZING, List.of(ModRecipeBookCategories.FREEZING));
        event.registerBookCategories(ModRecipeBookTypes.ALTAR_CENTER, List.of(ModRecipeBookCategories.ALTAR_CENTER));
    }
}
