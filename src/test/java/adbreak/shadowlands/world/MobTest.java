package adbreak.shadowlands.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import adbreak.shadowlands.TestWorld;
import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.entities.misc.EntityShadowEnergyOrb;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealGod;
import adbreak.shadowlands.world.feature.bridge.UnrealElement;
import adbreak.shadowlands.world.structure.structures.unreal.progression.UnrealBridgeBossTowerComponent;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import org.junit.jupiter.api.Test;

/** The mod's mobs in the level: attributes from the creation event, shadow energy drops and the unreal god's death rule. */
class MobTest {
    private final TestWorld world = new TestWorld();

    private List<EntityShadowEnergyOrb> orbs() {
        return world.level.m_142425_(EntityTypeTest.m_156916_(EntityShadowEnergyOrb.class), new AABB(BlockPos.f_121853_).m_82400_(100), o -> true);
    }

    /** A player kills the mob: the death event is what Forge posts when it dies. */
    private boolean kill(LivingEntity mob, ServerPlayer player) {
        var source = world.level.m_269111_().m_269333_(player);
        mob.m_6469_(source, 1000);
        return MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(mob, source));
    }

    @Test
    void lesserShadowHasItsAttributesAndDropsShadowEnergy() {
        LivingEntity shadow = ModEntities.LESSER_SHADOW.get().m_20615_(world.level);
        shadow.m_6034_(3, 64, 0);
        world.level.m_7967_(shadow);
        world.tick(5);
        assertEquals(20, shadow.m_21233_());
        assertEquals(1, shadow.m_21133_(Attributes.f_22281_));
        assertEquals(20, shadow.m_21133_(Attributes.f_22277_));

        assertFalse(kill(shadow, world.player("hunter")));
        List<EntityShadowEnergyOrb> orbs = orbs();
        assertEquals(1, orbs.size());
        assertEquals(5, orbs.get(0).getOrbValue());
        assertEquals(ShadowEnergyType.SHADOW, orbs.get(0).getShadowEnergyType());
    }

    @Test
    void unrealGodCannotDieUntilItsPowerSourceIsFilled() {
        BlockPos source = new BlockPos(10, 64, 0);
        BlockPos spawner = new BlockPos(0, 70, 0);
        world.level.m_46597_(source, ModBlocks.UNREAL_POWER_SOURCE.get().m_49966_());
        UnrealBridgeBossTowerComponent.placeBossSpawner(spawner, world.level, source, false);
        ServerPlayer player = world.player("hero");
        world.tick(20);
        EntityUnrealGod god = world.level.m_142425_(EntityTypeTest.m_156916_(EntityUnrealGod.class), new AABB(spawner).m_82400_(5), g -> true).get(0);

        assertTrue(kill(god, player), "a standing power source saves the boss");
        assertEquals(god.m_21233_(), god.m_21223_());
        assertTrue(orbs().isEmpty());

        for (UnrealElement element : UnrealElement.values()) {
            player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(element.getFragmentItem()));
            ModBlocks.UNREAL_POWER_SOURCE.get().m_6227_(world.level.m_8055_(source), world.level, source, player,
                    InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(source), Direction.UP, source, false));
        }
        assertFalse(kill(god, player));
        assertEquals(10, orbs().stream().mapToInt(EntityShadowEnergyOrb::getOrbValue).sum());
    }
}
