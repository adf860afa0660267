// Stand-in for DataFixerUpper: com.mojang.serialization.Codec (only what the mod uses).
package com.mojang.serialization;

public class Codec<T> {
}
