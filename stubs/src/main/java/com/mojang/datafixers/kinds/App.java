// Stand-in for DataFixerUpper: com.mojang.datafixers.kinds.App (only what the mod uses).
package com.mojang.datafixers.kinds;

public interface App<F extends K1, A> {
}
