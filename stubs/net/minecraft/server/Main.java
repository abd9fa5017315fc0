// Plain stand-in for the game's start, the example: loads the mod in the stand-in host, prints what
// each register holds, then runs a server with one player: 20 ticks a second, each stdin line run as
// a command of that player, stopped and saved when stdin ends.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.concurrent.LinkedBlockingQueue;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistry;

public class Main {
    private static final Object END = new Object();

    public static void main(String[] args) throws InterruptedException {
        boolean client = java.util.List.of(args).contains("--client");
        ModLoader loader = ModLoader.load(Paths.get("run"), client ? Dist.CLIENT : Dist.DEDICATED_SERVER);
        for (ForgeRegistry<?> registry : ForgeRegistry.all()) {
            var ids = registry.getKeys().stream().filter(id -> id.m_135827_().equals(loader.modId)).toList();
            if (!ids.isEmpty())
                System.out.println(registry.getRegistryKey().m_135782_() + " (" + ids.size() + "): " + ids);
        }

        ExampleServer example = ExampleServer.start(Paths.get("run", "world"));
        if (client)
            Minecraft.m_91087_().f_91074_ = example.player;
        LinkedBlockingQueue<Object> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null;)
                    lines.add(line);
            } catch (IOException e) {
                e.printStackTrace();
            }
            lines.add(END);
        }, "stdin");
        reader.setDaemon(true);
        reader.start();

        long next = System.nanoTime();
        while (true) {
            Object line;
            boolean ended = false;
            while ((line = lines.poll()) != null) {
                if (line == END) {
                    ended = true;
                    break;
                }
                if (!((String) line).isBlank())
                    example.runCommand(((String) line).trim());
            }
            if (ended)
                break;
            example.tick(1);
            if (client)
                clientFrame();
            next += 50_000_000L;
            long wait = next - System.nanoTime();
            if (wait > 0)
                Thread.sleep(wait / 1_000_000L, (int) (wait % 1_000_000L));
        }
        example.stop();
    }

    /** A plain client frame: the camera, field of view and fog events of the view, then the HUD's overlay
     * events (nothing is drawn; what would be is kept in the shared buffer builder until the next frame). */
    private static void clientFrame() {
        com.mojang.blaze3d.vertex.Tesselator.m_85913_().m_85915_().clear();
        var player = Minecraft.m_91087_().f_91074_;
        MinecraftForge.EVENT_BUS.post(new ViewportEvent.ComputeCameraAngles(0.0, player.m_146908_(), player.m_146909_(), 0.0F));
        MinecraftForge.EVENT_BUS.post(new ViewportEvent.ComputeFov(0.0, 70.0));
        MinecraftForge.EVENT_BUS.post(new ViewportEvent.RenderFog(0.0, 0.0F, 192.0F));
        MinecraftForge.EVENT_BUS.post(new ViewportEvent.ComputeFogColor(0.0, 0.7F, 0.8F, 1.0F));
        var window = Minecraft.m_91087_().m_91268_();
        if (!MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Pre(window, 0.0F)))
            MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(window, 0.0F));
    }
}
