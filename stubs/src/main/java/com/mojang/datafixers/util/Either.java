// Stand-in for DataFixerUpper: com.mojang.datafixers.util.Either (only what the mod uses).
package com.mojang.datafixers.util;

public class Either<T, U> {
}
