// Stand-in for Minecraft 1.20.1: net.minecraft.client.player.AbstractClientPlayer (only what the mod uses).
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
    protected AbstractClientPlayer(ClientLevel level, GameProfile gameProfile) {
        // Uses the origin and angle 0, not the level's shared spawn.
        super(level, BlockPos.f_121853_, 0.0F, gameProfile);
    }
}
