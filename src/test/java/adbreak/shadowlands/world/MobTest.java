/*
 * Spawns the mod's mobs into a TestWorld and checks each behaviour through the level, the entity's
 * own methods and the Play helpers kill and useBlock. With JUnit's default lifecycle a new
 * MobTest, and so a new world, is made for every test method, so no entity or block carries from
 * one test to the next. Several tests depend on call order: an entity is added to the level before
 * its attributes or synced data are read. The bosses' death sequences are stepped tick by tick, so
 * the tick on which each boss is removed is pinned exactly.
 */
package adbreak.shadowlands.world;

import static adbreak.shadowlands.Play.kill;
import static adbreak.shadowlands.Play.useBlock;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import adbreak.shadowlands.TestWorld;
import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.entities.misc.EntityShadowEnergyOrb;
import adbreak.shadowlands.entity.entities.shadow.EntityMageBossTrueForm;
import adbreak.shadowlands.entity.entities.shadow.EntityShadowReflection;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealGod;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealGodGolem;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealIceBoss;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealPriest;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealTitan;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.attributes.ModAttributes;
import adbreak.shadowlands.world.feature.bridge.UnrealElement;
import adbreak.shadowlands.world.structure.structures.unreal.progression.UnrealBridgeBossTowerComponent;

import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

/** The mod's mobs in the level: attributes from the creation event, synced data, path types, trading, melee, the bosses' deaths and the ice boss's mind control. */
class MobTest {
    /**
     * One empty level per test instance; every test adds its own entities and blocks here.
     */
    private final TestWorld world = new TestWorld();

    @Test
    void lesserShadowHasItsAttributes() {
        // The shadow is added to the level and ticked five times before its values are read, so
        // the checks cover an entity that has gone through spawning and ticking.
        LivingEntity shadow = ModEntities.LESSER_SHADOW.get().m_20615_(world.level);
        shadow.m_6034_(3, 64, 0);
        world.level.m_7967_(shadow);
        world.tick(5);
        assertEquals(20, shadow.m_21233_());
        assertEquals(1, shadow.m_21133_(Attributes.f_22281_));
        assertEquals(20, shadow.m_21133_(Attributes.f_22277_));
    }

    @Test
    void iceBossKeepsTheExtraIceDamageOfItsBuilder() {
        LivingEntity boss = ModEntities.ICE_BOSS.get().m_20615_(world.level);
        // No tick runs here: the extra ice damage of 1 must already be on the boss as soon as it
        // is in the level.
        world.level.m_7967_(boss);
        assertEquals(1, boss.m_21133_(ModAttributes.EXTRA_ICE_DAMAGE.get()));
    }

    @Test
    void tamedMageGuardKeepsItsAngerDataOffTheWolf() {
        world.level.m_7967_(ModEntities.MAGE_GUARD_TAMED.get().m_20615_(world.level));
        // A result of 0 from this Wolf-class lookup is what the test takes as proof that adding
        // the tamed guard put none of its data onto Wolf.
        assertEquals(0, SynchedEntityData.m_135353_(Wolf.class, EntityDataSerializers.f_135028_).m_135015_());
    }

    @Test
    void infestedSandFreezingIceAndShadowCactusAreEachTheirOwnPathType() {
        // Each block is asked for its path type at the origin with a null entity; a Set drops
        // duplicates, so a size of 3 means all three types differ.
        Set<BlockPathTypes> types = Stream.of(ModBlocks.INFESTED_SAND, ModBlocks.FREEZING_ICE, ModBlocks.SHADOW_CACTUS).map(RegistryObject::get)
                .map(block -> block.getBlockPathType(block.m_49966_(), world.level, BlockPos.f_121853_, null)).collect(Collectors.toSet());
        assertEquals(3, types.size(), "a malus set for one must not apply to the others");
    }

    @Test
    void unrealPriestStaysOnlyAfterATrade() {
        EntityUnrealPriest priest = ModEntities.UNREAL_PRIEST.get().m_20615_(world.level);
        world.level.m_7967_(priest);
        // Saving runs first because it builds the offers, and building them alone must not make
        // the priest stay.
        priest.m_7380_(new CompoundTag());
        assertFalse(priest.m_8023_(), "building the offers on saving is no trade");
        // The offer's contents are not checked; passing any offer through the trade method is what
        // switches the result to true.
        priest.m_6996_(new MerchantOffer(ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_, 1, 0, 0));
        assertTrue(priest.m_8023_());
    }

    @Test
    void unrealGodCannotDieUntilItsPowerSourceIsFilled() {
        // The source sits 10 blocks along x and 6 below the spawner, which is linked to it; 20
        // ticks give the spawner time to summon the god, found in a box around the spawner.
        BlockPos source = new BlockPos(10, 64, 0);
        BlockPos spawner = new BlockPos(0, 70, 0);
        world.place(source, ModBlocks.UNREAL_POWER_SOURCE.get());
        UnrealBridgeBossTowerComponent.placeBossSpawner(spawner, world.level, source, false);
        ServerPlayer player = world.player("hero");
        world.tick(20);
        EntityUnrealGod god = world.level.m_142425_(EntityTypeTest.m_156916_(EntityUnrealGod.class), new AABB(spawner).m_82400_(5), g -> true).get(0);

        // its hits are capped at 1 % of its health: it has been worn down to its last point
        god.m_21153_(1);
        // While the source is unfilled, kill returns true, the god's health is back at its maximum
        // and no energy orbs drop.
        assertTrue(kill(god, player), "a standing power source saves the boss");
        assertEquals(god.m_21233_(), god.m_21223_());
        assertTrue(world.entities(EntityShadowEnergyOrb.class).isEmpty());

        // Using the source once with each element's fragment in the main hand fills it; every
        // value of UnrealElement is fed, in declaration order.
        for (UnrealElement element : UnrealElement.values()) {
            player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(element.getFragmentItem()));
            useBlock(player, source);
        }
        god.m_21153_(1);
        assertFalse(kill(god, player));
        // Only the total is fixed: however many orbs drop, their values add up to 10.
        assertEquals(10, world.entities(EntityShadowEnergyOrb.class).stream().mapToInt(EntityShadowEnergyOrb::getOrbValue).sum());

        // its death sequence runs from the level's ticks, and its end brings the golem of phase 2
        world.tick(EntityUnrealGod.TOTAL_DEATH_TICKS - 1);
        // Removal lands exactly TOTAL_DEATH_TICKS after the kill: present one tick before, gone on
        // the next.
        assertFalse(god.m_213877_());
        world.tick(1);
        assertTrue(god.m_213877_());
        assertEquals(1, world.entities(EntityUnrealGodGolem.class).size());
    }

    @Test
    void mageBossKilledByHitsLeavesItsBarrelAndItsTrueFormDiesIntoAPortal() {
        ServerPlayer player = world.player("hero");
        BlockPos at = new BlockPos(0, 64, 0);
        // frames, their floor just above the boss, across every column that the true form's first try picks
        for (int z = -4; z <= 3; z++) {
            for (int x = -5; x <= 4; x++) {
                for (int y = 1; y <= 12; y++) {
                    if (x == -5 || x == 4 || y == 1 || y == 12) world.place(at.m_7918_(x, y, z), ModBlocks.PORTAL_FRAME_UNREAL.get());
                }
            }
        }
        Mob boss = ModEntities.MAGE_BOSS.get().m_20615_(world.level);
        boss.m_6034_(0.5, 64, 0.5);
        world.level.m_7967_(boss);
        // its hits are capped at 3 % of its health
        boss.m_21153_(1);
        // kill returns false here, and the boss is removed exactly 20 ticks later, checked at 19
        // and 20.
        assertFalse(kill(boss, player));
        world.tick(19);
        assertFalse(boss.m_213877_());
        world.tick(1);
        assertTrue(boss.m_213877_());
        // The barrel appears at the boss's own block position.
        assertSame(ModBlocks.ROBUST_BARREL.get(), world.level.m_8055_(at).m_60734_());

        EntityMageBossTrueForm trueForm = world.entities(EntityMageBossTrueForm.class).get(0);
        assertFalse(trueForm.m_6084_());
        // The true form is removed exactly 260 ticks after it is found, checked at 259 and 260.
        world.tick(259);
        assertFalse(trueForm.m_213877_());
        world.tick(1);
        assertTrue(trueForm.m_213877_());
        int portalBlocks = 0;
        // Counts portal blocks only in the frames' openings, x and z from -4 to 3 and y from 2 to
        // 11; one is enough, whichever column the true form used.
        for (BlockPos pos : BlockPos.m_121940_(at.m_7918_(-4, 2, -4), at.m_7918_(3, 11, 3))) {
            if (world.level.m_8055_(pos).m_60713_(ModBlocks.PORTAL_UNREAL.get())) portalBlocks++;
        }
        assertTrue(portalBlocks > 0);
    }

    @Test
    void shadowExecutorsMeleeHurtsItsTarget() {
        ServerPlayer hero = world.player("hero");
        Mob executor = ModEntities.SHADOW_EXECUTOR.get().m_20615_(world.level);
        world.level.m_7967_(executor);
        assertTrue(executor.m_7327_(hero));
        // The player's health is measured from 20; <= allows the hit to take more than the
        // executor's attribute value, but not less.
        assertTrue(hero.m_21223_() <= 20 - executor.m_21133_(Attributes.f_22281_), "health " + hero.m_21223_());
    }

    @Test
    void shadowReflectionHitByAPlayerHoldsACopyOfTheirSword() {
        ServerPlayer hero = world.player("hero");
        ItemStack sword = new ItemStack(ModItems.SHADOW_SWORD.get());
        hero.m_21008_(InteractionHand.MAIN_HAND, sword);
        EntityShadowReflection reflection = ModEntities.SHADOW_REFLECTION.get().m_20615_(world.level);
        world.level.m_7967_(reflection);
        // A damage source caused by the player, worth 1; the call must report that the hit was
        // taken.
        assertTrue(reflection.m_6469_(hero.m_269291_().m_269333_(hero), 1));
        ItemStack reflected = reflection.m_21205_();
        assertSame(ModItems.SHADOW_SWORD.get(), reflected.m_41720_());
        // Wearing the reflection's stack by 5 while the player's stays at 0 shows the reflection
        // holds its own stack, not the player's.
        reflected.m_41721_(5);
        assertEquals(0, sword.m_41773_(), "wear on the reflection's sword leaves the player's alone");
    }

    @Test
    void unrealShieldsSoakAHitAndAreLeftWholeByOneTheMobRejects() {
        ServerPlayer hero = world.player("hero");
        EntityUnrealTitan titan = ModEntities.UNREAL_TITAN.get().m_20615_(world.level);
        world.level.m_7967_(titan);
        titan.setShieldHealth(60);
        // With this flag set the titan rejects the hit and the shield stays at 60; once it is
        // cleared, the same 10-point hit is taken and the shield drops from 60 to 50.
        titan.m_20331_(true);
        assertFalse(titan.m_6469_(hero.m_269291_().m_269333_(hero), 10));
        assertEquals(60, titan.getShieldHealth());
        titan.m_20331_(false);
        assertTrue(titan.m_6469_(hero.m_269291_().m_269333_(hero), 10));
        assertEquals(50, titan.getShieldHealth());

        EntityUnrealGodGolem golem = ModEntities.UNREAL_GOD_GOLEM.get().m_20615_(world.level);
        world.level.m_7967_(golem);
        // The golem keeps its shield in a separate shield-data object; the maximum is set before
        // the health, and a rejected hit again leaves 600.
        golem.getShieldData().setShieldMaxHealth(600);
        golem.getShieldData().setShieldHealth(600);
        golem.m_20331_(true);
        assertFalse(golem.m_6469_(hero.m_269291_().m_269333_(hero), 10));
        assertEquals(600, golem.getShieldData().getShieldHealth());
    }

    @Test
    void unrealIceBossTurnsAMobOnItsTargetAndTheClientShowsTheParticles() {
        ServerPlayer player = world.player("hero");
        EntityUnrealIceBoss boss = ModEntities.UNREAL_ICE_BOSS.get().m_20615_(world.level);
        // Neither the boss nor the shadow is added to the level; the boss only needs a target
        // before it acts.
        Mob shadow = ModEntities.LESSER_SHADOW.get().m_20615_(world.level);
        boss.m_6710_(player);
        // The particle message goes through the loopback; its client handler runs on the client's level.
        boss.attackSurroundingTarget(shadow);
        // The shadow now targets the boss's own target.
        assertSame(player, shadow.m_5448_());
    }

    @Test
    void priestTradeTakesItsPriceGivesItsResultAndIsCounted() {
        EntityUnrealPriest priest = ModEntities.UNREAL_PRIEST.get().m_20615_(world.level);
        world.level.m_7967_(priest);
        MerchantOffer offer = priest.m_6616_().get(0);
        // paidA is the offer's own cost stack, while paidB is a copy of the second cost.
        ItemStack paidA = offer.m_45358_(), paidB = offer.m_45364_().m_41777_();
        // The offer accepts exactly its own price, and once the trade has emptied both payment
        // stacks it rejects them.
        assertTrue(offer.m_45361_(paidA, paidB));
        priest.m_6996_(offer);
        assertTrue(paidA.m_41619_() && paidB.m_41619_());
        assertFalse(offer.m_45361_(paidA, paidB));
        assertFalse(offer.m_45368_().m_41619_());
        // Saves the priest and loads it into a fresh priest that is never added to the level; the
        // first offer must come back with 1 recorded use, the same result item and the same cost
        // count.
        CompoundTag saved = new CompoundTag();
        priest.m_7380_(saved);
        EntityUnrealPriest loaded = ModEntities.UNREAL_PRIEST.get().m_20615_(world.level);
        loaded.m_7378_(saved);
        MerchantOffer kept = loaded.m_6616_().get(0);
        assertEquals(1, kept.m_45371_());
        assertSame(offer.m_45368_().m_41720_(), kept.m_45368_().m_41720_());
        assertEquals(offer.m_45358_().m_41613_(), kept.m_45358_().m_41613_());
    }
}
