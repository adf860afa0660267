/*
 * Looks up enum constants by name and turns a missing or null name into a logged fallback instead
 * of an exception.
 */
package adbreak.shadowlands.util;

public class EnumUtil {

	public static <T extends Enum<T>> T byNameOrNull(Class<T> clazz, String name) {
		// A null fallback means a bad name yields null.
		return byName(clazz, name, null);
	}

	public static <T extends Enum<T>> T byName(Class<T> clazz, String name, T fallback) {
		T e = null;
		try {
			e = Enum.valueOf(clazz, name);
		} catch (NullPointerException | IllegalArgumentException ex) {
			ShdLogger.exception("failed to read enum %s of name %s, using fallback %s".formatted(clazz, name, fallback), ex);
			e = fallback;
		}
		return e;
	}

}
