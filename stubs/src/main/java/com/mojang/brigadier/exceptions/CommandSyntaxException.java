// Stand-in for Brigadier: com.mojang.brigadier.exceptions.CommandSyntaxException (only what the mod uses).
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException {
}
