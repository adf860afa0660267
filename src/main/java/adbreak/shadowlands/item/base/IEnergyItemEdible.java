/*
 * Like its sibling markers, it adds nothing to IEnergyItem beyond tagging the type.
 */
package adbreak.shadowlands.item.base;

public interface IEnergyItemEdible extends IEnergyItem {
}
