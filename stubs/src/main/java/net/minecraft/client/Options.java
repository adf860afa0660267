// Stand-in for Minecraft 1.20.1: net.minecraft.client.Options (only what the mod uses).
package net.minecraft.client;

public class Options {
    public boolean f_92062_;
}
