// Plain stand-in for Minecraft's AxeItem, written from the mod's calls (stripping logs is not rebuilt).
package net.minecraft.world.item;

public class AxeItem extends DiggerItem {
    public AxeItem(Tier tier, float attackDamage, float attackSpeed, Properties properties) {
        super(attackDamage, attackSpeed, tier, properties);
    }
}
