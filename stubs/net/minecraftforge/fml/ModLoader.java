// Plain stand-in for Forge's mod loading, the host's part of the example: finds the @Mod class and
// the @Mod.EventBusSubscriber classes, builds the mod, initialises and subscribes them, fires the registry events,
// entity attribute creation, common setup (client setup on the client) and the creative tabs'
// contents in the host's order.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.BusBuilder;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    private static final List<String> HOST_PACKAGES = List.of("net/minecraft/", "net/minecraftforge/", "com/mojang/", "software/bernie/");
    public final IEventBus modBus = BusBuilder.builder();
    public final Dist dist;
    public final String modId;
    public final Object mod;

    private ModLoader(Path gameDir, Dist dist) throws ReflectiveOperationException, IOException {
        this.dist = dist;
        FMLPaths.setGameDir(gameDir);
        List<Class<?>> classes = findClasses();
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst()
                .orElseThrow(() -> new IllegalStateException("No @Mod class among the compiled classes"));
        modId = modClass.getAnnotation(Mod.class).value();
        FMLEnvironment.dist = dist;
        // the game's own content exists before any mod is built
        net.minecraft.sounds.SoundEvents.f_11678_.getClass();
        Items.f_41852_.getClass();
        CreativeModeTabs.f_256788_.getClass();
        net.minecraft.world.effect.MobEffects.bootstrap();
        net.minecraft.world.entity.EntityType.f_20532_.getClass();
        FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
        mod = modClass.getDeclaredConstructor().newInstance();
        // as Forge, once the mod is built: each subscriber class is initialised and registered on its bus
        for (Class<?> clazz : classes) {
            Mod.EventBusSubscriber sub = clazz.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub == null || !List.of(sub.value()).contains(dist) || !(sub.modid().isEmpty() || sub.modid().equals(modId)))
                continue;
            Class<?> subscriber = Class.forName(clazz.getName(), true, clazz.getClassLoader());
            (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
        }
        for (ForgeRegistry<?> registry : ForgeRegistry.all())
            modBus.post(new RegisterEvent(registry));
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new FMLCommonSetupEvent());
        if (dist == Dist.CLIENT) {
            modBus.post(new net.minecraftforge.client.event.RegisterParticleProvidersEvent(net.minecraft.client.Minecraft.m_91087_().f_91061_));
            modBus.post(new FMLClientSetupEvent());
            net.minecraft.client.Minecraft.m_91087_().m_91290_().loadRenderers(modBus);
        }
        buildCreativeTabs();
    }

    /** Builds each tab's contents: its own generator, then BuildCreativeModeTabContentsEvent. */
    @SuppressWarnings("unchecked")
    private void buildCreativeTabs() {
        CreativeModeTab.ItemDisplayParameters parameters = new CreativeModeTab.ItemDisplayParameters(false);
        for (ForgeRegistry<?> registry : ForgeRegistry.all()) {
            if (!registry.getRegistryKey().equals(Registries.f_279569_))
                continue;
            for (var entry : ((ForgeRegistry<CreativeModeTab>) registry).getEntries()) {
                CreativeModeTab.Output output = entry.getValue().buildContents(parameters);
                modBus.post(new BuildCreativeModeTabContentsEvent(entry.getValue(), entry.getKey(), parameters, output));
            }
        }
    }

    /** The data run: GatherDataEvent on the mod bus (server and client data), then each provider the mods
     *  added writes its files under outputFolder. */
    public void runData(Path outputFolder) {
        net.minecraft.data.DataGenerator generator = new net.minecraft.data.DataGenerator(outputFolder);
        modBus.post(new net.minecraftforge.data.event.GatherDataEvent(generator, new net.minecraftforge.common.data.ExistingFileHelper(),
                java.util.concurrent.CompletableFuture.completedFuture(net.minecraft.core.RegistryAccess.serverRegistries()), true, true));
        generator.m_123917_();
    }

    /** Loads the mod once for this process, its game folder at gameDir, on the given side. */
    public static ModLoader load(Path gameDir, Dist dist) {
        try {
            return new ModLoader(gameDir, dist);
        } catch (ReflectiveOperationException | IOException e) {
            throw new IllegalStateException("Could not load the mod", e);
        }
    }

    private static List<Class<?>> findClasses() throws IOException {
        ClassLoader loader = ModLoader.class.getClassLoader();
        List<Class<?>> classes = new ArrayList<>();
        for (URL root : Collections.list(loader.getResources(""))) {
            if (!"file".equals(root.getProtocol()))
                continue;
            Path dir;
            try {
                dir = Paths.get(root.toURI());
            } catch (URISyntaxException e) {
                continue;
            }
            try (Stream<Path> files = Files.walk(dir)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                    String name = dir.relativize(file).toString().replace('\\', '/');
                    if (HOST_PACKAGES.stream().anyMatch(name::startsWith))
                        continue;
                    try {
                        classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader));
                    } catch (ClassNotFoundException | LinkageError e) {
                        // a class that cannot be linked here is not part of the mod
                    }
                }
            }
        }
        return classes;
    }
}
