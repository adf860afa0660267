/*
 * Lets an entity expose and replace its IceMutations through a getter and setter.
 */
package adbreak.shadowlands.entity.entities.mutation;

public interface IMutateable {

    IceMutations getMutations();

    void setMutations(IceMutations mutations);
}
