// Stand-in for Minecraft 1.20.1: net.minecraft.Util (only what the mod uses).
package net.minecraft;

import it.unimi.dsi.fastutil.ints.IntArrayList;
import java.util.function.Consumer;
import java.util.function.Supplier;
import java.util.stream.IntStream;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

public class Util {
    public static String m_137492_(String type, ResourceLocation id) {
        return id == null ? type + ".unregistered_sadface" : type + "." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
    }

    public static <T> T m_137469_(T object, Consumer<? super T> initializer) {
        initializer.accept(object);
        return object;
    }

    public static <T> T m_137537_(Supplier<T> supplier) {
        return supplier.get();
    }

    public static <T> T m_214670_(T[] values, RandomSource random) {
        return values[random.m_188503_(values.length)];
    }

    public static IntArrayList m_214658_(IntStream stream, RandomSource random) {
        IntArrayList list = IntArrayList.wrap(stream.toArray());
        for (int i = list.size(); i > 1; i--) {
            int j = random.m_188503_(i);
            list.set(i - 1, list.set(j, list.getInt(i - 1)));
        }
        return list;
    }
}
