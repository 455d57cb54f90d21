/*
 * Checks what Launcher.start registers: the six tools looked up by path under the mod id, each
 * unstackable, with its durability, with fire resistance on the zaltalin item alone, and with the
 * mode property the models read. It then checks that filling the tools group yields exactly these
 * items.
 */
package zaltalin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_5272;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class SurvivalMultiToolTest {
    @Test
    void startRegistersSixToolsInTheToolsGroupWithTheModeProperty() throws Exception {
        String id = Launcher.start();
        String[] paths = {"wooden_multi_tool", "stone_multi_tool", "iron_multi_tool", "golden_multi_tool",
                "diamond_multi_tool", "zaltalin"};
        // Paired by index with paths; these are the vanilla tool-material durabilities, from wood
        // through netherite.
        int[] durability = {59, 131, 250, 32, 1561, 2031};
        List<class_1792> tools = new ArrayList<>();
        for (int i = 0; i < paths.length; i++) {
            class_1792 tool = class_7923.field_41178.method_10223(new class_2960(id, paths[i]));
            assertEquals(1, tool.maxCount, paths[i]);
            assertEquals(durability[i], tool.maxDamage, paths[i]);
            assertEquals(paths[i].equals("zaltalin"), tool.fireproof, paths[i]);
            assertNotNull(class_5272.method_27878(tool, new class_2960(id, "mode")), paths[i]);
            tools.add(tool);
        }
        // List equality makes order matter too: the group must receive the tools in the order of
        // paths, with nothing extra.
        assertEquals(tools, Launcher.groupEntries(class_7706.field_41060));
    }
}
