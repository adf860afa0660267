/*
 * Gives tameable mobs NeutralMob anger state alongside owner, sitting and feeding interaction.
 * Subclasses supply the taming item, the taming roll, item consumption and the heal amount through
 * four abstract hooks, which m_6071_ calls on the server. The remaining anger time lives in
 * synchronized entity data registered in m_8097_, while the anger target UUID is a plain field;
 * both pass through the NeutralMob helpers in m_7380_, m_7378_ and the server branch of m_8107_.
 * Breeding is disabled: m_7848_ refuses every partner and getBreedOffspring returns null.
 */
package adbreak.shadowlands.entity.entities.tamed;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraftforge.event.ForgeEventFactory;

public abstract class EntityNeutralTamable extends TamableAnimal implements NeutralMob {
    private static final EntityDataAccessor<Integer> DATA_REMAINING_ANGER_TIME = SynchedEntityData.m_135353_(EntityNeutralTamable.class, EntityDataSerializers.f_135028_);
    /**
     * m_6825_ draws from this range to restart the anger timer.
     */
    private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(20, 39);
    @Nullable
    private UUID persistentAngerTarget;


    public EntityNeutralTamable(EntityType<? extends EntityNeutralTamable> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.m_7105_(false);
    }

    @Override
    protected void m_8099_() {
        // Subclasses call super first and add their goals afterwards, so they share this priority
        // scale.
        this.f_21345_.m_25352_(2, new SitWhenOrderedToGoal(this));
        this.f_21345_.m_25352_(6, new FollowOwnerGoal(this, 1.0D, 10.0F, 2.0F, false));

        this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
        // In order, the target goals defend the owner, join the owner's attacks, then retaliate
        // against whoever caused harm.
        this.f_21346_.m_25352_(3, (new HurtByTargetGoal(this)).m_26044_());
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // When m_6673_ holds for the source, the damage is refused before reaching super or the
        // sitting state.
        if (this.m_6673_(pSource)) {
            return false;
        } else {
            if (!this.m_9236_().f_46443_) {
                // On the server, accepted damage clears the sit order (the flag m_21839_ sets and
                // m_21827_ reads) before super applies it.
                this.m_21839_(false);
            }

            return super.m_6469_(pSource, pAmount);
        }
    }

    @Override
    public boolean m_7327_(Entity pEntity) {
        // The attribute is cast to int, dropping fractions: 3.7 deals 3. m_19970_ runs only if the
        // target accepted the damage.
        boolean flag = pEntity.m_6469_(this.m_269291_().m_269333_(this), (int)this.m_21133_(Attributes.f_22281_));
        if (flag) {
            this.m_19970_(this, pEntity);
        }

        return flag;
    }

    protected abstract boolean shouldTame(RandomSource random, ItemStack itemstack);
    protected abstract boolean consumeTamingItem(ItemStack itemstack);
    protected abstract float getHealAmount(ItemStack itemstack);
    protected abstract boolean isTamingItem(ItemStack itemstack);


    @Override
    public InteractionResult m_6071_(Player pPlayer, InteractionHand pHand) {
        ItemStack itemstack = pPlayer.m_21120_(pHand);

        // The client only predicts the result: CONSUME for an m_21830_ player, an m_21824_ mob, or
        // an offered taming item on an untamed mob that is not m_21660_; PASS otherwise.
        if (this.m_9236_().f_46443_) {
            boolean flag = this.m_21830_(pPlayer) || this.m_21824_() || isTamingItem(itemstack) && !this.m_21824_() && !this.m_21660_();
            return flag ? InteractionResult.CONSUME : InteractionResult.PASS;
        } else {
            if (this.m_21824_()) {
                // Food accepted by m_6898_ heals only below m_21233_, and the stack shrinks unless
                // f_35937_ is set. The base m_6898_ returns false, so only a subclass override
                // enables feeding.
                if (this.m_6898_(itemstack) && this.m_21223_() < this.m_21233_()) {
                    this.m_5634_(getHealAmount(itemstack));
                    if (!pPlayer.m_150110_().f_35937_) {
                        itemstack.m_41774_(1);
                    }

                    this.m_146852_(GameEvent.f_157806_, this);
                    return InteractionResult.SUCCESS;
                }

                InteractionResult interactionresult = super.m_6071_(pPlayer, pHand);
                // If super did not consume the click, or m_6162_ holds, an m_21830_ player toggles
                // sitting; navigation stops and the target clears so the mob does not keep moving
                // or attacking.
                if ((!interactionresult.m_19077_() || this.m_6162_()) && this.m_21830_(pPlayer)) {
                    this.m_21839_(!this.m_21827_());
                    this.showSittingMessage(pPlayer);
                    this.f_20899_ = false;
                    this.f_21344_.m_26573_();
                    this.m_6710_((LivingEntity)null);
                    return InteractionResult.SUCCESS;
                } else {
                    return interactionresult;
                }
            } else if (isTamingItem(itemstack) && !this.m_21660_()) {
                // Consumption is decided before the taming roll, so an item marked for consumption
                // is spent even when taming fails.
                if (consumeTamingItem(itemstack) && !pPlayer.m_150110_().f_35937_)
                    itemstack.m_41774_(1);

                // Taming needs shouldTame and a false result from ForgeEventFactory.onAnimalTame.
                // Success sets the owner through m_21828_, orders sitting and broadcasts entity
                // event 7; failure broadcasts event 6.
                if (shouldTame(this.f_19796_, itemstack) && !ForgeEventFactory.onAnimalTame(this, pPlayer)) {
                    this.m_21828_(pPlayer);
                    this.f_21344_.m_26573_();
                    this.m_6710_((LivingEntity)null);
                    this.m_21839_(true);
                    this.m_9236_().m_7605_(this, (byte)7);
                    this.showSittingMessage(pPlayer);
                } else {
                    this.m_9236_().m_7605_(this, (byte)6);
                }

                // Every taming attempt returns SUCCESS, whatever its outcome.
                return InteractionResult.SUCCESS;
            }

            return super.m_6071_(pPlayer, pHand);
        }
    }

    private void showSittingMessage(Player owner) {
        MutableComponent displayName = this.m_5446_().m_6881_()
                .m_7220_(CommonComponents.f_263701_);

        // The text reflects m_21827_ when called, so callers change the sitting state first.
        if(m_21827_()) {
            owner.m_5661_(displayName.m_7220_(
                    Component.m_237115_("gui.tamed_animal.sitting")), true);
        } else {
            owner.m_5661_(displayName.m_7220_(
                    Component.m_237115_("gui.tamed_animal.following")), true);
        }
    }

    @Override
    public boolean m_6898_(ItemStack pStack) {
        return false;
    }

    public EntityNeutralTamable getBreedOffspring(ServerLevel pLevel, AgeableMob pOtherParent) {
        return null;
    }

    @Override
    public boolean m_7848_(Animal pOtherAnimal) {
        return false;
    }

    @Override
    public boolean m_7757_(LivingEntity target, LivingEntity owner) {
        // A target sharing this mob's owner is refused; a player target of a player owner is
        // allowed only when the owner's m_7099_ permits it; anything else is allowed.
        if (target instanceof OwnableEntity ownableEntity && ownableEntity.m_269323_() == owner)
            return false;

        return !(target instanceof Player) || !(owner instanceof Player) || ((Player)owner).m_7099_((Player)target);
    }

    @Override
    public boolean m_6573_(Player player) {
        LivingEntity owner = this.m_269323_();
        // Only the current owner can pass, and then only if super also agrees.
        return owner == player && super.m_6573_(player);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Registers the anger timer at 0 so m_6784_ and m_7870_ have a synced slot to read and
        // write.
        this.f_19804_.m_135372_(DATA_REMAINING_ANGER_TIME, 0);
    }

    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        this.m_21678_(pCompound);
    }

    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        this.m_147285_(this.m_9236_(), pCompound);
    }

    public void m_8107_() {
        super.m_8107_();
        if (!this.m_9236_().f_46443_) {
            // The anger update runs only on the server, where the level can be cast to
            // ServerLevel.
            this.m_21666_((ServerLevel)this.m_9236_(), true);
        }
    }

    public int m_6784_() {
        return this.f_19804_.m_135370_(DATA_REMAINING_ANGER_TIME);
    }

    public void m_7870_(int pTime) {
        this.f_19804_.m_135381_(DATA_REMAINING_ANGER_TIME, pTime);
    }

    public void m_6825_() {
        this.m_7870_(PERSISTENT_ANGER_TIME.m_214085_(this.f_19796_));
    }

    @Nullable
    public UUID m_6120_() {
        return this.persistentAngerTarget;
    }

    public void m_6925_(@Nullable UUID pTarget) {
        this.persistentAngerTarget = pTarget;
    }

    // delegates to the typed breeding hook
    public AgeableMob m_142606_(ServerLevel level, AgeableMob mob) {
        return getBreedOffspring(level, mob);
    }
}
