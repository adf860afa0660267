// Stand-in for DataFixerUpper: com.mojang.datafixers.kinds.K1 (only what the mod uses).
package com.mojang.datafixers.kinds;

public interface K1 {
}
