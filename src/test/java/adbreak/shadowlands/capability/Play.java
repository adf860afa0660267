package adbreak.shadowlands.capability;

import adbreak.shadowlands.TestWorld;
import adbreak.shadowlands.capability.energy.IShadowEnergyHandler;
import adbreak.shadowlands.capability.energy.ShadowEnergyProvider;
import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.entity.entities.misc.EntityShadowEnergyOrb;
import adbreak.shadowlands.item.base.IEnergyItemMutable;

import java.util.List;

import net.minecraft.advancements.Advancement;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import standin.Launcher;

/** What a player does in these tests, each through the event or method the game calls. */
final class Play {
    private Play() {
    }

    static int energy(Player player) {
        return player.getCapability(ShadowEnergyProvider.SHADOW_ENERGY).map(IShadowEnergyHandler::getEnergy).orElse(-1);
    }

    static void earn(Player player, ResourceLocation advancement) {
        MinecraftForge.EVENT_BUS.post(new AdvancementEvent.AdvancementEarnEvent(player, Advancement.Builder.m_138353_().m_138403_(advancement)));
    }

    /** The player finishes eating or drinking one of the item, holding the given energy. */
    static void consume(Player player, Item item, int energy) {
        ItemStack stack = new ItemStack(item);
        if (energy > 0) ((IEnergyItemMutable) item).setEnergy(stack, energy);
        MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(player, stack, 0, ItemStack.f_41583_));
    }

    /** An orb lying at the player's feet, touched by the player; true if it was used up. */
    static boolean touchOrb(TestWorld world, Player player, int value, ShadowEnergyType type) {
        EntityShadowEnergyOrb orb = new EntityShadowEnergyOrb(world.level, 0.5, 1, 0.5, value, type);
        world.level.m_7967_(orb);
        player.f_36101_ = 0;
        orb.m_6123_(player);
        return orb.m_213877_();
    }

    static int command(TestWorld world, int permission, List<String> out, String line) throws Exception {
        return Launcher.commands().execute(line, new CommandSourceStack(m -> out.add(m.getString()), Vec3.f_82478_, world.level, permission, null, world.server));
    }
}
