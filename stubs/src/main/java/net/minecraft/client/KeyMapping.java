// Stand-in for Minecraft 1.20.1: net.minecraft.client.KeyMapping (only what the mod uses).
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraftforge.client.settings.KeyConflictContext;

public class KeyMapping {
    private final InputConstants.Key key;

    public KeyMapping(String name, KeyConflictContext conflictContext, InputConstants.Type type, int keyCode, String category) {
        this.key = type.m_84895_(keyCode);
    }

    // No input arrives: a key is never clicked.
    public boolean m_90859_() {
        return false;
    }

    public InputConstants.Key getKey() {
        return key;
    }
}
