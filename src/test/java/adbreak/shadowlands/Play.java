package adbreak.shadowlands;

import adbreak.shadowlands.capability.energy.IShadowEnergyHandler;
import adbreak.shadowlands.capability.energy.ShadowEnergyProvider;
import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.entity.entities.misc.EntityShadowEnergyOrb;
import adbreak.shadowlands.item.base.IEnergyItemMutable;
import adbreak.shadowlands.network.ModMessages;

import java.util.List;

import net.minecraft.advancements.Advancement;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.network.simple.SimpleChannel;
import standin.Launcher;

/** What a player does or undergoes in these tests, each through the event or method the game calls. */
public final class Play {
    private Play() {
    }

    /** The player's stored shadow energy, or -1 without the capability. */
    public static int energy(Player player) {
        return player.getCapability(ShadowEnergyProvider.SHADOW_ENERGY).map(IShadowEnergyHandler::getEnergy).orElse(-1);
    }

    /** The energy that a stack of an energy item holds. */
    public static int energy(ItemStack stack) {
        return ((IEnergyItemMutable) stack.m_41720_()).getEnergy(stack);
    }

    /** The first stack of the item in the player's inventory, or the empty stack. */
    public static ItemStack carried(Player player, Item item) {
        return player.m_150109_().f_35974_.stream().filter(s -> s.m_150930_(item)).findFirst().orElse(ItemStack.f_41583_);
    }

    public static void earn(Player player, ResourceLocation advancement) {
        MinecraftForge.EVENT_BUS.post(new AdvancementEvent.AdvancementEarnEvent(player, Advancement.Builder.m_138353_().m_138403_(advancement)));
    }

    /** The player finishes eating or drinking one of the item, holding the given energy. */
    public static void consume(Player player, Item item, int energy) {
        ItemStack stack = new ItemStack(item);
        if (energy > 0) ((IEnergyItemMutable) item).setEnergy(stack, energy);
        MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(player, stack, 0, ItemStack.f_41583_));
    }

    /** An orb lying at the player's feet, touched by the player; true if it was used up. */
    public static boolean touchOrb(TestWorld world, Player player, int value, ShadowEnergyType type) {
        EntityShadowEnergyOrb orb = new EntityShadowEnergyOrb(world.level, 0.5, 1, 0.5, value, type);
        world.level.m_7967_(orb);
        player.f_36101_ = 0;
        orb.m_6123_(player);
        return orb.m_213877_();
    }

    /** The player uses the stack from the main hand; returns what the hand holds afterwards. */
    public static ItemStack use(Player player, ItemStack stack) {
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        stack.m_41720_().m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
        return player.m_21205_();
    }

    /** The player draws the stack for the given ticks and lets go, as the game does on release. */
    public static void release(Player player, ItemStack stack, int ticksHeld) {
        use(player, stack);
        stack.m_41720_().m_5551_(stack, player.m_9236_(), player, stack.m_41720_().m_8105_(stack) - ticksHeld);
    }

    /** The player uses the stack in the main hand on the top of the block at the position. */
    public static InteractionResult useOn(Player player, ItemStack stack, BlockPos pos) {
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        return stack.m_41720_().m_6225_(new UseOnContext(player.m_9236_(), player, InteractionHand.MAIN_HAND, stack, hit(pos)));
    }

    /** The player right-clicks the top of the block at the position. */
    public static InteractionResult useBlock(Player player, BlockPos pos) {
        BlockState state = player.m_9236_().m_8055_(pos);
        return state.m_60734_().m_6227_(state, player.m_9236_(), pos, player, InteractionHand.MAIN_HAND, hit(pos));
    }

    private static BlockHitResult hit(BlockPos pos) {
        return new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false);
    }

    /** Damage from the source as the mod's hurt handlers leave it. */
    public static float hurt(LivingEntity target, DamageSource source, float amount) {
        LivingHurtEvent event = new LivingHurtEvent(target, source, amount);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getAmount();
    }

    /** Cactus damage on the target; returns the amount that gets through. */
    public static float hurt(LivingEntity target, float amount) {
        return hurt(target, target.m_269291_().m_269325_(), amount);
    }

    /** The killer deals the victim a lethal hit; true if the victim lives on, a handler having cancelled its death. */
    public static boolean kill(LivingEntity victim, Player killer) {
        victim.m_6469_(killer.m_269291_().m_269333_(killer), 1000);
        return victim.m_6084_();
    }

    /** The player's client sends the message to the server. */
    public static void send(ServerPlayer player, Object message) {
        SimpleChannel.loopbackSender = () -> player;
        ModMessages.sendToServer(message);
    }

    public static int command(TestWorld world, int permission, List<String> out, String line) throws Exception {
        return Launcher.commands().execute(line, new CommandSourceStack(m -> out.add(m.getString()), Vec3.f_82478_, world.level, permission, null, world.server));
    }
}
