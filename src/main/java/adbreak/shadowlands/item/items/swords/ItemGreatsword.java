/*
 * Base greatsword: adjusts the damage, speed and durability passed to CustomModifierSword by
 * per-class factors, and always disables shields. The two shorter constructors fill in the default
 * factors and fresh properties. The full constructor is where subclasses supply their own factors.
 */
package adbreak.shadowlands.item.items.swords;

import com.google.common.collect.ImmutableMultimap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;

public class ItemGreatsword extends CustomModifierSword {

    public static final double EXTRA_DAMAGE = 1.5;
    public static final float REDUCED_SPEED = 0.2f;
    public static final double EXTRA_DURABILITY = 1.25;

    public ItemGreatsword(Tier tier, double damageModifier, float speedModifier) {
        // Delegates with the default factors 1.5, 0.2f and 1.25.
        this(tier,damageModifier,speedModifier,EXTRA_DAMAGE,REDUCED_SPEED,EXTRA_DURABILITY);
    }

    public ItemGreatsword(Tier tier, double damageModifier, float speedModifier, double extraDamage, float reducedSpeed, double extraDurability) {
        this(tier,damageModifier,speedModifier,extraDamage,reducedSpeed,extraDurability,new Item.Properties());
    }

    public ItemGreatsword(Tier tier, double damageModifier, float speedModifier, double extraDamage, float reducedSpeed, double extraDurability, Item.Properties properties) {
        // Damage gets extraDamage added, speed has reducedSpeed subtracted, and durability is
        // tier.m_6609_() times extraDurability truncated to int. For example, damage 3 and speed
        // -2.4f become 4.5 and about -2.6f, and a tier value of 250 gives durability 312.
        super(tier,damageModifier + extraDamage, speedModifier - reducedSpeed, properties.m_41503_((int)(tier.m_6609_() * extraDurability)));
    }

    @Override
    protected void addAttributes(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder) {}

    public boolean canDisableShield(ItemStack stack, ItemStack shield, LivingEntity entity, LivingEntity attacker) {
        // Returns true for every stack, shield and entity pair.
        return true;
    }

}
