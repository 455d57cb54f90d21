// Stand-in for Minecraft 1.20.1's BlockState: a block and its property values, as a value.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_2680(class_2248 method_26204, Map<class_2769<?>, Comparable<?>> properties) {
    public boolean method_26164(class_6862<class_2248> tag) {
        return tag.values.contains(method_26204);
    }

    public boolean method_27852(class_2248 block) {
        return method_26204 == block;
    }

    public boolean method_26215() {
        return method_26204 == class_2246.field_10124;
    }

    public boolean method_28498(class_2769<?> property) {
        return properties.containsKey(property);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        // A missing property gives null here; Minecraft throws.
        return (T) properties.get(property);
    }

    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        // Adds a missing property here; Minecraft throws instead.
        Map<class_2769<?>, Comparable<?>> changed = new HashMap<>(properties);
        changed.put(property, value);
        return new class_2680(method_26204, changed);
    }
}
