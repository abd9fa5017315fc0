// Plain stand-in for Minecraft's BlockStateProperties, written from the mod's calls and the
// stand-in's own blocks (liquid level, sugar cane age, sapling stage, door half and open).
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {
    /** HALF */
    public static final EnumProperty<Half> f_61402_ = EnumProperty.m_61587_("half", Half.class);
    /** DOUBLE_BLOCK_HALF */
    public static final EnumProperty<DoubleBlockHalf> f_61401_ = EnumProperty.m_61587_("half", DoubleBlockHalf.class);
    /** OPEN */
    public static final BooleanProperty f_61446_ = BooleanProperty.m_61465_("open");
    /** AGE_15 */
    public static final IntegerProperty f_61410_ = IntegerProperty.m_61631_("age", 0, 15);
    /** STAGE */
    public static final IntegerProperty f_61387_ = IntegerProperty.m_61631_("stage", 0, 1);
    /** LEVEL (liquid blocks, 0 is the source) */
    public static final IntegerProperty f_61422_ = IntegerProperty.m_61631_("level", 0, 15);
    /** LEVEL_FLOWING (fluids) */
    public static final IntegerProperty f_61423_ = IntegerProperty.m_61631_("level", 1, 8);
    /** FALLING (fluids) */
    public static final BooleanProperty f_61434_ = BooleanProperty.m_61465_("falling");
}
