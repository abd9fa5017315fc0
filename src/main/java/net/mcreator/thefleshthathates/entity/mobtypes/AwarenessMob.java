/*
 * FleshAI subtype with no behavior of its own: its m_8099_ override only calls super, so it gets
 * the same goals, door breaking and healing.
 */
package net.mcreator.thefleshthathates.entity.mobtypes;

import net.mcreator.thefleshthathates.entity.FleshAIs.FleshAI;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class AwarenessMob extends FleshAI {
    public AwarenessMob(EntityType<? extends Monster> type, Level world) {
        super(type, world);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
    }
}
