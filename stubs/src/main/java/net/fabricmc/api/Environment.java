// Stand-in for the Fabric loader's Environment annotation.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
