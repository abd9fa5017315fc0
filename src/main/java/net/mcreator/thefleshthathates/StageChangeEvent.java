/*
 * Event carrying the newly reached FleshWorld stage and the ServerLevel it applies to;
 * implementing IModBusEvent marks it for posting on the mod event bus. Both values are fixed at
 * construction and exposed through getters.
 */
package net.mcreator.thefleshthathates;

import net.mcreator.thefleshthathates.FEvents.FleshWorld;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.IModBusEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class StageChangeEvent extends Event implements IModBusEvent {
    private final FleshWorld.FleshStage newStage;
    private final ServerLevel serverLevel;
    public StageChangeEvent(FleshWorld.FleshStage newStage, ServerLevel serverLevel) {
        this.newStage = newStage;
        this.serverLevel = serverLevel;
    }
    public FleshWorld.FleshStage getNewStage() {
        return newStage;
    }
    public ServerLevel getServerLevel() {
        return serverLevel;
    }
}
