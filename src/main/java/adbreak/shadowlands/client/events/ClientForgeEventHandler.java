/*
 * Client-side Forge-bus listener with three jobs. On key input it sends one client-to-server
 * packet for each of three mod key mappings that report a press. When the local player joins a
 * level it resets the cached altar and shield data. On every client tick it calls
 * ClientShadowEnergy.onTick. The handlers share no state with each other.
 */
package adbreak.shadowlands.client.events;

import adbreak.shadowlands.client.capability.ClientAltarData;
import adbreak.shadowlands.client.capability.ClientShadowEnergy;
import adbreak.shadowlands.client.capability.ClientShield;
import adbreak.shadowlands.misc.ModKeyBinding;
import adbreak.shadowlands.network.ModMessages;
import adbreak.shadowlands.network.packet.ArmorKeyClickedC2S;
import adbreak.shadowlands.network.packet.EyeKeyClickedC2S;
import adbreak.shadowlands.network.packet.SwitchSpellKeyClickedC2S;

import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "shadowlands", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ClientForgeEventHandler {

    /**
     * The three checks are separate ifs rather than an else chain, so one input event can send up
     * to three packets, each built with true.
     */
    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event){
        if(ModKeyBinding.EYE_KEYMAPPING.m_90859_())
            ModMessages.sendToServer(new EyeKeyClickedC2S(true));

        if(ModKeyBinding.ARMOR_KEYMAPPING.m_90859_())
            ModMessages.sendToServer(new ArmorKeyClickedC2S(true));

        if(ModKeyBinding.SPELL_KEYMAPPING.m_90859_())
            ModMessages.sendToServer(new SwitchSpellKeyClickedC2S(true));
    }

    @SubscribeEvent
    public static void onPlayerJoinWorld(EntityJoinLevelEvent event) {
        // Only the local player joining resets the state; other players coming into view do not.
        if (event.getLevel().m_5776_() && event.getEntity() instanceof LocalPlayer){
            ClientAltarData.resetForLevel();
            ClientShield.resetForLevel();
        }
    }

    /**
     * There is no phase check, so onTick is called in both the START and END phases of each client
     * tick.
     */
    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event){
        ClientShadowEnergy.onTick();
    }


}
