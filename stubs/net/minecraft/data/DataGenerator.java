// Plain stand-in for Minecraft's DataGenerator (with Forge's addProvider and getPackOutput): the
// providers of a data run and the folder they write into.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    private final PackOutput packOutput;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputFolder) {
        this.packOutput = new PackOutput(outputFolder);
    }

    public PackOutput getPackOutput() {
        return packOutput;
    }

    public <T extends DataProvider> T addProvider(boolean toRun, T provider) {
        if (toRun)
            providers.add(provider);
        return provider;
    }

    /** run: each provider writes its files */
    public void m_123917_() {
        for (DataProvider provider : providers) {
            provider.m_213708_(CachedOutput.f_236016_).join();
            System.out.println("[data] " + provider.m_6055_() + " written to " + packOutput.m_245114_());
        }
    }
}
