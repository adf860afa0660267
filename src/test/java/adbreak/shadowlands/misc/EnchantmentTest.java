package adbreak.shadowlands.misc;

import static adbreak.shadowlands.Play.kill;
import static adbreak.shadowlands.Play.release;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import adbreak.shadowlands.TestWorld;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.entities.misc.EntityShadowEnergyOrb;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.enchantment.ModEnchantments;
import adbreak.shadowlands.item.items.scepters.ItemScepterShadow;
import adbreak.shadowlands.potion.ModEffects;

import java.util.Map;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import org.junit.jupiter.api.Test;

/** The mod's enchantments where the game reads them: a tool's energy cost, shadow energy dropped by a kill, a hit's effect. */
class EnchantmentTest {
    final TestWorld world = new TestWorld();
    final ServerPlayer player = world.player("player");

    static ItemStack enchanted(ItemStack stack, Enchantment enchantment, int level) {
        EnchantmentHelper.m_44865_(Map.of(enchantment, level), stack);
        return stack;
    }

    /** The player, holding the given weapon, kills the victim; returns the shadow energy of the orbs dropped. */
    int killWith(ItemStack weapon, LivingEntity victim) {
        player.m_21008_(InteractionHand.MAIN_HAND, weapon);
        kill(victim, player);
        return world.entities(EntityShadowEnergyOrb.class).stream().mapToInt(EntityShadowEnergyOrb::getOrbValue).sum();
    }

    @Test
    void energyStorageLowersTheCostOfAShot() {
        ItemStack scepter = enchanted(new ItemStack(ModItems.SCEPTER_SHADOW.get()), ModEnchantments.SHADOW_ENERGY_STORAGE.get(), 2);
        ItemScepterShadow item = (ItemScepterShadow) scepter.m_41720_();
        item.setEnergy(scepter, 20);
        release(player, scepter, 20);
        // base cost 15, less 20 %
        assertEquals(20 - 12, item.getEnergy(scepter));
    }

    @Test
    void shadowInfusionRaisesTheEnergyAShadowDrops() {
        LivingEntity shadow = ModEntities.LESSER_SHADOW.get().m_20615_(world.level);
        world.level.m_7967_(shadow);
        // 5 energy x 1.3 at level 5, rounded down
        assertEquals(6, killWith(enchanted(new ItemStack(ModItems.SHADOW_SWORD.get()), ModEnchantments.SHADOW_ENERGY_INFUSION.get(), 5), shadow));
    }

    @Test
    void shadowInfusionMakesOtherVictimsDropEnergyByTheirHealth() {
        assertEquals(0, killWith(new ItemStack(ModItems.SHADOW_SWORD.get()), world.player("plain")));
        // level 10 drops for certain: 1 + 20 health / 10
        assertEquals(3, killWith(enchanted(new ItemStack(ModItems.SHADOW_SWORD.get()), ModEnchantments.SHADOW_ENERGY_INFUSION.get(), 10), world.player("victim")));
    }

    @Test
    void realityInfusionBindsTheTargetOnlyWhileTheAttackerIsNotInvulnerable() {
        ServerPlayer target = world.player("target");
        // the game's call after a hit; the chance is level in 20, so level 20 always binds
        ModEnchantments.REALITY_INFUSION.get().m_7677_(player, target, 20);
        assertEquals(20 + 20 * 5, target.m_21124_(ModEffects.REALITY_BOUND.get()).m_19557_());
        ServerPlayer other = world.player("other");
        player.f_20913_ = 5;
        ModEnchantments.REALITY_INFUSION.get().m_7677_(player, other, 20);
        assertNull(other.m_21124_(ModEffects.REALITY_BOUND.get()));
    }
}
