// Replacement (Xaero's Minimap, outside code): at start it looks up the mod's own jar and prints the path.
package xaero.common.platform.services;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;

public class FabricPlatformHelper implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        System.out.println("[Xaero's Minimap] mod file: " + getModFile("xaerominimap"));
    }

    public Path getModFile(String modId) {
        return findJar(modId);
    }

    /** The first jar in the game dir's mods/ folder whose name starts with the mod id, or null. */
    public static Path findJar(String modId) {
        Path found = null;
        try (Stream<Path> files = Files.list(FabricLoader.getInstance().getGameDir().resolve("mods"))) {
            found = files.filter(file -> file.getFileName().toString().startsWith(modId) && file.toString().endsWith(".jar"))
                    .findFirst().orElse(null);
        } catch (IOException e) {
            // no mods folder: no jar
        }
        return found;
    }
}
