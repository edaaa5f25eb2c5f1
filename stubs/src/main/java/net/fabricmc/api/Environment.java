package net.fabricmc.api;

/** Stand-in for Fabric Loader's marker of the side a class is meant for; it changes nothing here. */
public @interface Environment {
    EnvType value();
}
