// Stand-in for Minecraft 1.20.1: net.minecraft.world.food.FoodData (only what the mod uses).
package net.minecraft.world.food;

public class FoodData {
    private int foodLevel = 20;
    private float saturationLevel = 5.0F;

    public void m_38707_(int foodLevel, float saturationModifier) {
        this.foodLevel = Math.min(foodLevel + this.foodLevel, 20);
        this.saturationLevel = Math.min(saturationLevel + foodLevel * saturationModifier * 2.0F, this.foodLevel);
    }

    public boolean m_38721_() {
        return foodLevel < 20;
    }
}
