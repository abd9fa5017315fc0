// Plain stand-in for Minecraft's Items, written from the mod's calls: the vanilla items the mod
// names, registered under minecraft: ids in the item registry when this class loads.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    /** AIR */
    public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
    /** STONE_SWORD */
    public static final Item f_42425_ = register("stone_sword", new SwordItem(Tiers.STONE, 3, -2.4F, new Item.Properties()));
    /** BUCKET */
    public static final Item f_42446_ = register("bucket", new BucketItem(() -> net.minecraft.world.level.material.Fluids.f_76191_, new Item.Properties().m_41487_(16)));
    /** WATER_BUCKET */
    public static final Item f_42447_ = register("water_bucket", new BucketItem(() -> net.minecraft.world.level.material.Fluids.f_76193_, new Item.Properties().m_41495_(f_42446_).m_41487_(1)));
    /** LAVA_BUCKET */
    public static final Item f_42448_ = register("lava_bucket", new BucketItem(() -> net.minecraft.world.level.material.Fluids.f_76195_, new Item.Properties().m_41495_(f_42446_).m_41487_(1)));
    /** ARROW */
    public static final Item f_42412_ = register("arrow", new Item(new Item.Properties()));

    private static Item register(String name, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item);
        return item;
    }
}
