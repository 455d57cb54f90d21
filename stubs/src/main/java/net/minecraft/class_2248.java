// Stand-in for Minecraft 1.20.1's Block: its default state and its item.
package net.minecraft;

import java.util.Map;

public class class_2248 {
    private final class_2680 defaultState;
    /**
     * Here each block's own plain item, not Minecraft's BlockItem.
     */
    private final class_1792 item = new class_1792(new class_1792.class_1793());

    public class_2248() {
        this(Map.of());
    }

    protected class_2248(Map<? extends class_2769<?>, ? extends Comparable<?>> properties) {
        this.defaultState = new class_2680(this, Map.copyOf(properties));
    }

    public class_2680 method_9564() {
        return defaultState;
    }

    public class_1792 method_8389() {
        return item;
    }
}
