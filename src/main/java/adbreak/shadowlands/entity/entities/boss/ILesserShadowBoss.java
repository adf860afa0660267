/*
 * Declares a single no-argument hook that implementers supply for their own setup.
 */
package adbreak.shadowlands.entity.entities.boss;

public interface ILesserShadowBoss {

    void initSpawnedByMageBoss();
}
