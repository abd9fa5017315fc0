package net.mcreator.thefleshthathates;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.thefleshthathates.entity.FleshSufferEntity;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModEntities;
import org.junit.jupiter.api.Test;

class MobBehaviourTwoTest extends ServerTestBase {
    @Test
    void explore() {
        System.out.println("PLAYER " + example.player.m_20182_() + " hp " + example.player.m_21223_());
        FleshSufferEntity suffer = TheFleshThatHatesModEntities.FLESH_SUFFER.get().m_20615_(level());
        suffer.m_6034_(example.player.m_20185_() + 6, example.player.m_20186_(), example.player.m_20189_());
        level().m_7967_(suffer);
        suffer.m_21051_(net.minecraft.world.entity.ai.attributes.Attributes.f_22281_).m_22100_(1.0);
        for (int i = 0; i < 80; i++) {
            example.tick(1);
            System.out.println(i + " target=" + suffer.m_5448_() + " hp " + example.player.m_21223_() + " eff " + example.player.m_21220_() + " pos " + suffer.m_20182_());
        }
    }
}
