// Stand-in for Minecraft 1.20.1's Text: a translation key and its arguments.
package net.minecraft;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public record class_2561(String key, Object... args) {
    /** The loaded language: translation key to text. */
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    public static class_2561 method_43471(String key) {
        return new class_2561(key);
    }

    public static class_2561 method_43469(String key, Object... args) {
        return new class_2561(key, args);
    }

    /** The text in the loaded language with the arguments filled in; the key where none is loaded. */
    public String getString() {
        Object[] filled = Arrays.stream(args).map(a -> a instanceof class_2561 t ? t.getString() : a).toArray();
        return String.format(LANGUAGE.getOrDefault(key, key), filled);
    }
}
