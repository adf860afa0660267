// Stand-in for DataFixerUpper: com.mojang.datafixers.kinds.Applicative (only what the mod uses).
package com.mojang.datafixers.kinds;

public interface Applicative<F extends K1, Mu extends Applicative.Mu> {
    interface Mu {
    }

    <A> App<F, A> point(A a);
}
