// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.player.Player (only what the mod uses).
package net.minecraft.world.entity.player;

import java.util.Collection;
import java.util.List;
import java.util.OptionalInt;
import com.mojang.authlib.GameProfile;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.stats.Stat;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final FoodData foodData = new FoodData();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final GameProfile gameProfile;
    private boolean shiftKeyDown;
    public int f_36078_;
    public int f_36079_;
    public float f_36080_;
    public int f_36101_;
    public AbstractContainerMenu f_36096_;

    public Player(Level level, BlockPos pos, float yRot, GameProfile gameProfile) {
        super(EntityType.f_20532_, level);
        this.uuid = gameProfile.getId();
        this.gameProfile = gameProfile;
        this.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5);
        this.m_146922_(yRot);
    }

    public static AttributeSupplier.Builder m_36340_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1).m_22268_(Attributes.f_22283_, 4.0);
    }

    public abstract boolean m_5833_();

    public abstract boolean m_7500_();

    @Override
    public Component m_5446_() {
        return Component.m_237113_(this.gameProfile.getName());
    }

    public String m_6302_() {
        return this.gameProfile.getName();
    }

    public Inventory m_150109_() {
        return this.inventory;
    }

    public Abilities m_150110_() {
        return this.abilities;
    }

    public FoodData m_36324_() {
        return this.foodData;
    }

    public ItemCooldowns m_36335_() {
        return this.cooldowns;
    }

    public boolean m_36356_(ItemStack stack) {
        return this.inventory.m_36054_(stack);
    }

    /**
     * No item entity is made and null always comes back in this stub, unlike Minecraft, which
     * throws the stack into the world and returns the entity it spawned.
     */
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        return null;
    }

    public OptionalInt m_5893_(MenuProvider menu) {
        return OptionalInt.empty();
    }

    public void m_5661_(Component message, boolean actionBar) {
    }

    public void m_213846_(Component message) {
    }

    public void m_36246_(Stat<?> stat) {
    }

    public void m_36220_(ResourceLocation stat) {
    }

    /**
     * Only the field saved as XpTotal grows here, with no clamp, and the field saved as XpLevel
     * stays as it is, unlike Minecraft, which also advances the progress and levels.
     */
    public void m_6756_(int xp) {
        this.f_36079_ += xp;
    }

    public boolean m_7099_(Player other) {
        return true;
    }

    public void m_20260_(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    public boolean m_6047_() {
        return this.shiftKeyDown;
    }

    public boolean m_36341_() {
        return false;
    }

    public void m_6885_() {
    }

    public int m_7281_(Collection<Recipe<?>> recipes) {
        return 0;
    }

    public void m_280300_(Recipe<?> recipe, List<ItemStack> items) {
    }

    // As Forge's player tick: PlayerTickEvent START, the living tick, each worn armor piece's onArmorTick,
    // the item cooldowns counting down, then PlayerTickEvent END.
    @Override
    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.m_8119_();
        for (ItemStack stack : this.inventory.f_35975_) {
            if (!stack.m_41619_()) stack.m_41720_().onArmorTick(stack, this.m_9236_(), this);
        }
        this.cooldowns.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    @Override
    public Iterable<ItemStack> m_6168_() {
        return this.inventory.f_35975_;
    }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        if (slot == EquipmentSlot.MAINHAND) {
            return this.inventory.m_36056_();
        } else if (slot == EquipmentSlot.OFFHAND) {
            return this.inventory.f_35976_.get(0);
        }
        return this.inventory.f_35975_.get(slot.m_20749_());
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) {
            this.inventory.f_35974_.set(this.inventory.f_35977_, stack);
        } else if (slot == EquipmentSlot.OFFHAND) {
            this.inventory.f_35976_.set(0, stack);
        } else {
            this.inventory.f_35975_.set(slot.m_20749_(), stack);
        }
    }

    /**
     * The main arm is fixed to the right in this stub, unlike Minecraft, which reads it from the
     * player's own setting.
     */
    @Override
    public HumanoidArm m_5737_() {
        return HumanoidArm.RIGHT;
    }

    /**
     * Only the selected slot and the two experience counts are written here, on top of the living
     * data, unlike Minecraft, which also saves the inventory, abilities, food data and more.
     */
    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("SelectedItemSlot", this.inventory.f_35977_);
        tag.m_128405_("XpLevel", this.f_36078_);
        tag.m_128405_("XpTotal", this.f_36079_);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.inventory.f_35977_ = tag.m_128451_("SelectedItemSlot");
        this.f_36078_ = tag.m_128451_("XpLevel");
        this.f_36079_ = tag.m_128451_("XpTotal");
    }
}
