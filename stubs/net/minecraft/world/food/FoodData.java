// Plain stand-in for Minecraft's FoodData, written from the mod's calls: a player's food level and
// saturation (exhaustion and starving are not rebuilt).
package net.minecraft.world.food;

public class FoodData {
    private int foodLevel = 20;
    private float saturationLevel = 5.0F;

    /** eat: food is capped at 20, saturation at the food level */
    public void m_38707_(int foodLevelModifier, float saturationLevelModifier) {
        foodLevel = Math.min(foodLevelModifier + foodLevel, 20);
        saturationLevel = Math.min(saturationLevel + foodLevelModifier * saturationLevelModifier * 2.0F, foodLevel);
    }

    /** getFoodLevel */
    public int m_38702_() {
        return foodLevel;
    }

    /** setFoodLevel */
    public void m_38705_(int foodLevel) {
        this.foodLevel = foodLevel;
    }
}
