// Stand-in for DataFixerUpper: com.mojang.serialization.DataResult (only what the mod uses).
package com.mojang.serialization;

public class DataResult<T> {
}
