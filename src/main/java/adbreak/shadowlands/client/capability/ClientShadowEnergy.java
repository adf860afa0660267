/*
 * Client mirror of the player's shadow energy with a short display window. setShadowEnergy stores
 * a new value and restarts a 120-tick timer, onTick counts that timer down and ages the per-item
 * change queue, and callers read shouldRenderShadowEnergy and getDifferenceToRender.
 */
package adbreak.shadowlands.client.capability;

import adbreak.shadowlands.client.ModClientConfig;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.world.item.ItemStack;

public class ClientShadowEnergy {

    private static int shadowEnergy;
    private static boolean infinite;
    private static int ticksToRenderShadowEnergy = 0;
    private static int differenceToRender = 0;
    private static final ClientItemChangeQueue itemQueue = new ClientItemChangeQueue();
    /**
     * 120 ticks, also used as the lifetime of each queued item change.
     */
    private static final int TICKS_TO_RENDER_ON_CHANGE = 40 * 3;

    public static int getShadowEnergy() {
        return shadowEnergy;
    }

    public static boolean isInfinite() {
        return infinite;
    }

    public static void setShadowEnergy(int shadowEnergy, boolean infinite) {
        ClientShadowEnergy.infinite = infinite;
        // An infinite update only sets the flag; the stored amount, the difference and the timer
        // stay as they were.
        if (!infinite) {
            int before = ClientShadowEnergy.shadowEnergy;
            ClientShadowEnergy.shadowEnergy = shadowEnergy;
            // Changes during an open window accumulate: with +5 pending, going from 50 to 70 shows
            // +25; after the window has closed it shows +20.
            if (shouldRenderShadowEnergy()) {
                differenceToRender += ClientShadowEnergy.shadowEnergy - before;
            } else {
                differenceToRender = ClientShadowEnergy.shadowEnergy - before;
            }
            ticksToRenderShadowEnergy = TICKS_TO_RENDER_ON_CHANGE;
            if (ModClientConfig.renderPlayerShadowEnergyText) {
                renderPlayerShdEnergy(ClientShadowEnergy.shadowEnergy - before);
            }
        }

    }

    private static void renderPlayerShdEnergy(int difference) {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        if (player != null) {
            // Non-negative values get an explicit sign, so 5 becomes "+5", 0 becomes "+0", and -3
            // stays "-3" through valueOf.
            String diffDisplay = difference < 0 ? String.valueOf(difference) : "+%d".formatted(difference);
            player.m_5661_(Component.m_237110_("desc.shadow_energy_content_change", getShadowEnergy(), diffDisplay)
                    .m_6270_(Style.f_131099_.m_131140_(ChatFormatting.DARK_PURPLE)), true);
        }
    }

    public static void onTick() {
        // Stops at zero, so shouldRenderShadowEnergy turns false without the counter going
        // negative.
        if (ticksToRenderShadowEnergy > 0) {
            ticksToRenderShadowEnergy--;
        }
        itemQueue.onTick();
    }

    public static boolean shouldRenderShadowEnergy() {
        return ClientShadowEnergy.ticksToRenderShadowEnergy > 0;
    }

    public static int getDifferenceToRender() {
        return differenceToRender;
    }

    /**
     * The entry lives TICKS_TO_RENDER_ON_CHANGE ticks, and any entry already queued for the same
     * item is merged into it.
     */
    public static void queueItemShadowEnergyChange(int shadowEnergy, int difference, int maxEnergy, ItemStack itemStack) {
        itemQueue.addEntry(new ClientItemChangeEntry(shadowEnergy, difference, maxEnergy, itemStack, TICKS_TO_RENDER_ON_CHANGE));
    }

    public static ClientItemChangeQueue getItemQueue() {
        return itemQueue;
    }
}
