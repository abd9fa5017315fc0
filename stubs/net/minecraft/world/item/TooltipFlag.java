// Plain stand-in for Minecraft's TooltipFlag, written from the mod's calls: whether a tooltip is the
// advanced one.
package net.minecraft.world.item;

public interface TooltipFlag {
    /** NORMAL */
    TooltipFlag f_256752_ = new Default(false);
    /** ADVANCED */
    TooltipFlag f_256730_ = new Default(true);

    /** isAdvanced */
    boolean m_7050_();

    record Default(boolean advanced) implements TooltipFlag {
        @Override
        public boolean m_7050_() {
            return advanced;
        }
    }
}
