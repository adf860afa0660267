// Stand-in for Minecraft 1.20.1: net.minecraft.ChatFormatting (only what the mod uses).
package net.minecraft;

/**
 * Holds only a subset of Minecraft's formatting codes.
 */
public enum ChatFormatting {
    DARK_BLUE('1'), DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'), GRAY('7'), DARK_GRAY('8'), BLUE('9'), GREEN('a'), RED('c'),
    LIGHT_PURPLE('d'), YELLOW('e'), WHITE('f'), UNDERLINE('n'), ITALIC('o');

    private final char code;

    ChatFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
