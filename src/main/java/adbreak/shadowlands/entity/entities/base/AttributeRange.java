/*
 * Clamps a double into the closed range [min, max]: values below min give min, values above max
 * give max.
 */
package adbreak.shadowlands.entity.entities.base;

public record AttributeRange(double min, double max) {
	public double apply(double baseValue) {
		if (baseValue < min) {
			return min;
		}
		return baseValue > max ? max : baseValue;
	}
}
