/*
 * A sword that curses one target at a time. Each qualifying hit stores the target and whether
 * energy was paid on the stack through setCurseTargetData, which returns a hit count. Once that
 * count reaches HITS_FOR_KILL, the target takes Float.MAX_VALUE curse damage, a sound plays,
 * advancement triggers fire and the stored target is cleared. Hits normally need f_20913_ at zero
 * and shadow energy from the stack or the player, while attackers tagged CAN_USE_CURSE_SWORD skip
 * both checks. Hitting an immune entity, or a different entity than the stored one, clears the
 * record instead.
 */
package adbreak.shadowlands.item.items.swords;

import adbreak.shadowlands.capability.util.ConsumeShadowEnergy;
import adbreak.shadowlands.capability.util.DisplayShadowEnergy;
import adbreak.shadowlands.data.advancement.ModAdvancementTriggers;
import adbreak.shadowlands.entity.ModEntityTags;
import adbreak.shadowlands.entity.damage.ModDamageSources;
import adbreak.shadowlands.item.base.IEnergyTool;
import adbreak.shadowlands.item.util.ItemEntityDataUtil;
import adbreak.shadowlands.misc.ModSounds;
import adbreak.shadowlands.network.ModMessages;
import adbreak.shadowlands.network.packet.CurseSwordParticlePacketS2C;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PacketDistributor;

import org.jetbrains.annotations.Nullable;

public class ItemUnrealCurseSword extends SwordItem implements IEnergyTool {
    public static final int TOTAL_ENERGY = 10000;
    public static final int HITS_FOR_KILL = 5;
    /**
     * 10000 / 5 = 2000, so a full TOTAL_ENERGY holds exactly HITS_FOR_KILL hits at the base cost.
     */
    public static final int ENERGY_PER_HIT = (TOTAL_ENERGY / HITS_FOR_KILL);
    public ItemUnrealCurseSword(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, new Item.Properties().m_41497_(Rarity.EPIC));
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        boolean flag = super.m_7579_(stack, target, attacker);
        if(flag){
            // Entity types in CAN_USE_CURSE_SWORD bypass both the f_20913_ check below and the
            // energy cost in applyCurse.
            boolean byPassRestrictions = attacker.m_6095_().m_204039_(ModEntityTags.CAN_USE_CURSE_SWORD);
            if(attacker.f_20913_ == 0 || byPassRestrictions){
                applyCurse(stack, target, attacker, byPassRestrictions);
            }
        }
        return flag;
    }

    private void applyCurse(ItemStack stack, LivingEntity target, LivingEntity attacker, boolean byPassRestrictions) {
        // The curse proceeds only if the target is not tagged immune and the stack either has no
        // target yet or already holds this one; otherwise the else branch drops the stored target,
        // so switching targets discards the progress.
        if(!target.m_6095_().m_204039_(ModEntityTags.IS_IMMUNE_TO_CURSE_SWORD)
                && (!ItemEntityDataUtil.hasCurseTarget(stack) || ItemEntityDataUtil.isCurseTarget(stack, target))){
            boolean consumedEnergy;
            if(byPassRestrictions) {
                consumedEnergy = true;
            } else {
                if(attacker instanceof Player player) {
                    // Players may pay from the stack or from themselves, while other attackers pay
                    // only from the stack, with null as the second argument.
                    consumedEnergy = ConsumeShadowEnergy.consumeStackOrPlayer(stack, player, this);
                } else {
                    consumedEnergy = ConsumeShadowEnergy.consumeStackEnergyTool(stack, null);
                }
            }
            // This is called even when no energy was consumed; the flag is passed along, and the
            // returned count drives both the particle packet and the kill check.
            int hitsTaken = ItemEntityDataUtil.setCurseTargetData(stack, target, consumedEnergy);
            if(consumedEnergy) {
                // Particles are sent only when energy was paid, to clients within 64 blocks in the
                // target's dimension, and carry the hit count.
                ModMessages.sendToNearbyClients(new CurseSwordParticlePacketS2C(target.m_20185_(), target.m_20186_(), target.m_20189_(), hitsTaken),
                        new PacketDistributor.TargetPoint(target.m_20185_(), target.m_20186_(), target.m_20189_(), 64.0, target.m_9236_().m_46472_()));
            }
            // Enough cursed hits on the same target kill it outright
            if(hitsTaken >= HITS_FOR_KILL){
                killTarget(target, attacker);
                // Clearing after the kill removes the stored target, so the following hit is not
                // tied to the dead entity.
                ItemEntityDataUtil.clearCurseTargetData(stack);
                attacker.m_9236_().m_6263_(null, target.m_20185_(), target.m_20186_(), target.m_20189_(),
                        ModSounds.UNREAL_CURSE_APPLY.get(), SoundSource.HOSTILE, 1.0F, 1.0F);
            }
        } else {
            ItemEntityDataUtil.clearCurseTargetData(stack);
        }
    }

    private void killTarget(LivingEntity target, LivingEntity attacker) {
        // Deals Float.MAX_VALUE through the curse damage source attributed to the attacker.
        target.m_6469_(ModDamageSources.forLevel(target.m_9236_()).getCurseDamage(attacker), Float.MAX_VALUE);

        // A player victim triggers the advancement with the attacker as argument, and a player
        // attacker triggers it with itself; a player-on-player kill fires both.
        if(target instanceof ServerPlayer playerTarget) {
            ModAdvancementTriggers.CURSE_SWORD_TRIGGER.trigger(playerTarget, attacker);
        }
        if(attacker instanceof ServerPlayer playerAttacker) {
            ModAdvancementTriggers.CURSE_SWORD_TRIGGER.trigger(playerAttacker, playerAttacker);
        }
    }

    @Override
    public int getEnergyConsumeBase() {
        return ENERGY_PER_HIT;
    }

    @Override
    public int getMaxEnergy() {
        return TOTAL_ENERGY;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level pLevel, List<Component> tooltip, TooltipFlag pIsAdvanced) {
        // The parent's tooltip method is not called here, and this line is formatted with
        // HITS_FOR_KILL (5).
        tooltip.add(Component.m_237110_("desc.curse_sword", HITS_FOR_KILL));
        if(ItemEntityDataUtil.hasCurseTarget(stack)){
            tooltip.add(Component.m_237115_("desc.curse_sword.target").m_130940_(ChatFormatting.WHITE).m_7220_(CommonComponents.f_263701_)
                    .m_7220_(Component.m_237113_(ItemEntityDataUtil.getCurseTargetName(stack)).m_130940_(ChatFormatting.GRAY)));
            int curseHitCount = ItemEntityDataUtil.getCurseHitCount(stack);
            // The cast avoids integer division: 3 hits gives 3.0 / 5 × 100 = 60.0, shown as
            // "60.0%".
            double percentage = ((double) curseHitCount / HITS_FOR_KILL) * 100;
            tooltip.add(Component.m_237115_("desc.curse_sword.percentage").m_130940_(ChatFormatting.WHITE).m_7220_(CommonComponents.f_263701_)
                    .m_7220_(Component.m_237113_(percentage + "%").m_130940_(ChatFormatting.GRAY)));
        }
        // The energy content and consume lines come last, after the curse status.
        DisplayShadowEnergy.addMutableContentTooltip(stack, tooltip, this);
        DisplayShadowEnergy.addConsumeTooltip(stack, tooltip, this);
    }
}
