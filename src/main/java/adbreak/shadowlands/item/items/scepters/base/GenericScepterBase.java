/*
 * Provides the shared behavior of scepter items: hold-to-charge use like a bow, an energy check on
 * release, and melee weapon properties. m_7203_ begins use. On release, m_5551_ turns the held
 * time into a power, checks and consumes shadow energy through ConsumeShadowEnergy, and hands off
 * to the abstract shootProjectile. The attribute map is built once in the constructor through the
 * overridable addDefaultAttributes chain and is returned only for the main hand. Subclasses can
 * tune the minimum power, the shoot sound and which enchantment categories are accepted.
 */
package adbreak.shadowlands.item.items.scepters.base;

import adbreak.shadowlands.capability.util.ConsumeShadowEnergy;
import adbreak.shadowlands.capability.util.DisplayShadowEnergy;
import adbreak.shadowlands.item.base.IEnergyTool;
import adbreak.shadowlands.misc.ModSounds;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.event.ForgeEventFactory;

public abstract class GenericScepterBase extends TieredItem implements IEnergyTool {

    /**
     * Fixed id for the projectile-damage modifier that FireBallLikeScepterBase and
     * ProjectileScepterBase add, so both subclasses share one modifier identity.
     */
    public static final UUID PROJECTILE_DAMAGE_UUID = UUID.fromString("5c0fb91f-1236-4ae8-ab44-18206641ceb5");

    private final float attackDamage;
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;
    private final float attackSpeedModifier;

    public GenericScepterBase(Tier tier) {
        // Defaults to a damage modifier of 2 and an attack speed modifier of -2.3.
        this(tier, 2, -2.3f);
    }

    public GenericScepterBase(Tier tier, float dmgModifier, float pAttackSpeedModifier) {
        super(tier, new Item.Properties());

        this.attackSpeedModifier = pAttackSpeedModifier;
        // Both fields must be assigned before addDefaultAttributes runs, because that method reads
        // them. For example, a tier whose m_6631_ returns 3 gives an attack damage of 5.
        this.attackDamage = dmgModifier + tier.m_6631_();

        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Subclass overrides run here, during construction, before any subclass field is
        // initialized.
        addDefaultAttributes(builder);
        this.defaultModifiers = builder.build();
    }

    /**
     * Adds the attack damage and speed modifiers, then calls the addAttributes hook. Overrides
     * should call super to keep these entries.
     */
    protected void addDefaultAttributes(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder) {
        builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", this.attackDamage, AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", this.attackSpeedModifier, AttributeModifier.Operation.ADDITION));
        addAttributes(builder);
    }

    protected void addAttributes(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder) { }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity pEntityLiving, int pTimeLeft) {
        if (pEntityLiving instanceof Player player) {
            // Charge ticks are the use duration of 72000 minus the time left, so releasing with
            // 71980 left gives 20.
            int i = this.m_8105_(stack) - pTimeLeft;
            boolean canConsume = ConsumeShadowEnergy.canConsumeEnergy(stack, player, this);
            // The Forge event may change the charge. A negative result stops the release with no
            // sound and no energy use.
            i = ForgeEventFactory.onArrowLoose(stack, level, player, i, canConsume);
            if (i < 0) return;

            if (canConsume) {
                float f = BowItem.m_40661_(i);
                // A release weaker than getMinBowPower only plays the fail sound and spends
                // nothing.
                if (!((double)f < getMinBowPower())) {
                    // Shooting and energy consumption happen only when m_5776_ is false, while the
                    // shoot sound below plays regardless of that check.
                    if (!level.m_5776_()) {
                        shootProjectile(level, player, stack, f);
                    }

                    level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), getShootSound(), SoundSource.PLAYERS, 1.0F, 1.0F / (level.m_213780_().m_188501_() * 0.4F + 1.2F) + f * 0.5F);

                    if (!level.m_5776_()) {
                        ConsumeShadowEnergy.consumeStackOrPlayer(stack, player, this);
                    }
                } else {
                    playFailSound(level, player);
                }
            } else {
                // Without enough energy, the player is shown the amount from getEnergyConsume and
                // hears the fail sound.
                showMissingEnergyMessage(stack, player);
                playFailSound(level, player);
            }
        }
    }

    protected float getMinBowPower() {
        return 0.1f;
    }

    protected void showMissingEnergyMessage(ItemStack stack, Player player) {
        DisplayShadowEnergy.displayMissingMessage(player, getEnergyConsume(stack));
    }

    protected void playFailSound(Level pLevel, Player player) {
        pLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), ModSounds.SCEPTER_FAIL.get(), SoundSource.PLAYERS, 1.0f, 1.0F / (pLevel.m_213780_().m_188501_() * 0.4F + 1.2F) + 0.05F);
    }

    protected SoundEvent getShootSound() {
        return ModSounds.SCEPTER_SHOOT.get();
    }

    protected abstract void shootProjectile(Level level, Player player, ItemStack stack, float power);

    public int m_8105_(ItemStack pStack) {
        // The release logic subtracts the remaining time from this value to get the charge ticks.
        return 72000;
    }

    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.BOW;
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pHand) {
        // Nothing is fired here; the shot happens on release in m_5551_, based on how long the
        // item was held.
        pPlayer.m_6672_(pHand);
        return InteractionResultHolder.m_19096_(pPlayer.m_21120_(pHand));
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level pLevel, List<Component> tooltip, TooltipFlag pFlag) {
        super.m_7373_(stack, pLevel, tooltip, pFlag);
        DisplayShadowEnergy.addMutableContentTooltip(stack, tooltip, this);
        DisplayShadowEnergy.addConsumeTooltip(stack, tooltip, this);
    }

    public float getAttackDamage() {
        return this.attackDamage;
    }

    public boolean m_6777_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer) {
        return !pPlayer.m_7500_();
    }

    public float m_8102_(ItemStack pStack, BlockState pState) {
        // Blocks in the f_278398_ tag return 1.5, and all others return 1.0.
        return pState.m_204336_(BlockTags.f_278398_) ? 1.5F : 1.0F;
    }

    public boolean m_7579_(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker) {
        // Each hit costs one durability point.
        pStack.m_41622_(1, pAttacker, (entity) -> {
            entity.m_21166_(EquipmentSlot.MAINHAND);
        });
        return true;
    }

    public boolean m_6813_(ItemStack pStack, Level pLevel, BlockState pState, BlockPos pPos, LivingEntity pEntityLiving) {
        // Costs two durability points, but only for blocks whose m_60800_ value is nonzero.
        if (pState.m_60800_(pLevel, pPos) != 0.0F) {
            pStack.m_41622_(2, pEntityLiving, (entity) -> {
                entity.m_21166_(EquipmentSlot.MAINHAND);
            });
        }

        return true;
    }

    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pEquipmentSlot) {
        // Only the main hand gets the scepter's modifiers; every other slot falls back to the
        // parent.
        return pEquipmentSlot == EquipmentSlot.MAINHAND ? this.defaultModifiers : super.m_7167_(pEquipmentSlot);
    }

    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        return ToolActions.DEFAULT_SWORD_ACTIONS.contains(toolAction);
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // The checks run in order. f_44952_ is always refused, bow and weapon categories are
        // accepted when their toggles allow them, and anything else goes to the parent's rule.
        if (enchantment == Enchantments.f_44952_) {
            return false;
        }
        else if (allowBowEnchantments() && enchantment.f_44672_ == EnchantmentCategory.BOW) {
            return true;
        }
        else if (allowWeaponEnchantments() && enchantment.f_44672_ == EnchantmentCategory.WEAPON) {
            return true;
        }

        return super.canApplyAtEnchantingTable(stack, enchantment);
    }

    /**
     * Lets a subclass stop bow enchantments at the table; it defaults to allowing them.
     */
    protected boolean allowBowEnchantments() {
        return true;
    }

    /**
     * Lets a subclass stop weapon enchantments at the table; it defaults to allowing them.
     */
    protected boolean allowWeaponEnchantments() {
        return true;
    }

}
