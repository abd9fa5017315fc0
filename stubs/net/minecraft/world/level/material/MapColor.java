// Plain stand-in for Minecraft's MapColor, written from the mod's calls: an id and an RGB colour.
package net.minecraft.world.level.material;

public class MapColor {
    /** NONE */
    public static final MapColor f_283808_ = new MapColor(0, 0);
    /** GRASS */
    public static final MapColor f_283824_ = new MapColor(1, 8368696);
    /** SAND */
    public static final MapColor f_283761_ = new MapColor(2, 16247203);
    /** FIRE */
    public static final MapColor f_283816_ = new MapColor(4, 16711680);
    /** PLANT */
    public static final MapColor f_283915_ = new MapColor(7, 31744);
    /** DIRT */
    public static final MapColor f_283762_ = new MapColor(10, 9923917);
    /** STONE */
    public static final MapColor f_283947_ = new MapColor(11, 7368816);
    /** WATER */
    public static final MapColor f_283864_ = new MapColor(12, 4210943);
    /** WOOD */
    public static final MapColor f_283825_ = new MapColor(13, 9402184);

    /** id */
    public final int f_283805_;
    /** col */
    public final int f_283871_;

    private MapColor(int id, int col) {
        this.f_283805_ = id;
        this.f_283871_ = col;
    }
}
