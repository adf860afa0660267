/*
 * Tests armor abilities by putting ability armor on the player with a set energy, then sending the
 * armor key packet through Play.send so the server handler acts. Each worn stack's energy,
 * cooldowns, health and effects are then read back. wear fills SLOTS by index, so a two-piece set
 * covers head and chest, and every stack it makes is kept in worn so assertEnergy can check them
 * all against one value. Time passes through world.tick, counted in game ticks at 20 per second.
 */
package adbreak.shadowlands.item;

import static adbreak.shadowlands.Play.hurt;
import static adbreak.shadowlands.Play.send;
import static adbreak.shadowlands.Play.use;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import adbreak.shadowlands.TestWorld;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.damage.ModDamageSources;
import adbreak.shadowlands.item.items.armor.ability.IAbilityArmor;
import adbreak.shadowlands.network.packet.ArmorKeyClickedC2S;
import adbreak.shadowlands.potion.ModEffects;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

/** Armor abilities, run on the server when the armor key packet arrives. */
class ArmorAbilityTest {
    /**
     * Order matters: wear assigns pieces by index, head first.
     */
    static final EquipmentSlot[] SLOTS = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
    final TestWorld world = new TestWorld();
    final ServerPlayer player = world.player("wearer");
    final List<ItemStack> worn = new ArrayList<>();

    @SafeVarargs
    final void wear(int energy, RegistryObject<Item>... pieces) {
        for (int i = 0; i < pieces.length; i++) {
            ItemStack stack = new ItemStack(pieces[i].get());
            ((IAbilityArmor) stack.m_41720_()).setEnergy(stack, energy);
            player.m_8061_(SLOTS[i], stack);
            worn.add(stack);
        }
    }

    void pressArmorKey() {
        send(player, new ArmorKeyClickedC2S(true));
    }

    void assertEnergy(int expected) {
        // Every worn piece must hold the same value, which shows the ability takes its cost from
        // each piece rather than from one.
        worn.forEach(stack -> assertEquals(expected, ((IAbilityArmor) stack.m_41720_()).getEnergy(stack)));
    }

    @Test
    void mageArmorRaisesAShieldAndThenCoolsDown() {
        wear(240, ModItems.MAGE_HELMET, ModItems.MAGE_CHESTPLATE, ModItems.MAGE_LEGGINGS, ModItems.MAGE_BOOTS);
        pressArmorKey();
        // 240 minus a cost of 120 per piece leaves 120, and the helmet is now on cooldown.
        assertEnergy(240 - 120);
        assertTrue(player.m_36335_().m_41519_(ModItems.MAGE_HELMET.get()));
        // four pieces give a shield of 160 health, which takes the hit
        assertEquals(0, hurt(player, 150));
        // The first hit used 150 of the 160, so of this 30 the last 10 are held and 20 reach
        // health.
        assertEquals(20, hurt(player, 30));
        // This press falls inside the cooldown, so nothing is charged and no new shield forms: a
        // hit of 5 takes 5.
        pressArmorKey();
        assertEnergy(120);
        assertEquals(5, hurt(player, 5));
        // the level's ticks count the 45 s cooldown down
        world.tick(45 * 20);
        // With the cooldown over, the remaining 120 per piece pays for the ability again, leaving
        // 0.
        pressArmorKey();
        assertEnergy(0);
    }

    @Test
    void raisedUnrealScaleShieldBlocksAHitFromTheFrontAndTheFullSetSetsTheAttackerOnFire() {
        Mob attacker = ModEntities.SHADOW_EXECUTOR.get().m_20615_(world.level);
        world.level.m_7967_(attacker);
        // the wearer looks south, the attacker stands in front
        attacker.m_6034_(0, 0, 2);
        // Raising the shield makes the attack from the front fail, and health stays at 20.
        use(player, new ItemStack(ModItems.UNREAL_SCALE_SHIELD.get()));
        assertFalse(attacker.m_7327_(player));
        assertEquals(20, player.m_21223_());
        assertFalse(attacker.m_6060_());
        // The full set is worn with 0 energy and the blocked hit still sets the attacker on fire,
        // so this effect needs no charge.
        wear(0, ModItems.UNREAL_SCALE_HELMET, ModItems.UNREAL_SCALE_CHESTPLATE, ModItems.UNREAL_SCALE_LEGGINGS, ModItems.UNREAL_SCALE_BOOTS);
        assertFalse(attacker.m_7327_(player));
        assertEquals(20, player.m_21223_());
        assertTrue(attacker.m_6060_());
        // Moving the attacker to z = -2, behind the wearer, takes it out of the shield's front, so
        // the hit lands.
        attacker.m_6034_(0, 0, -2);
        assertTrue(attacker.m_7327_(player));
        assertTrue(player.m_21223_() < 20);
    }

    @Test
    void unchargedArmorDoesNothing() {
        // 119 per piece is one short of the 120 the ability takes, so nothing is spent and no
        // shield forms.
        wear(119, ModItems.MAGE_HELMET, ModItems.MAGE_CHESTPLATE);
        pressArmorKey();
        assertEnergy(119);
        assertEquals(5, hurt(player, 5));
    }

    @Test
    void unrealEnergyArmorDrainsNearbyTargetsAndFailsFreeWithoutOne() {
        wear(100, ModItems.UNREAL_ENERGY_HELMET, ModItems.UNREAL_ENERGY_CHESTPLATE);
        // With no target in range the press costs nothing and starts no cooldown.
        pressArmorKey();
        assertEnergy(100);
        assertFalse(player.m_36335_().m_41519_(ModItems.UNREAL_ENERGY_HELMET.get()));

        ServerPlayer target = world.player("target");
        // The target stands within reach, and the wearer is lowered to 10 health so the heal can
        // be measured.
        target.m_6034_(3, 1, 3);
        player.m_21153_(10);
        pressArmorKey();
        assertEnergy(100 - 75);
        // level 2: 0.5 + 2 * 1.8 damage, of which 30% + 2 * 12% heals the wearer
        assertEquals(20 - 4.1f, target.m_21223_(), 1e-4);
        // With 0.5 + 3.6 = 4.1 dealt, the heal is 4.1 × (0.30 + 0.24) ≈ 2.214, so health goes from
        // 10 to about 12.214; the tolerance covers float rounding.
        assertEquals(10 + 4.1f * 0.54f, player.m_21223_(), 1e-4);
        assertTrue(player.m_21023_(ModEffects.REALITY_BOUND.get()));
    }

    @Test
    void fullShadowArmorResistsShadowDamageAndGuardsItsWearerAtLowHealth() {
        List<RegistryObject<Item>> set = List.of(ModItems.SHADOW_HELMET, ModItems.SHADOW_CHESTPLATE, ModItems.SHADOW_LEGGINGS, ModItems.SHADOW_BOOTS);
        // The set is put on without energy; one tick lets its bonus apply before the shadow hit.
        for (int i = 0; i < SLOTS.length; i++) player.m_8061_(SLOTS[i], new ItemStack(set.get(i).get()));
        world.tick(1);
        // 10% shadow resistance per piece: a hit of 10 takes 6
        player.m_6469_(ModDamageSources.forLevel(world.level).getShadowDamage(null), 10);
        assertEquals(20 - 6, player.m_21223_(), 1e-4);
        // Dropping to 4 health and ticking once makes the guard give both effects.
        player.m_21153_(4);
        world.tick(1);
        assertTrue(player.m_21023_(MobEffects.f_19606_));
        assertTrue(player.m_21023_(MobEffects.f_19596_));
    }
}
