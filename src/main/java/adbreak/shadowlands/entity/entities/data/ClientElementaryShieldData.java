/*
 * Holds four shield flags, one each for ice, fire, gold and infested. They are set only through
 * the constructor and read through the getters, since no setters exist. toString renders them as
 * JSON-shaped text.
 */
package adbreak.shadowlands.entity.entities.data;

public class ClientElementaryShieldData {
    private boolean shieldIce;
    private boolean shieldFire;
    private boolean shieldGold;
    private boolean shieldInfested;

    /**
     * Leaves all four flags at the Java default of false.
     */
    public ClientElementaryShieldData() {

    }

    public ClientElementaryShieldData(boolean shieldIce, boolean shieldFire, boolean shieldGold, boolean shieldInfested) {
        this.shieldIce = shieldIce;
        this.shieldFire = shieldFire;
        this.shieldGold = shieldGold;
        this.shieldInfested = shieldInfested;
    }


    public boolean isShieldIce() {
        return shieldIce;
    }

    public boolean isShieldFire() {
        return shieldFire;
    }

    public boolean isShieldGold() {
        return shieldGold;
    }

    public boolean isShieldInfested() {
        return shieldInfested;
    }

    @Override
    public String toString() {
        // Each boolean is wrapped in quotes, so the values come out as strings rather than JSON
        // booleans. With only fire set, the result is
        // {"ClientElementaryShieldData":{"shieldIce":"false", "shieldFire":"true",
        // "shieldGold":"false", "shieldInfested":"false"}}.
        return "{\"ClientElementaryShieldData\":{" +
                "\"shieldIce\":\"" + shieldIce + "\"" +
                ", \"shieldFire\":\"" + shieldFire + "\"" +
                ", \"shieldGold\":\"" + shieldGold + "\"" +
                ", \"shieldInfested\":\"" + shieldInfested + "\"" +
                "}}";
    }
}
