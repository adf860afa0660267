/*
 * Client-side shield state: a per-entity flag map keyed by m_19879_() values, plus local health
 * numbers used for a shield fraction; resetForLevel clears all of it.
 */
package adbreak.shadowlands.client.capability;

import adbreak.shadowlands.util.ShdLogger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.entity.player.Player;

public class ClientShield {

    private static final Map<Integer, Boolean> playerShieldIdMap = new ConcurrentHashMap<>();

    private static float clientHealth = 0;

    private static float clientMaxHealth = 0;

    public static void setActive(Integer playerId){
        playerShieldIdMap.put(playerId, true);
    }

    public static void setInactive(Integer playerId){
        playerShieldIdMap.put(playerId, false);
    }

    public static boolean hasShield(Player player){
        if (player == null) return false;
        // A missing entry counts as no shield, the same as an explicit false.
        Boolean flag = playerShieldIdMap.get(player.m_19879_());
        return flag != null && flag;
    }

    public static void resetForLevel(){
        playerShieldIdMap.clear();
        clientHealth = 0;
        clientMaxHealth = 0;
        ShdLogger.debug("client shield data was reset");
    }

    /**
     * Not clamped, so a health above maxHealth gives a fraction over 1.
     */
    public static void setClientData(float health, float maxHealth){
        clientHealth = health;
        clientMaxHealth = maxHealth;
    }

    public static float getClientShieldPercentage(){
        // A zero maximum returns 0 instead of dividing; e.g. 6 of 20 gives 0.3.
        if (clientMaxHealth == 0) return 0;
        return clientHealth / clientMaxHealth;
    }
}
