// Stand-in for Minecraft 1.20.1: net.minecraft.advancements.DisplayInfo (only what the mod uses).
package net.minecraft.advancements;

import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class DisplayInfo {
    public DisplayInfo(ItemStack icon, Component title, Component description, @Nullable ResourceLocation background, FrameType frame,
                       boolean showToast, boolean announceChat, boolean hidden) {
    }
}
