/*
 * Contract for state that takes over its values from an older instance of type T.
 */
package adbreak.shadowlands.capability;

public interface ICopiedOnDeath<T> {
    void copyFrom(T old);
}
