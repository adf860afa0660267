/*
 * Server tick for an energy block: counts particle ticks down and clears the particle state
 * whenever the count is zero.
 */
package adbreak.shadowlands.entity.blockentity.altar;

public class AltarEnergyHandler {


    public static void serverTick(AltarEnergyBlockEntity pBlockEntity)
    {
        if(pBlockEntity.getParticleTicks()>0)
        {
            pBlockEntity.setParticleTicks(pBlockEntity.getParticleTicks()-1);
        }
        if(pBlockEntity.getParticleTicks() == 0)
        {
            pBlockEntity.resetParticles();
        }
    }

}
