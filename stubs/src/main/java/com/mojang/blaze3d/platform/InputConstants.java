// Stand-in for Minecraft 1.20.1: com.mojang.blaze3d.platform.InputConstants (only what the mod uses).
package com.mojang.blaze3d.platform;

import net.minecraft.network.chat.Component;

public final class InputConstants {
    private InputConstants() {
    }

    public enum Type {
        KEYSYM;

        public Key m_84895_(int keyCode) {
            return new Key(keyCode);
        }
    }

    public static final class Key {
        private final int value;

        Key(int value) {
            this.value = value;
        }

        // Letter keys (GLFW 65..90) are named like Minecraft's "key.keyboard.v".
        public Component m_84875_() {
            return Component.m_237115_("key.keyboard." + Character.toLowerCase((char) value));
        }
    }
}
