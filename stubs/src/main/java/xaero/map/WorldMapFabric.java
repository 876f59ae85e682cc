// Replacement (Xaero's World Map, outside code): at start it looks up the mod's own jar and prints the path.
package xaero.map;

import java.nio.file.Path;

import net.fabricmc.api.ClientModInitializer;

import xaero.common.platform.services.FabricPlatformHelper;

public class WorldMapFabric implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        System.out.println("[Xaero's World Map] mod file: " + fetchModFile());
    }

    public Path fetchModFile() {
        return FabricPlatformHelper.findJar("xaeroworldmap");
    }
}
