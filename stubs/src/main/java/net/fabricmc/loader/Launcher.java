// Stand-in for the Fabric loader's part, which starts the mod: it reads fabric.mod.json, loads the mod's
// en_us.json into Text, and runs every "main" entrypoint, then every "client" one, once per JVM. Its main
// then does what the game does on a player's clicks in a short session with the main tool.
package net.fabricmc.loader;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

public final class Launcher {
    private static String modId;

    /**
     * Entrypoints here must be plain class names with a no-argument constructor, both the main and
     * client lists must be present, and both kinds run in every JVM. Fabric's loader also takes
     * adapter objects and field or method references, lets either list be missing, and runs client
     * entrypoints only on the client.
     */
    public static synchronized String start() throws Exception {
        if (modId == null) {
            JsonObject mod = read("fabric.mod.json");
            String id = mod.get("id").getAsString();
            JsonObject lang = read("assets/" + id + "/lang/en_us.json");
            if (lang != null) {
                lang.entrySet().forEach(e -> class_2561.LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
            }
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            for (JsonElement name : entrypoints.getAsJsonArray("main")) {
                ((ModInitializer) create(name)).onInitialize();
            }
            for (JsonElement name : entrypoints.getAsJsonArray("client")) {
                ((ClientModInitializer) create(name)).onInitializeClient();
            }
            modId = id;
        }
        return modId;
    }

    /** Fires the group's modify-entries event, as the game does when it fills the group. */
    public static List<class_1792> groupEntries(class_5321<class_1761> group) {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(group).listeners().forEach(l -> l.modifyEntries(entries));
        return entries.items;
    }

    public static void main(String[] args) throws Exception {
        String id = start();
        for (class_1792 item : groupEntries(class_7706.field_41060)) {
            System.out.println("Tools group: " + class_7923.field_41178.method_10221(item));
        }
        class_1937 world = new class_1937(false);
        class_1657 player = new class_1657(world);
        class_1799 tool = new class_1799(class_7923.field_41178.method_10223(new class_2960(id, "zaltalin")));
        player.method_6122(class_1268.field_5808, tool);

        player.method_5660(true);
        tool.method_7909().method_7836(world, player, class_1268.field_5808);
        player.method_5660(false);
        report("Sneak-use in the air", world, player);

        class_2338 log = new class_2338(0, 0, 0);
        world.method_8652(log, class_2246.field_10431.method_9564(), 3);
        tool.method_7909().method_7884(new class_1838(world, player, class_1268.field_5808, log));
        report("Use on an oak log", world, player, log);

        class_2338 trunk = new class_2338(2, 0, 0);
        for (int y = 0; y < 3; y++) {
            world.method_8652(trunk.method_10069(0, y, 0), class_2246.field_10431.method_9564(), 3);
        }
        world.method_8652(trunk.method_10069(0, 3, 0), class_2246.field_10503.method_9564(), 3);
        class_2680 broken = world.method_8320(trunk);
        world.method_8651(trunk, true, player);
        tool.method_7909().method_7879(tool, world, broken, trunk, player);
        report("Break the bottom log of a small tree", world, player,
                trunk, trunk.method_10069(0, 1, 0), trunk.method_10069(0, 2, 0), trunk.method_10069(0, 3, 0));

        List<class_2561> tooltip = new ArrayList<>();
        tool.method_7909().method_7851(tool, world, tooltip, class_1836.field_8934);
        System.out.println("Tooltip:");
        tooltip.forEach(line -> System.out.println("  " + line.getString()));
    }

    private static void report(String step, class_1937 world, class_1657 player, class_2338... positions) {
        System.out.println(step + ":");
        player.messages.forEach(m -> System.out.println("  message " + m));
        player.messages.clear();
        for (class_2338 p : positions) {
            System.out.printf("  block %d %d %d is now %s%n", p.method_10263(), p.method_10264(), p.method_10260(),
                    class_7923.field_41175.method_10221(world.method_8320(p).method_26204()));
        }
        System.out.println("  tool wear " + player.method_6047().method_7919() + ", items on the ground " + world.entities.size());
    }

    private static Object create(JsonElement className) throws Exception {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    private static JsonObject read(String path) throws Exception {
        InputStream in = Launcher.class.getClassLoader().getResourceAsStream(path);
        if (in == null) {
            return null;
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
