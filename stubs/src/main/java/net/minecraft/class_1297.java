// Stand-in for Minecraft 1.20.1's Entity: a position in a world, sneaking and a horizontal facing.
package net.minecraft;

/**
 * Facing is a settable field defaulting to field_11043, whereas Minecraft's Entity derives it from
 * the yaw.
 */
public class class_1297 {
    private final class_1937 world;
    public final double x, y, z;
    public class_2350 facing = class_2350.field_11043;
    private boolean sneaking;

    public class_1297(class_1937 world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_1937 method_37908() {
        return world;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void method_5660(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public class_2350 method_5735() {
        return facing;
    }

    public void method_31472() {
        world.entities.remove(this);
    }
}
