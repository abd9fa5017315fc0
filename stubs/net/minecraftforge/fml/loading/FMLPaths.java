// Plain stand-in for Forge's FMLPaths: the config folder lies in the game folder the host was started in.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;
import java.nio.file.Paths;

public enum FMLPaths {
    CONFIGDIR("config");

    private static Path gameDir = Paths.get(".");
    private final String relative;

    FMLPaths(String relative) {
        this.relative = relative;
    }

    public static void setGameDir(Path dir) {
        gameDir = dir;
    }

    public Path get() {
        Path path = gameDir.resolve(relative);
        path.toFile().mkdirs();
        return path;
    }
}
