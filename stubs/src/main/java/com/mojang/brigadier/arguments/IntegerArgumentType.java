// Stand-in for Brigadier: com.mojang.brigadier.arguments.IntegerArgumentType (only what the mod uses).
package com.mojang.brigadier.arguments;

public class IntegerArgumentType {
}
