/*
 * Tests runes and the spell book in a TestWorld. The cast helper calls Play.use and then the
 * item's m_5922_ directly on the same stack, so a rune's effect shows up without ticking through a
 * use. Shadow energy is set with ShadowEnergyAccess and read back with Play.energy, which shows
 * what each cast cost.
 */
package adbreak.shadowlands.item;

import static adbreak.shadowlands.Play.energy;
import static adbreak.shadowlands.Play.send;
import static adbreak.shadowlands.Play.use;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import adbreak.shadowlands.TestWorld;
import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.capability.energy.ShadowEnergyAccess;
import adbreak.shadowlands.entity.blockentity.extractor.EssenceExtractorBlockEntity;
import adbreak.shadowlands.entity.projectile.SpellProjectile;
import adbreak.shadowlands.item.items.rune.ItemRuneBase;
import adbreak.shadowlands.item.items.rune.ItemRuneDataUtil;
import adbreak.shadowlands.network.packet.SwitchSpellKeyClickedC2S;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

/** Runes cast when their use finishes (ranged ones where their projectile lands); the spell book gathers runes and casts the one the spell key selects. */
class RuneTest {
    final TestWorld world = new TestWorld();
    final ServerPlayer player = world.player("caster");

    void cast(ItemStack stack) {
        use(player, stack);
        stack.m_41720_().m_5922_(stack, world.level, player);
    }

    @Test
    void healingRuneHealsAndIsPaidOnlyWhenItWorks() {
        // Starts at 100 energy and 10 health. One successful cast heals 6 (10 to 16) and costs 60
        // (100 to 40).
        ShadowEnergyAccess.addShadowEnergy(player, 100);
        player.m_21153_(10);
        ItemStack rune = new ItemStack(ModItems.RUNE_HEAL.get());
        cast(rune);
        assertEquals(16, player.m_21223_());
        assertEquals(40, energy(player));
        assertTrue(player.m_36335_().m_41519_(rune.m_41720_()));
        // at full health the cast fails and costs nothing; with too little energy it is not tried
        player.m_21153_(20);
        // At 20 health nothing is healed, and energy stays at 40.
        cast(rune);
        assertEquals(40, energy(player));
        player.m_21153_(10);
        // Draining the last 40 leaves 0 energy, below the 60 a cast costs, so health stays at 10.
        ShadowEnergyAccess.consumeShadowEnergy(player, 40);
        cast(rune);
        assertEquals(10, player.m_21223_());
    }

    @Test
    void spellBookGathersRunesAndCastsTheSelectedOne() {
        Item heal = ModItems.RUNE_HEAL.get();
        ItemStack book = new ItemStack(ModItems.SPELL_BOOK.get());
        Inventory inventory = player.m_150109_();
        // The book goes in slot 0, then heal, fire resistance and a second heal in slots 1 to 3.
        inventory.m_6836_(0, book);
        inventory.m_6836_(1, new ItemStack(heal));
        inventory.m_6836_(2, new ItemStack(ModItems.RUNE_FIRE_RESISTANCE.get()));
        inventory.m_6836_(3, new ItemStack(heal));
        // m_20260_ is true only around this one use, which gathers the runes. It is set back to
        // false so the later cast(book) calls use the book normally.
        player.m_20260_(true);
        use(player, book);
        player.m_20260_(false);
        // the second heal rune stays: a book holds each single rune type once
        assertTrue(inventory.m_8020_(1).m_41619_() && inventory.m_8020_(2).m_41619_());
        assertTrue(inventory.m_8020_(3).m_150930_(heal));

        // One switch moves the selection from heal to fire resistance. The next cast gives the
        // effect and costs 10 (100 to 90).
        send(player, new SwitchSpellKeyClickedC2S(true));
        ShadowEnergyAccess.addShadowEnergy(player, 100);
        cast(book);
        assertTrue(player.m_21023_(MobEffects.f_19607_));
        assertEquals(90, energy(player));
        // the key wraps around to the first rune
        send(player, new SwitchSpellKeyClickedC2S(true));
        // Back on heal, health goes from 10 to 16 as it did with the bare rune, and the 90 energy
        // left covers the 60 cost.
        player.m_21153_(10);
        cast(book);
        assertEquals(16, player.m_21223_());
    }

    @Test
    void aBookHoldingAnUnknownRuneTypeSkipsIt() {
        ItemStack book = new ItemStack(ModItems.SPELL_BOOK.get());
        // Stores one heal rune straight into the book's tag data, without going through the
        // gathering use.
        ItemRuneDataUtil.addRune(book, new ItemStack(ModItems.RUNE_HEAL.get()), (ItemRuneBase) ModItems.RUNE_HEAL.get());
        // as a book saved with a rune type that is known no more
        book.m_41783_().m_128437_("SpellRuneDescriptions", 10).m_128728_(0).m_128359_("SpellRuneType", "FORGOTTEN");
        List<Component> tooltip = new ArrayList<>();
        // With its only stored rune unknown, the book's tooltip reports that no rune is selected.
        book.m_41720_().m_7373_(book, world.level, tooltip, () -> false);
        assertTrue(tooltip.stream().anyMatch(line -> line.getString().equals("runes.selection.none")));
        ShadowEnergyAccess.addShadowEnergy(player, 100);
        player.m_21153_(10);
        cast(book);
        // Health stays at 10 despite 100 energy, so the unknown rune is not cast.
        assertEquals(10, player.m_21223_());
        // The same book then goes into an extractor's slot 0. After 100 ticks the same stack is
        // still there and slot 2 is empty, so the extractor leaves it alone.
        EssenceExtractorBlockEntity extractor = (EssenceExtractorBlockEntity) world.place(new BlockPos(0, 64, 0), ModBlocks.ESSENCE_EXTRACTOR.get());
        extractor.m_6836_(0, book);
        world.tick(100);
        assertSame(book, extractor.m_8020_(0));
        assertTrue(extractor.m_8020_(2).m_41619_());
    }

    @Test
    void rangedRuneCastsOnceWhereItsProjectileHitsABlock() throws Exception {
        ShadowEnergyAccess.addShadowEnergy(player, 100);
        cast(new ItemStack(ModItems.RUNE_SLOWDOWN.get()));
        // The cast adds one SpellProjectile, and its current block position serves as the struck
        // block.
        SpellProjectile projectile = world.entities(SpellProjectile.class).get(0);
        BlockPos pos = projectile.m_20183_();
        // the projectile's hit as the game's flight calls it; the level's tick here does not fly it
        Method onHit = Projectile.class.getDeclaredMethod("m_6532_", HitResult.class);
        onHit.setAccessible(true);
        onHit.invoke(projectile, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
        // Exactly one cloud shows that the spell ran once for the single hit.
        assertEquals(1, world.entities(AreaEffectCloud.class).size());
    }
}
