// Stand-in for Brigadier: com.mojang.brigadier.CommandDispatcher (only what the mod uses).
package com.mojang.brigadier;

public class CommandDispatcher<T> {
}
