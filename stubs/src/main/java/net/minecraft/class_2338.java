// Stand-in for Minecraft 1.20.1's BlockPos: x, y and z, equal by coordinates.
package net.minecraft;

public record class_2338(int method_10263, int method_10264, int method_10260) {
    /**
     * Always this here, as no mutable positions exist in this stub.
     */
    public class_2338 method_10062() {
        return this;
    }

    public class_2338 method_10069(int x, int y, int z) {
        return new class_2338(method_10263 + x, method_10264 + y, method_10260 + z);
    }

    public class_2338 method_10079(class_2350 direction, int distance) {
        return method_10069(direction.x * distance, direction.y * distance, direction.z * distance);
    }

    public class_2338 method_10093(class_2350 direction) {
        return method_10079(direction, 1);
    }

    public class_2338 method_10084() {
        return method_10093(class_2350.field_11036);
    }
}
