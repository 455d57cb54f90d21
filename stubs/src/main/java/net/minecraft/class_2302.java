// Stand-in for Minecraft 1.20.1's CropBlock: grows through ages 0 to 7.
package net.minecraft;

import java.util.Map;

public class class_2302 extends class_2248 {
    public static final class_2769<Integer> field_10835 = new class_2769<>("age");

    public class_2302() {
        super(Map.of(field_10835, 0));
    }

    public int method_9827() {
        return 7;
    }
}
