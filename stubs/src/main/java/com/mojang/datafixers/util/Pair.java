// Stand-in for DataFixerUpper: com.mojang.datafixers.util.Pair (only what the mod uses).
package com.mojang.datafixers.util;

public class Pair<T, U> {
}
