// Stand-in (Fabric Loader, host): marks client-only code.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
