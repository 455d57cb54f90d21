/*
 * Drives the multi-tool items through the calls the game makes against the stub world: use in the
 * air, use on a block, and a block break followed by the item's notification in mine. Each test
 * then checks blocks, wear, inventory, messages and sounds. Launcher.start runs once for the class
 * so the items exist, while JUnit builds a new instance for each test, giving it a fresh world,
 * player and origin; hold replaces the stack. The mode is read back through Mode.modelValue: Axe
 * 0.0, Pickaxe 0.25, Shovel 0.5, Hoe 0.75.
 */
package zaltalin.item;

import static net.minecraft.class_2246.*;
import static org.junit.jupiter.api.Assertions.*;
import static zaltalin.SurvivalMultiTool.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.Launcher;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SurvivalMultiToolItemTest {
    private final class_1937 world = new class_1937(false);
    private final class_1657 player = new class_1657(world);
    private final class_2338 origin = new class_2338(0, 0, 0);
    private class_1799 stack;

    @BeforeAll
    static void start() throws Exception {
        Launcher.start();
    }

    /**
     * The same object goes into the main hand and into stack, so wear and NBT the item writes to
     * the held stack show through stack.
     */
    private void hold(class_1792 tool) {
        stack = new class_1799(tool);
        player.method_6122(class_1268.field_5808, stack);
    }

    private class_1269 useOn(class_2338 pos) {
        return stack.method_7909().method_7884(new class_1838(world, player, class_1268.field_5808, pos));
    }

    /**
     * The sneaking flag is set and left set, so a useOn after useInAir(true) also runs sneaking;
     * only the result kind is returned.
     */
    private class_1269 useInAir(boolean sneaking) {
        player.method_5660(sneaking);
        return stack.method_7909().method_7836(world, player, class_1268.field_5808).method_5467();
    }

    // What the game does when the player breaks a block with the tool.
    private void mine(class_2338 pos) {
        // The state is read before the break, because afterwards the block is gone and the item
        // must still be told what was broken.
        class_2680 state = world.method_8320(pos);
        world.method_8651(pos, true, player);
        stack.method_7909().method_7879(stack, world, state, pos, player);
    }

    private void set(int x, int y, int z, class_2248 block) {
        world.method_8652(new class_2338(x, y, z), block.method_9564(), 3);
    }

    private class_2248 at(int x, int y, int z) {
        return world.method_8320(new class_2338(x, y, z)).method_26204();
    }

    /**
     * Only valid once a message has been sent; with none it throws.
     */
    private String lastMessage() {
        return player.messages.get(player.messages.size() - 1);
    }

    @Test
    void sneakingUseInTheAirOrOnABlockCyclesTheModeOnTheServer() {
        hold(IRON_MULTI_TOOL);
        List<Float> stored = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            // Even steps use in the air and odd ones click the origin. Sneaking stays on from the
            // air use, so the clicks cycle the mode too.
            assertEquals(class_1269.field_21466, i % 2 == 0 ? useInAir(true) : useOn(origin));
            stored.add(SurvivalMultiToolItem.Mode.modelValue(stack));
        }
        // From the default Axe (0.0) the mode walks Pickaxe, Shovel and Hoe, then wraps back to
        // Axe.
        assertEquals(List.of(0.25f, 0.5f, 0.75f, 0.0f), stored);
        assertEquals(List.of("[action bar] Mode: Pickaxe", "[action bar] Mode: Shovel", "[action bar] Mode: Hoe",
                "[action bar] Mode: Axe"), player.messages);

        // A second player in a world built with true, called client here, sneak-uses. Its stack
        // gets no NBT and it receives no message, so the mode changes only in a world built with
        // false.
        class_1657 client = new class_1657(new class_1937(true));
        client.method_5660(true);
        client.method_6122(class_1268.field_5808, new class_1799(IRON_MULTI_TOOL));
        class_1799 held = IRON_MULTI_TOOL.method_7836(client.method_37908(), client, class_1268.field_5808).method_5466();
        assertFalse(held.method_7985());
        assertTrue(client.messages.isEmpty());
    }

    @Test
    void airUseInShovelModeCyclesTheMainToolsEarthmoverSize() {
        hold(SurvivalMultiTool_ITEM);
        // A click on sand only switches to shovel: the game follows a passed block use with the item use.
        set(0, 0, 0, field_10102);
        if (useOn(origin) == class_1269.field_5811) {
            useInAir(false);
        }
        // Each plain air use in Shovel mode moves the size from 3 to 5, then 7, then back to 3,
        // announcing the new size each time.
        for (String size : List.of("5", "7", "3")) {
            assertEquals(class_1269.field_21466, useInAir(false));
            assertEquals("[action bar] Earthmover size: " + size, lastMessage());
        }
        // Two sneak-uses take the iron tool from Axe through Pickaxe to Shovel, yet a plain air
        // use passes: only the main item has an earthmover size.
        hold(IRON_MULTI_TOOL);
        useInAir(true);
        useInAir(true);
        assertEquals(class_1269.field_5811, useInAir(false));
    }

    @Test
    void useStripsEveryLogWoodStemAndHyphaeKeepingItsAxis() {
        hold(IRON_MULTI_TOOL);
        int stripped = 0;
        // Entries whose path already starts with stripped_ are skipped, as they have nothing left
        // to strip.
        for (class_2248 log : class_3481.field_15475.values) {
            String path = class_7923.field_41175.method_10221(log).method_12832();
            if (!path.startsWith("stripped_")) {
                // The axis is set to field_11048 before the use, so the check below shows the
                // stripped block copies the axis rather than taking its own.
                world.method_8652(origin, log.method_9564().method_11657(class_2465.field_11459, class_2350.class_2351.field_11048), 3);
                assertEquals(class_1269.field_21466, useOn(origin));
                class_2680 state = world.method_8320(origin);
                assertEquals("stripped_" + path, class_7923.field_41175.method_10221(state.method_26204()).method_12832());
                assertEquals(class_2350.class_2351.field_11048, state.method_11654(class_2465.field_11459));
                // sounds is indexed by the strip count, so each strip must add exactly one sound,
                // and each strip costs one point of wear.
                assertEquals(class_3417.field_14675, world.sounds.get(stripped));
                assertEquals(++stripped, stack.method_7919());
                assertEquals("[action bar] Mode: Axe", lastMessage());
            }
        }
        // The tag must hold exactly 20 strippable entries.
        assertEquals(20, stripped);
    }

    @Test
    void useMakesPathsWithAirAboveAndTillsOtherwise() {
        hold(STONE_MULTI_TOOL);
        // Maps each ground block to the block it becomes when tilled; the path check below holds
        // for all of them.
        Map<class_2248, class_2248> tilled = Map.of(field_10566, field_10362, field_10219, field_10362, field_10520,
                field_10362, field_10402, field_10362, field_10253, field_10566, field_28685, field_10566);
        tilled.forEach((ground, result) -> {
            set(0, 0, 0, ground);
            set(0, 1, 0, field_10124);
            // With air above, the use makes a path and switches to Shovel. With field_10340 above,
            // the same ground is tilled and the mode becomes Hoe, so the block above picks the
            // action.
            assertEquals(class_1269.field_21466, useOn(origin));
            assertEquals(field_10194, at(0, 0, 0));
            assertEquals("[action bar] Mode: Shovel", lastMessage());
            set(0, 0, 0, ground);
            set(0, 1, 0, field_10340);
            useOn(origin);
            assertEquals(result, at(0, 0, 0));
            assertEquals("[action bar] Mode: Hoe", lastMessage());
        });
        set(0, 0, 0, field_10194);
        set(0, 1, 0, field_10124);
        // An existing path with air above is tilled, not made into a path again. The first two
        // sounds ever played are the path sound and then the tilling sound, both from the first
        // ground block handled.
        useOn(origin);
        assertEquals(field_10362, at(0, 0, 0));
        assertEquals(List.of(class_3417.field_14616, class_3417.field_14846), world.sounds.subList(0, 2));

        set(0, 0, 0, field_10340);
        // A block with no tool action passes and stays as it was, yet the mode still moves from
        // Hoe to Pickaxe (0.25).
        assertEquals(class_1269.field_5811, useOn(origin));
        assertEquals(field_10340, at(0, 0, 0));
        assertEquals(0.25f, SurvivalMultiToolItem.Mode.modelValue(stack));
    }

    @Test
    void theMainToolHarvestsGrownCropsAndReplantsThem() {
        class_2680 young = field_10293.method_9564();
        class_2680 grown = young.method_11657(class_2302.field_10835, 7);
        hold(IRON_MULTI_TOOL);
        world.method_8652(origin, grown, 3);
        // The iron tool passes on a grown crop, since only the main item harvests. The main item
        // passes on a young crop and leaves it as it was.
        assertEquals(class_1269.field_5811, useOn(origin));
        hold(SurvivalMultiTool_ITEM);
        world.method_8652(origin, young, 3);
        assertEquals(class_1269.field_5811, useOn(origin));
        assertEquals(young, world.method_8320(origin));

        world.method_8652(origin, grown, 3);
        // near lies about 3.7 from the origin in a straight line and far only 2.6, yet only near
        // is gathered, so the reach is bounded per axis, not by distance.
        class_1542 near = new class_1542(world, 2.4, 2.4, -1.4, new class_1799(field_10566.method_8389(), 5));
        class_1542 far = new class_1542(world, 2.6, 0, 0, new class_1799(field_10566.method_8389(), 5));
        world.entities.addAll(List.of(near, far));
        assertEquals(class_1269.field_21466, useOn(origin));
        assertEquals(young, world.method_8320(origin));
        assertEquals(List.of(far), world.entities);
        class_1799[] inventory = player.method_31548().main;
        // near's five items land in slot 0 and the harvest in slot 1; one harvest costs one point
        // of wear.
        assertEquals(5, inventory[0].method_7947());
        assertEquals(field_10293.method_8389(), inventory[1].method_7909());
        assertEquals(1, stack.method_7919());

        // Breaking a grown crop harvests too; what no longer fits stays on the ground.
        for (int i = 0; i < 35; i++) {
            inventory[i] = new class_1799(IRON_MULTI_TOOL);
        }
        world.entities.add(near);
        near.method_6979(new class_1799(field_10219.method_8389(), 70));
        world.method_8652(origin, grown, 3);
        // Slot 35 takes 64 of near's 70 items (the stack limit), leaving 6 on near. The harvest no
        // longer fits, so one more entity joins far and near.
        mine(origin);
        assertEquals(young, world.method_8320(origin));
        assertEquals(64, inventory[35].method_7947());
        assertEquals(6, near.method_6983().method_7947());
        assertEquals(3, world.entities.size());
    }

    @Test
    void breakingABlockSwitchesToItsMode() {
        hold(WOODEN_MULTI_TOOL);
        // Each broken block sets the mode of the tool that mines it, here Shovel, Axe, Pickaxe and
        // Hoe, ending on 0.75.
        for (class_2248 block : List.of(field_10362, field_10431, field_10340, field_10503)) {
            set(0, 0, 0, block);
            mine(origin);
        }
        assertEquals(List.of("[action bar] Mode: Shovel", "[action bar] Mode: Axe", "[action bar] Mode: Pickaxe",
                "[action bar] Mode: Hoe"), player.messages);
        assertEquals(0.75f, SurvivalMultiToolItem.Mode.modelValue(stack));
    }

    @Test
    void theMainToolFellsUpToSixtyFourLogsOfTheKindBrokenThroughEdgesAndCorners() {
        hold(SurvivalMultiTool_ITEM);
        // Builds a 70-high column and a log at (1,1,1) that touches the column only by a corner.
        // It also places a log of another kind at (-1,0,0) and a non-log at (0,0,1).
        for (int y = 0; y < 70; y++) {
            set(0, y, 0, field_10431);
        }
        set(1, 1, 1, field_10431);
        set(-1, 0, 0, field_10511);
        set(0, 0, 1, field_10340);
        // 64 logs go: the broken one, y 1 to 62, and the corner log at (1,1,1). The felling stops
        // there and leaves y 63. One point of wear is charged for each log, the hand-broken one
        // included.
        mine(origin);
        assertEquals(field_10124, at(1, 1, 1));
        assertEquals(field_10124, at(0, 62, 0));
        assertEquals(field_10431, at(0, 63, 0));
        assertEquals(field_10511, at(-1, 0, 0));
        assertEquals(field_10340, at(0, 0, 1));
        assertEquals(64, stack.method_7919());
    }

    @Test
    void theMainToolMinesUpToThirtyTwoOresJoinedByFaces() {
        hold(SurvivalMultiTool_ITEM);
        // Ore runs along x from 0 to 39. The ore at (-1,1,0) touches (0,0,0) only by an edge and
        // sits beside the block at (0,1,0).
        for (int x = 0; x < 40; x++) {
            set(x, 0, 0, field_10212);
        }
        set(-1, 1, 0, field_10212);
        set(0, 1, 0, field_10340);
        mine(origin);
        // 32 ores go, x 0 to 31, counting the broken one, and x 32 stays. The edge-joined ore is
        // left because only face neighbours are followed.
        assertEquals(field_10124, at(31, 0, 0));
        assertEquals(field_10212, at(32, 0, 0));
        assertEquals(field_10212, at(-1, 1, 0));
        assertEquals(field_10340, at(0, 1, 0));
    }

    @Test
    void theMainToolDigsTheEarthmoverSquareAndStopsWhenItBreaks() {
        hold(SurvivalMultiTool_ITEM);
        // The two sneak-uses go from Axe to Pickaxe to Shovel, then a plain air use raises the
        // earthmover size from 3 to 5.
        useInAir(true);
        useInAir(true);
        useInAir(false);
        player.method_5660(false);
        player.facing = class_2350.field_11034;
        for (int x = -3; x <= 3; x++) {
            for (int z = -3; z <= 3; z++) {
                set(x, 0, z, field_10566);
                set(x, 1, z, field_10566);
            }
        }
        set(2, 0, -1, field_10340);
        mine(origin);
        for (int x = -3; x <= 3; x++) {
            for (int z = -3; z <= 3; z++) {
                // Size 5 digs only the cells with |x| and |z| up to 2 at y 0. The check only asks
                // that a cell no longer holds the block set there, so (2,0,-1) passes whether dug
                // or not.
                assertEquals(Math.abs(x) <= 2 && Math.abs(z) <= 2, at(x, 0, z) != field_10566, x + " " + z);
                assertEquals(field_10566, at(x, 1, z));
            }
        }
        // Wear ends at 24 for the 25 cells of the square.
        assertEquals(24, stack.method_7919());

        // Adds 2031 − 24 − 2 = 2005 wear, reaching 2029, which is two short of the main item's
        // 2031. The next dig uses up the last two points and the stack empties before both (1,0,0)
        // and (1,0,1) are dug.
        stack.method_7956(2031 - 24 - 2, player, e -> { });
        set(0, 0, 0, field_10219);
        set(1, 0, 0, field_10566);
        set(1, 0, 1, field_10566);
        mine(origin);
        assertTrue(stack.method_7960());
        assertNotEquals(at(1, 0, 0), at(1, 0, 1));
    }

    @Test
    void statsFollowTheMaterialAndTheMainToolDigsEveryTargetAtTwelve() {
        for (class_2248 block : List.of(field_10340, field_10431, field_10566, field_10293, field_10503)) {
            class_2680 state = block.method_9564();
            // Every listed block is suitable for the diamond tool, which mines each at 8.0, the
            // vanilla diamond speed; the main item mines each at 12.0.
            assertTrue(DIAMOND_MULTI_TOOL.method_7856(state));
            assertEquals(8.0f, DIAMOND_MULTI_TOOL.method_7865(null, state));
            assertEquals(12.0f, SurvivalMultiTool_ITEM.method_7865(null, state));
        }
        class_2680 air = field_10124.method_9564();
        assertFalse(SurvivalMultiTool_ITEM.method_7856(air));
        // A block outside every tool kind is not suitable and keeps the default speed of 1.0.
        assertEquals(1.0f, SurvivalMultiTool_ITEM.method_7865(null, air));
        // Enchantability follows the vanilla tool materials: wood 15, stone 5, iron 14, gold 22,
        // diamond 10, netherite 15.
        assertEquals(List.of(15, 5, 14, 22, 10, 15), List.of(WOODEN_MULTI_TOOL, STONE_MULTI_TOOL, IRON_MULTI_TOOL,
                GOLDEN_MULTI_TOOL, DIAMOND_MULTI_TOOL, SurvivalMultiTool_ITEM).stream().map(class_1792::method_7837).toList());
    }
}
