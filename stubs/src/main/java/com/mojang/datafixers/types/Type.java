// Stand-in for DataFixerUpper: com.mojang.datafixers.types.Type (only what the mod uses: the null data type of block entity types).
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
