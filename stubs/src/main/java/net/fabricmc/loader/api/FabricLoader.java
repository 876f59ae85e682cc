// Stand-in (Fabric Loader, host): the game and config folders. The game dir is the working directory
// unless the system property fabric.gameDir names another.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private final Path gameDir = Path.of(System.getProperty("fabric.gameDir", "")).toAbsolutePath();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getGameDir() {
        return gameDir;
    }

    public Path getConfigDir() {
        return gameDir.resolve("config");
    }
}
