// Stand-in for Brigadier: com.mojang.brigadier.exceptions.SimpleCommandExceptionType (only what the mod uses).
package com.mojang.brigadier.exceptions;

public class SimpleCommandExceptionType {
}
