// Stand-in for Brigadier: com.mojang.brigadier.arguments.StringArgumentType (only what the mod uses).
package com.mojang.brigadier.arguments;

public class StringArgumentType {
}
