/*
 * Registers four chat commands when the command-registration event fires. One reports FleshWorld's
 * current point total and stage back to whoever ran it. The other three need permission level 2
 * and change that state: add and subtract take an integer argument and pass it to FleshWorld along
 * with the source's Level, and reset takes no argument. Every handler returns 1.
 */
package net.mcreator.thefleshthathates.command;

import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.mcreator.thefleshthathates.FEvents.FleshWorld;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PointsCommandCommand {

    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        // The display command has no requires clause, so any command source can run it.
        event.getDispatcher().register(Commands.m_82127_("tfth:points")
                .executes(context -> displayPoints(context.getSource())));

        event.getDispatcher().register(Commands.m_82127_("tfth:points_add").requires(s -> s.m_6761_(2))
                .then(Commands.m_82129_("pointsToAdd", IntegerArgumentType.integer(0))
                        .executes(context -> {
                            CommandSourceStack source = context.getSource();
                            Level world = source.m_81372_();
                            int pointsToAdd = context.getArgument("pointsToAdd", Integer.class);
                            FleshWorld.addPoints(pointsToAdd, world);
                            return 1;
                        })));

        event.getDispatcher().register(Commands.m_82127_("tfth:points_subtr").requires(s -> s.m_6761_(2))
                .then(Commands.m_82129_("pointsToSubtract", IntegerArgumentType.integer(0))
                        .executes(context -> {
                            CommandSourceStack source = context.getSource();
                            Level world = source.m_81372_();
                            int pointsToSubtract = context.getArgument("pointsToSubtract", Integer.class);
                            FleshWorld.subtractPoints(pointsToSubtract, world);
                            return 1;
                        })));

        event.getDispatcher().register(Commands.m_82127_("tfth:points_reset").requires(s -> s.m_6761_(2))
                .executes(context -> {
                    // Reset is called with no arguments, so unlike add and subtract it does not
                    // read the source's level.
                    FleshWorld.resetStageAndPoints();
                    return 1;
                }));
    }

    /**
     * Reads the points and stage from FleshWorld at the moment of the call, so the output reflects
     * any earlier add, subtract or reset. It sends them as two separate lines, with the stage
     * turned into a label by getStageDisplayName.
     */
    private static int displayPoints(CommandSourceStack source) {
        int currentPoints = FleshWorld.getPoints();
        FleshWorld.FleshStage currentPhase = FleshWorld.getCurrentStage();

        // Создаём сообщения о текущих баллах и фазе
        Component pointsMessage = Component.m_237113_("Current points: " + currentPoints);
        Component phaseMessage = Component.m_237113_("Current phase: " + getStageDisplayName(currentPhase));

        // Отправляем сообщения источнику команды, без рассылки администраторам
        source.m_288197_(() -> pointsMessage, false);
        source.m_288197_(() -> phaseMessage, false);

        return 1;
    }

    /**
     * Maps each listed FleshStage to the label shown in chat, e.g. GROWTH_STAGE prints Current
     * phase: BIOTRANSFORMATION PHASE. Any constant without a case falls to Unknown Phase, so a new
     * stage needs a case here to show a proper name. A null stage would throw NullPointerException
     * at the switch.
     */
    private static String getStageDisplayName(FleshWorld.FleshStage stage) {
        switch (stage) {
            case FETAL_STAGE:
                return "EMBRYO PHASE";
            case GERM_STAGE:
                return "BIOGENESIS PHASE";
            case AWARENESS_STAGE:
                return "ENLIGHTENMENT PHASE";
            case GROWTH_STAGE:
                return "BIOTRANSFORMATION PHASE";
            case SYNTHESIS_STAGE:
                return "SYNTHESIS PHASE";
            case EPITASIS_STAGE:
                return "EPIKULMINATION PHASE";
            default:
                return "Unknown Phase";
        }
    }
}
