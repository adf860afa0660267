// Stand-in for Minecraft 1.20.1: net.minecraft.client.player.LocalPlayer (only what the mod uses).
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.multiplayer.ClientLevel;

public abstract class LocalPlayer extends AbstractClientPlayer {
    protected LocalPlayer(ClientLevel level, GameProfile gameProfile) {
        super(level, gameProfile);
    }
}
