// Plain stand-in for Minecraft's JumpControl, written from the mod's calls: a jump asked for this tick.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class JumpControl implements Control {
    private final Mob mob;
    protected boolean jump;

    public JumpControl(Mob mob) {
        this.mob = mob;
    }

    /** jump */
    public void m_24901_() {
        this.jump = true;
    }

    /** tick */
    public void m_8124_() {
        mob.m_6862_(jump);
        jump = false;
    }
}
