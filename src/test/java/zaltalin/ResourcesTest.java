/*
 * Checks the mod's English tooltips and item model files against the running items. Both tests
 * call Launcher.start first so that the items and translations exist. They then put stacks in the
 * player's main hand and advance the mode only through sneakUse. The model test matches each
 * override's threshold with the exact value the registered mode property returns after each step,
 * so the JSON and the code must agree float for float.
 */
package zaltalin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.loader.Launcher;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

class ResourcesTest {
    private final class_1937 world = new class_1937(false);
    private final class_1657 player = new class_1657(world);

    /**
     * The result's stack is whatever the player's main hand holds, so callers must first put a
     * stack of the same item there. Each call moves the held stack one mode on; from the default
     * Axe, three calls give Pickaxe, Shovel and Hoe.
     */
    private class_1799 sneakUse(class_1792 item) {
        player.method_5660(true);
        return item.method_7836(world, player, class_1268.field_5808).method_5466();
    }

    /**
     * Asks the stack's own item for its tooltip and turns each line into its plain string, so
     * lines compare directly with the translated text.
     */
    private List<String> tooltip(class_1799 stack) {
        List<class_2561> lines = new ArrayList<>();
        stack.method_7909().method_7851(stack, world, lines, class_1836.field_8934);
        return lines.stream().map(class_2561::getString).toList();
    }

    @Test
    void tooltipsReadInEnglish() throws Exception {
        Launcher.start();
        player.method_6122(class_1268.field_5808, new class_1799(SurvivalMultiTool.IRON_MULTI_TOOL));
        // A new iron stack starts in Axe mode, so one sneak-use shows Pickaxe. The iron tool has
        // only the mode line, while a fresh main item also lists its abilities, its earthmover
        // size of 3 and the controls.
        assertEquals(List.of("Mode: Pickaxe"), tooltip(sneakUse(SurvivalMultiTool.IRON_MULTI_TOOL)));
        assertEquals(List.of("Mode: Axe", "Fells whole trees, mines ore veins, harvests and replants crops",
                "Earthmover: digs 3 wide",
                "Sneak and use to switch the mode; use in the air in Shovel mode to change the dig size"),
                tooltip(new class_1799(SurvivalMultiTool.SurvivalMultiTool_ITEM)));
    }

    @Test
    void eachModelDrawsTheModeThatTheClientPropertyGives() throws Exception {
        String id = Launcher.start();
        // Each item path with the vanilla material whose tool models it must reuse; the path
        // zaltalin draws the netherite ones.
        Map<String, String> materials = Map.of("wooden_multi_tool", "wooden", "stone_multi_tool", "stone",
                "iron_multi_tool", "iron", "golden_multi_tool", "golden", "diamond_multi_tool", "diamond",
                "zaltalin", "netherite");
        for (Map.Entry<String, String> tool : materials.entrySet()) {
            String path = "assets/" + id + "/models/item/" + tool.getKey() + ".json";
            JsonObject model = JsonParser.parseReader(new InputStreamReader(
                    getClass().getClassLoader().getResourceAsStream(path))).getAsJsonObject();
            String vanilla = "minecraft:item/" + tool.getValue() + "_";
            // The axe look comes from the parent model, which is what a stack in Axe mode (0.0)
            // shows when no override matches.
            assertEquals(vanilla + "axe", model.get("parent").getAsString(), path);
            Map<Float, String> drawn = new HashMap<>();
            for (JsonElement override : model.getAsJsonArray("overrides")) {
                JsonObject predicate = override.getAsJsonObject().getAsJsonObject("predicate");
                // One condition per override keeps the map key as the mode threshold alone.
                assertEquals(1, predicate.size(), path);
                drawn.put(predicate.get(id + ":mode").getAsFloat(), override.getAsJsonObject().get("model").getAsString());
            }
            class_1792 item = class_7923.field_41178.method_10223(new class_2960(id, tool.getKey()));
            class_6395 mode = class_5272.method_27878(item, new class_2960(id, "mode"));
            player.method_6122(class_1268.field_5808, new class_1799(item));
            for (String look : List.of("pickaxe", "shovel", "hoe")) {
                // The lookup is an exact float match, so each override's threshold must equal what
                // the property returns for these three steps: 0.25, 0.5 and 0.75 by the item test.
                // A threshold of 0.3, for example, would give null and fail.
                assertEquals(vanilla + look, drawn.get(mode.unclampedCall(sneakUse(item), world, player, 0)), path);
            }
        }
    }
}
