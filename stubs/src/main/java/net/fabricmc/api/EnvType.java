// Stand-in (Fabric Loader, host).
package net.fabricmc.api;

public enum EnvType {
    CLIENT, SERVER
}
