/*
 * Single-method contract receiving an initial frozen time as an int.
 */
package adbreak.shadowlands.entity.entities.base;

public interface IConstantFreezable {
	void initFrozenTime(int time);
}
