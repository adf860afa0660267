/*
 * Each test spawns lesser shadows in a fresh world, gives the player an item, and drives it
 * directly. Left clicks call the item's onLeftClickEntity hook, use and release go through the
 * Play helpers, and world ticks let a thrown container fly. Results are read from the entities
 * present, stack damage, and ItemEntityDataUtil's sealed-entity check.
 */
package adbreak.shadowlands.misc;

import static adbreak.shadowlands.Play.release;
import static adbreak.shadowlands.Play.use;
import static org.junit.jupiter.api.Assertions.*;

import adbreak.shadowlands.TestWorld;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.entities.shadow.EntityLesserShadow;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.attributes.ModAttributes;
import adbreak.shadowlands.item.util.ItemEntityDataUtil;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

/** Items that act on the mob a player left-clicks: the book seal and the entity controller. */
class EntityItemsTest {
    final TestWorld world = new TestWorld();
    final ServerPlayer player = world.player("player");

    /**
     * Creates a lesser shadow at (x, 0, 4) and adds it to the level, so each test can set mobs
     * apart by x.
     */
    Mob shadow(double x) {
        Mob shadow = ModEntities.LESSER_SHADOW.get().m_20615_(world.level);
        shadow.m_6034_(x, 0, 4);
        world.level.m_7967_(shadow);
        return shadow;
    }

    /** The player hits the entity with the stack in the main hand; true if the item took the click. */
    boolean leftClick(ItemStack stack, Mob target) {
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        // Calls the item hook directly instead of attacking, so no hit is dealt. The return value
        // is whatever the hook reports.
        return stack.m_41720_().onLeftClickEntity(stack, player, target);
    }

    @Test
    void bookSealStoresAMobAndReleasesItWhereThePlayerStands() {
        ItemStack book = new ItemStack(ModItems.BOOK_SEAL.get());
        // After a successful capture no lesser shadow is left in the world, and the book's
        // m_41790_ check becomes true.
        assertTrue(leftClick(book, shadow(3)));
        assertTrue(world.entities(EntityLesserShadow.class).isEmpty());
        assertTrue(book.m_41790_());
        // The player is moved to (-6, 2, 7) before use, so the release spot is clearly apart from
        // where the mob was taken.
        player.m_6034_(-6, 2, 7);
        use(player, book);
        List<EntityLesserShadow> released = world.entities(EntityLesserShadow.class);
        assertEquals(1, released.size());
        assertEquals(player.m_20183_(), released.get(0).m_20183_());
        // One release costs one point of damage, and the book's m_41790_ check returns to false.
        assertEquals(1, book.m_41773_());
        assertFalse(book.m_41790_());
    }

    @Test
    void aStrongMobNeedsChainedSoulsAndAFullSealTakesNoOther() {
        Mob strong = shadow(3);
        // With the f_22276_ attribute base set to 40, the seal refuses the mob and the mob stays
        // in the world. One extra chained soul on the player lets the same click succeed.
        strong.m_21051_(Attributes.f_22276_).m_22100_(40);
        ItemStack book = new ItemStack(ModItems.BOOK_SEAL.get());
        assertFalse(leftClick(book, strong));
        assertFalse(strong.m_213877_());
        player.m_21051_(ModAttributes.EXTRA_CHAINED_SOULS.get()).m_22100_(1);
        assertTrue(leftClick(book, strong));
        Mob second = shadow(5);
        // The book already holds the first mob, so a second one is refused and left in place.
        assertFalse(leftClick(book, second));
        assertFalse(second.m_213877_());
    }

    @Test
    void entityControllerSetsTheFirstClickedMobOnTheSecond() {
        ItemStack controller = new ItemStack(ModItems.ENTITY_CONTROLLER.get());
        Mob attacker = shadow(3);
        Mob target = shadow(6);
        // The first click picks the attacker and the second sets its target. Each click costs one
        // damage, giving 2 in total.
        leftClick(controller, attacker);
        leftClick(controller, target);
        assertSame(target, attacker.m_5448_());
        assertEquals(2, controller.m_41773_());
    }

    @Test
    void thrownSoulContainerCapturesTheMobAndDrops() {
        // The shadow is moved to (0.5, 1, 4). Release with a 20-tick charge throws the container,
        // and 3 ticks are enough for it to reach the shadow. It must leave exactly one dropped
        // container that carries the sealed mob.
        Mob target = shadow(0.5);
        target.m_6034_(0.5, 1, 4);
        release(player, new ItemStack(ModItems.SOUL_CONTAINER_PROJECTILE.get()), 20);
        world.tick(3);
        assertTrue(target.m_213877_());
        List<ItemEntity> drops = world.entities(ItemEntity.class);
        assertEquals(1, drops.size());
        assertSame(ModItems.SOUL_CONTAINER_PROJECTILE.get(), drops.get(0).m_32055_().m_41720_());
        assertTrue(ItemEntityDataUtil.hasSealedEntity(drops.get(0).m_32055_()));
    }
}
