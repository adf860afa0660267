/*
 * Jitters a double or int around a centre by a random amount built from a draw on the given
 * RandomSource.
 */
package adbreak.shadowlands.util;

import net.minecraft.util.RandomSource;

public class RandomUtil {

	public static double offsetD(RandomSource rand, double d, double offset) {
		// With d = 10, offset = 4 and a draw of 0.25: 10 - 4 + 8 * 0.25 = 8.
		return d - offset + offset * 2 * rand.m_188500_();
	}

	public static double offsetD(RandomSource rand, double offset) {
		return -offset + offset * 2 * rand.m_188500_();
	}

	public static int offsetI(RandomSource rand, int i, int offset) {
		return i - offset + rand.m_188503_(offset * 2);
	}

	public static int offsetI(RandomSource rand, int offset) {
		return -offset + rand.m_188503_(offset * 2);
	}

}
