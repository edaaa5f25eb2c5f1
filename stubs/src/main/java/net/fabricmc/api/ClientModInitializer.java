package net.fabricmc.api;

/** Stand-in for Fabric Loader's client entrypoint: the client calls it once, after loading the mod. */
public interface ClientModInitializer {
    void onInitializeClient();
}
