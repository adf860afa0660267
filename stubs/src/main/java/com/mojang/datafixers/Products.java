// Stand-in for DataFixerUpper: com.mojang.datafixers.Products (only what the mod uses).
package com.mojang.datafixers;

import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.kinds.Applicative;
import com.mojang.datafixers.kinds.K1;

/**
 * Each apply drops its function and returns instance.point(null), so no record is built, unlike
 * DataFixerUpper, where apply combines the product's fields and calls the function.
 */
public interface Products {
    final class P1<F extends K1, T1> {
        public <R> App<F, R> apply(Applicative<F, ?> instance, java.util.function.Function<T1, R> function) {
            return instance.point(null);
        }
    }
    final class P2<F extends K1, T1, T2> {
        public <R> App<F, R> apply(Applicative<F, ?> instance, java.util.function.BiFunction<T1, T2, R> function) {
            return instance.point(null);
        }
    }
    final class P3<F extends K1, T1, T2, T3> {
        public <R> App<F, R> apply(Applicative<F, ?> instance, com.mojang.datafixers.util.Function3<T1, T2, T3, R> function) {
            return instance.point(null);
        }
    }
    final class P4<F extends K1, T1, T2, T3, T4> {
        public <R> App<F, R> apply(Applicative<F, ?> instance, com.mojang.datafixers.util.Function4<T1, T2, T3, T4, R> function) {
            return instance.point(null);
        }
    }
    final class P5<F extends K1, T1, T2, T3, T4, T5> {
        public <R> App<F, R> apply(Applicative<F, ?> instance, com.mojang.datafixers.util.Function5<T1, T2, T3, T4, T5, R> function) {
            return instance.point(null);
        }
    }
    final class P6<F extends K1, T1, T2, T3, T4, T5, T6> {
        public <R> App<F, R> apply(Applicative<F, ?> instance, com.mojang.datafixers.util.Function6<T1, T2, T3, T4, T5, T6, R> function) {
            return instance.point(null);
        }
    }
    final class P7<F extends K1, T1, T2, T3, T4, T5, T6, T7> {
        public <R> App<F, R> apply(Applicative<F, ?> instance, com.mojang.datafixers.util.Function7<T1, T2, T3, T4, T5, T6, T7, R> function) {
            return instance.point(null);
        }
    }
}
