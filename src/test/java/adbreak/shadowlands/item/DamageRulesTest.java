package adbreak.shadowlands.item;

import static adbreak.shadowlands.Play.hurt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import adbreak.shadowlands.TestWorld;
import adbreak.shadowlands.entity.damage.ModDamageSources;
import adbreak.shadowlands.entity.projectile.scepter.ShadowScepterProjectile;
import adbreak.shadowlands.item.attributes.ModAttributes;
import adbreak.shadowlands.potion.ModEffects;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

/** The mod's damage rules, run by its LivingAttackEvent and LivingHurtEvent handlers as a hit posts them. */
class DamageRulesTest {
    final TestWorld world = new TestWorld();
    final ServerPlayer player = world.player("player");
    final ServerPlayer attacker = world.player("attacker");
    final ModDamageSources sources = ModDamageSources.forLevel(world.level);
    final DamageSource melee = world.level.m_269111_().m_269333_(attacker);

    static void set(LivingEntity entity, RegistryObject<Attribute> attribute, double value) {
        entity.m_21051_(attribute.get()).m_22100_(value);
    }

    /** A hit of 4 on the player from the source; true if it was refused. */
    boolean attack(DamageSource source) {
        return !player.m_6469_(source, 4);
    }

    @Test
    void extraDamageIsDealtOnceAsItsOwnHit() {
        set(attacker, ModAttributes.EXTRA_SHADOW_DAMAGE, 3);
        set(attacker, ModAttributes.EXTRA_ICE_DAMAGE, 1);
        attack(melee);
        assertEquals(20 - 4 - 3 - 1, player.m_21223_());
        // the extra hit itself, or a projectile's hit, brings no more extra damage
        attack(sources.getShadowWeaponDamage(attacker));
        attack(sources.getScepterDamage(new ShadowScepterProjectile(attacker, world.level), attacker));
        assertEquals(12 - 4 - 4, player.m_21223_());
    }

    @Test
    void percentProtectionsScaleEveryMatchingTag() {
        set(player, ModAttributes.SHADOW_DAMAGE_RESISTANCE, 1.5);
        assertEquals(5, hurt(player, sources.getShadowDamage(attacker), 10));
        assertEquals(10, hurt(player, melee, 10));
        // shadow magic damage is shadow damage and magic damage: each protection takes its half
        set(player, ModAttributes.MAGIC_DAMAGE_PROTECTION, 1.5);
        assertEquals(2.5f, hurt(player, sources.getShadowMagicDamage(), 10));
        set(player, ModAttributes.MAGIC_DAMAGE_PROTECTION, 3);
        assertEquals(0, hurt(player, sources.getShadowMagicDamage(), 10));
    }

    @Test
    void fullProtectionCancelsTheAttack() {
        set(player, ModAttributes.UNREAL_DAMAGE_PROTECTION, 1.9);
        assertFalse(attack(sources.getUnrealMagicDamage()));
        set(player, ModAttributes.UNREAL_DAMAGE_PROTECTION, 2);
        assertTrue(attack(sources.getUnrealMagicDamage()));
        assertFalse(attack(melee));
    }

    @Test
    void heldWeaponsBringTheirHitEffectAndElementalDamage() {
        ItemStack sword = new ItemStack(ModItems.SHADOW_SWORD.get());
        assertTrue(sword.m_41720_().m_7579_(sword, player, attacker));
        assertTrue(player.m_21023_(ModEffects.SHADOW_VIRUS.get()));
        // once the level has ticked, a hit with the ice sword's attack of 7 takes 10: its 3 ice damage is a hit of its own
        attacker.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.ICE_METAL_SWORD.get()));
        world.tick(1);
        player.m_6469_(melee, (float) attacker.m_21133_(Attributes.f_22281_));
        assertEquals(20 - 10, player.m_21223_());
    }
}
