/*
 * Implements a multi-tool item whose current mode is kept on the item stack under MODE_KEY, and
 * whose earthmover size is kept there under EARTHMOVER_SIZE_KEY. The mode changes when the player
 * uses the item while sneaking, or automatically from the kind of block being used or broken.
 * Using the item on a block (method_7884) tries a fixed chain of actions and stops at the first
 * that applies: crop harvest, stripping, path making, then tilling. After a block is broken
 * (method_7879), the worldshaper variant adds replanting, tree and ore-vein breaking, and square
 * area digging. The Mode and EarthmoverSize enums turn the stack data back into values, using
 * defaults when it is missing or invalid.
 */
package zaltalin.item;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1810;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2465;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_7923;

public class SurvivalMultiToolItem extends class_1810 {
    private static final String MODE_KEY = "survival_multi_tool_mode";
    private static final String EARTHMOVER_SIZE_KEY = "survival_multi_tool_earthmover_size";
    /**
     * Caps the total logs broken by one tree fell, counting the block the player broke;
     * breakConnectedBlocks receives this as limit.
     */
    private static final int MAX_TREE_LOGS = 64;
    /**
     * Caps the total ore blocks per vein, counting the broken block, so at most 31 extra blocks
     * are removed.
     */
    private static final int MAX_ORE_VEIN = 32;
    /**
     * Blocks that excavateArea may remove. Every entry is also listed in isShovelTarget, so
     * breaking one always switches the mode to SHOVEL first.
     */
    private static final Set<class_2248> EARTHMOVER_BLOCKS = Set.of(
            class_2246.field_10566, class_2246.field_10219, class_2246.field_10102,
            class_2246.field_10534, class_2246.field_10255, class_2246.field_10460,
            class_2246.field_37576, class_2246.field_10477, class_2246.field_10491,
            class_2246.field_10114, class_2246.field_22090);

    private final class_1832 material;
    /**
     * Turns on the extra behaviour: fixed 12.0f mining speed, size cycling, harvest and replant,
     * connected breaking and area digging.
     */
    private final boolean worldshaper;

    // Log/stem block -> its stripped counterpart
    private static final Map<class_2248, class_2248> STRIPPED_BLOCKS = Map.ofEntries(
            Map.entry(class_2246.field_10431, class_2246.field_10519),
            Map.entry(class_2246.field_10126, class_2246.field_10250),
            Map.entry(class_2246.field_10037, class_2246.field_10436),
            Map.entry(class_2246.field_10155, class_2246.field_10558),
            Map.entry(class_2246.field_10511, class_2246.field_10366),
            Map.entry(class_2246.field_10307, class_2246.field_10204),
            Map.entry(class_2246.field_10306, class_2246.field_10254),
            Map.entry(class_2246.field_10303, class_2246.field_10084),
            Map.entry(class_2246.field_10533, class_2246.field_10622),
            Map.entry(class_2246.field_9999, class_2246.field_10103),
            Map.entry(class_2246.field_10010, class_2246.field_10244),
            Map.entry(class_2246.field_10178, class_2246.field_10374),
            Map.entry(class_2246.field_37545, class_2246.field_37548),
            Map.entry(class_2246.field_37549, class_2246.field_37550),
            Map.entry(class_2246.field_42729, class_2246.field_42732),
            Map.entry(class_2246.field_42733, class_2246.field_42730),
            Map.entry(class_2246.field_22118, class_2246.field_22119),
            Map.entry(class_2246.field_22505, class_2246.field_22506),
            Map.entry(class_2246.field_22111, class_2246.field_22112),
            Map.entry(class_2246.field_22503, class_2246.field_22504));

    public SurvivalMultiToolItem(class_1832 material, boolean worldshaper, class_1792.class_1793 settings) {
        // Both variants call method_7889(1) and method_7895 with material.method_8025(); only the
        // worldshaper variant also chains method_24359.
        super(material, 2, -2.8f, worldshaper ? settings.method_7889(1).method_7895(material.method_8025()).method_24359()
                : settings.method_7889(1).method_7895(material.method_8025()));
        this.material = material;
        this.worldshaper = worldshaper;
    }

    public int method_7837() {
        return this.material.method_8026();
    }

    public boolean method_7856(class_2680 state) {
        return super.method_7856(state)
                || state.method_26164(class_3481.field_33713)
                || isHoeTarget(state)
                || isShovelTarget(state)
                || isQuickPlant(state);
    }

    /**
     * Every block this tool handles (the three tag checks plus the hoe, shovel and quick-plant
     * groups) gets one speed: 12.0f for a worldshaper, otherwise the material's method_8027 value.
     * Other blocks fall back to the parent class.
     */
    public float method_7865(class_1799 stack, class_2680 state) {
        if (state.method_26164(class_3481.field_33715)
                || state.method_26164(class_3481.field_33713)
                || isHoeTarget(state)
                || isShovelTarget(state)
                || isQuickPlant(state)) {
            return this.worldshaper ? 12.0f : this.material.method_8027();
        }
        return super.method_7865(stack, state);
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // Sneaking always cycles the mode first, so a sneaking worldshaper in SHOVEL mode changes
        // mode instead of size.
        if (user.method_5715()) {
            if (!world.field_9236) {
                // The stack and the message are only updated when world.field_9236 is false; the
                // result just passes that flag on.
                Mode next = Mode.fromStack(stack).next();
                stack.method_7948().method_10582(MODE_KEY, next.name());
                showMode(user, next);
            }
            return class_1271.method_29237(stack, world.field_9236);
        }

        // When not sneaking, a worldshaper in SHOVEL mode cycles the earthmover size 3 -> 5 -> 7
        // -> 3 and stores it as an int.
        if (this.worldshaper && Mode.fromStack(stack) == Mode.SHOVEL) {
            if (!world.field_9236) {
                int nextSize = EarthmoverSize.fromStack(stack).next().size;
                stack.method_7948().method_10569(EARTHMOVER_SIZE_KEY, nextSize);
                showEarthmoverSize(user, nextSize);
            }
            return class_1271.method_29237(stack, world.field_9236);
        }

        return super.method_7836(world, user, hand);
    }

    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_2680 state = world.method_8320(pos);
        class_1799 stack = context.method_8041();
        class_1657 player = context.method_8036();

        if (player != null && player.method_5715()) {
            if (!world.field_9236) {
                Mode next = Mode.fromStack(stack).next();
                stack.method_7948().method_10582(MODE_KEY, next.name());
                showMode(player, next);
            }
            return class_1269.method_29236(world.field_9236);
        }

        // The mode is stored even when no action below follows.
        Mode automaticMode = modeFor(state);
        if (automaticMode != null && player != null && !world.field_9236) {
            stack.method_7948().method_10582(MODE_KEY, automaticMode.name());
        }

        // A crop whose class_2302.field_10835 value has reached crop.method_9827() is broken with
        // drops, then put back with that value set to 0. Nearby item entities go straight into the
        // player's inventory.
        if (this.worldshaper && player != null && state.method_26204() instanceof class_2302 crop
                && state.method_28498(class_2302.field_10835)
                && state.method_11654(class_2302.field_10835) >= crop.method_9827()) {
            if (!world.field_9236) {
                world.method_8651(pos, true, player);
                world.method_8652(pos, state.method_11657(class_2302.field_10835, 0), 3);
                damageTool(stack, player, context);
                collectNearbyDrops(world, pos, player);
                showMode(player, Mode.HOE);
            }
            return class_1269.method_29236(world.field_9236);
        }

        // Looked up by exact block; the class_2465.field_11459 value is copied onto the
        // replacement so the block keeps its orientation.
        class_2248 strippedBlock = STRIPPED_BLOCKS.get(state.method_26204());
        if (strippedBlock != null && player != null) {
            if (!world.field_9236) {
                class_2680 strippedState = strippedBlock.method_9564().method_11657(class_2465.field_11459,
                        state.method_11654(class_2465.field_11459));
                world.method_8652(pos, strippedState, 3);
                world.method_8396(null, pos, class_3417.field_14675, class_3419.field_15245, 1.0f, 1.0f);
                damageTool(stack, player, context);
                showMode(player, Mode.AXE);
            }
            return class_1269.method_29236(world.field_9236);
        }

        // Checked before tilling, so a path target with a method_26215 block above becomes
        // field_10194 first. Tilling only happens when the block above fails that test, or on a
        // later use: field_10194 itself tills to field_10362.
        if (player != null && isPathTarget(state) && world.method_8320(pos.method_10084()).method_26215()) {
            if (!world.field_9236) {
                world.method_8652(pos, class_2246.field_10194.method_9564(), 3);
                world.method_8396(null, pos, class_3417.field_14616, class_3419.field_15245, 1.0f, 1.0f);
                damageTool(stack, player, context);
                showMode(player, Mode.SHOVEL);
            }
            return class_1269.method_29236(world.field_9236);
        }

        // Example: field_10253 with a non-empty block above skips the path step, and
        // getTilledState turns it into field_10566.
        class_2680 tilledState = getTilledState(state);
        if (tilledState != null && player != null) {
            if (!world.field_9236) {
                world.method_8652(pos, tilledState, 3);
                world.method_8396(null, pos, class_3417.field_14846, class_3419.field_15245, 1.0f, 1.0f);
                damageTool(stack, player, context);
                showMode(player, Mode.HOE);
            }
            return class_1269.method_29236(world.field_9236);
        }

        // A worldshaper just switched to SHOVEL consumes the use: after PASS the game calls method_7836,
        // which would cycle the earthmover size although the use was not in the air.
        return this.worldshaper && automaticMode == Mode.SHOVEL ? class_1269.field_21466 : class_1269.field_5811;
    }

    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        // The parent result is returned unchanged; the extra work below only adds breaks and
        // durability loss.
        boolean result = super.method_7879(stack, world, state, pos, miner);
        if (!world.field_9236 && miner instanceof class_1657 player) {
            Mode automaticMode = modeFor(state);
            if (automaticMode != null) {
                stack.method_7948().method_10582(MODE_KEY, automaticMode.name());
                showMode(player, automaticMode);
            }

            // The broken crop is only reset to value 0 here, because the break itself already
            // happened. The drops are then pulled into the player's inventory.
            if (this.worldshaper && state.method_26204() instanceof class_2302 crop
                    && state.method_28498(class_2302.field_10835)
                    && state.method_11654(class_2302.field_10835) >= crop.method_9827()) {
                world.method_8652(pos, state.method_11657(class_2302.field_10835, 0), 3);
                collectNearbyDrops(world, pos, player);
            } else if (this.worldshaper && state.method_26164(class_3481.field_15475)) {
                breakConnectedBlocks(world, pos, state.method_26204(), player, stack, MAX_TREE_LOGS, true);
            } else if (this.worldshaper && isOre(state)) {
                breakConnectedBlocks(world, pos, state.method_26204(), player, stack, MAX_ORE_VEIN, false);
            }

            // modeFor just stored SHOVEL for every earthmover block, so for a worldshaper this
            // fires on each such break, whatever the mode was before.
            if (this.worldshaper && Mode.fromStack(stack) == Mode.SHOVEL && isEarthmoverTarget(state)) {
                excavateArea(world, pos, player, stack, EarthmoverSize.fromStack(stack).size);
            }
        }
        return result;
    }

    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        super.method_7851(stack, world, tooltip, context);
        // The mode line is always added; the translation key ends in the lower-case mode name.
        tooltip.add(class_2561.method_43469("tooltip.survival-multi-tool-3q4puf62.mode",
                class_2561.method_43471("tooltip.survival-multi-tool-3q4puf62.mode." + Mode.fromStack(stack).name().toLowerCase())));
        if (this.worldshaper) {
            tooltip.add(class_2561.method_43471("tooltip.survival-multi-tool-3q4puf62.worldshaper"));
            tooltip.add(class_2561.method_43469("tooltip.survival-multi-tool-3q4puf62.earthmover",
                    EarthmoverSize.fromStack(stack).size));
            tooltip.add(class_2561.method_43471("item.survival-multi-tool-3q4puf62.zaltalin.tooltip"));
        }
    }

    /**
     * Checks run in priority order: a state that matches several groups gets the first one, so a
     * shovel target is never reported as HOE. Null means the stored mode is left alone.
     */
    private static Mode modeFor(class_2680 state) {
        if (isShovelTarget(state)) {
            return Mode.SHOVEL;
        } else if (state.method_26164(class_3481.field_15475) || state.method_26164(class_3481.field_33713)) {
            return Mode.AXE;
        } else if (state.method_26164(class_3481.field_33715)) {
            return Mode.PICKAXE;
        } else if (isHoeTarget(state) || isQuickPlant(state)) {
            return Mode.HOE;
        }
        return null;
    }

    private static boolean isShovelTarget(class_2680 state) {
        class_2248 block = state.method_26204();
        return state.method_26164(class_3481.field_33716)
                || block == class_2246.field_10566 || block == class_2246.field_10219 || block == class_2246.field_10253
                || block == class_2246.field_10520 || block == class_2246.field_10402 || block == class_2246.field_10102
                || block == class_2246.field_10534 || block == class_2246.field_10255 || block == class_2246.field_10460
                || block == class_2246.field_37576 || block == class_2246.field_10477 || block == class_2246.field_10491
                || block == class_2246.field_10114 || block == class_2246.field_22090;
    }

    /**
     * Path candidates; field_10194, the block they turn into, is absent, so a made path is not
     * made again.
     */
    private static boolean isPathTarget(class_2680 state) {
        class_2248 block = state.method_26204();
        return block == class_2246.field_10219 || block == class_2246.field_10566 || block == class_2246.field_10253
                || block == class_2246.field_10520 || block == class_2246.field_10402 || block == class_2246.field_28685;
    }

    private static boolean isEarthmoverTarget(class_2680 state) {
        return EARTHMOVER_BLOCKS.contains(state.method_26204());
    }

    private static boolean isQuickPlant(class_2680 state) {
        return state.method_26164(class_3481.field_15503)
                || state.method_26164(class_3481.field_20339)
                || state.method_26164(class_3481.field_15462);
    }

    private static boolean isHoeTarget(class_2680 state) {
        return state.method_26164(class_3481.field_33714)
                || state.method_26204() instanceof class_2302
                || state.method_27852(class_2246.field_10362)
                || state.method_27852(class_2246.field_10566)
                || state.method_27852(class_2246.field_10219)
                || state.method_27852(class_2246.field_10194)
                || state.method_27852(class_2246.field_10253)
                || state.method_27852(class_2246.field_28685)
                || state.method_27852(class_2246.field_10520)
                || state.method_27852(class_2246.field_10402);
    }

    /**
     * Returns null when the state is neither a tillable block nor a path target, which lets
     * method_7884 fall through to its final return.
     */
    private static class_2680 getTilledState(class_2680 state) {
        if (state.method_27852(class_2246.field_10566)
                || state.method_27852(class_2246.field_10219)
                || state.method_27852(class_2246.field_10194)
                || state.method_27852(class_2246.field_10520)
                || state.method_27852(class_2246.field_10402)) {
            return class_2246.field_10362.method_9564();
        } else if (state.method_27852(class_2246.field_10253)
                || state.method_27852(class_2246.field_28685)) {
            return class_2246.field_10566.method_9564();
        }
        return null;
    }

    private static void showMode(class_1657 player, Mode mode) {
        // The final true argument is passed to method_7353 with both mode and size messages.
        player.method_7353(class_2561.method_43469("message.survival-multi-tool-3q4puf62.mode",
                class_2561.method_43471("message.survival-multi-tool-3q4puf62.mode." + mode.name().toLowerCase())), true);
    }

    private static void showEarthmoverSize(class_1657 player, int size) {
        player.method_7353(class_2561.method_43469("message.survival-multi-tool-3q4puf62.earthmover", size), true);
    }

    /**
     * The square lies in the horizontal plane of origin: lateral steps go along the facing's
     * method_10170 direction and depth steps along the facing itself. radius = size / 2, so size 5
     * gives offsets -2..2 on both axes, 25 cells minus the skipped centre = 24 candidates; size 3
     * gives 8 and size 7 gives 48.
     */
    private static void excavateArea(class_1937 world, class_2338 origin, class_1657 player, class_1799 tool, int size) {
        class_2350 right = player.method_5735().method_10170();
        class_2350 forward = player.method_5735();
        int radius = size / 2;
        // Slot choice compares references: only if the tool is the exact object from method_6047
        // is field_6173 used, otherwise field_6171.
        class_1304 slot = player.method_6047() == tool ? class_1304.field_6173 : class_1304.field_6171;
        for (int lateral = -radius; lateral <= radius; lateral++) {
            for (int depth = -radius; depth <= radius; depth++) {
                if (lateral == 0 && depth == 0) {
                    continue;
                }
                class_2338 target = origin.method_10079(right, lateral).method_10079(forward, depth);
                // A cell costs one durability only when it is loaded, is an earthmover block and
                // method_8651 reports a break. Digging stops as soon as the stack becomes empty.
                if (world.method_22340(target)
                        && isEarthmoverTarget(world.method_8320(target))
                        && world.method_8651(target, true, player)) {
                    tool.method_7956(1, player, entity -> entity.method_20235(slot));
                    if (tool.method_7960()) {
                        return;
                    }
                }
            }
        }
    }

    private static void damageTool(class_1799 stack, class_1657 player, class_1838 context) {
        // Picks the slot from the hand in the use context rather than by comparing stacks.
        class_1304 slot = context.method_20287() == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171;
        stack.method_7956(1, player, entity -> entity.method_20235(slot));
    }

    private static void collectNearbyDrops(class_1937 world, class_2338 pos, class_1657 player) {
        // Grabs every item entity within 1.5 blocks of the position's box, including drops that
        // did not come from this harvest.
        class_238 area = new class_238(pos).method_1014(1.5);
        for (class_1542 itemEntity : world.method_8390(class_1542.class, area, entity -> true)) {
            class_1799 droppedStack = itemEntity.method_6983();
            // method_7394 shrinks droppedStack in place. An emptied stack means the entity is
            // removed; otherwise the leftover is written back to the entity.
            player.method_31548().method_7394(droppedStack);
            if (droppedStack.method_7960()) {
                itemEntity.method_31472();
            } else {
                itemEntity.method_6979(droppedStack);
            }
        }
    }

    private static boolean isOre(class_2680 state) {
        if (!state.method_26164(class_3481.field_33715)) {
            return false;
        }
        // Needs the field_33715 tag and a registry path that contains "ore" anywhere or equals
        // "ancient_debris".
        String path = class_7923.field_41175.method_10221(state.method_26204()).method_12832();
        return path.contains("ore") || path.equals("ancient_debris");
    }

    private static void breakConnectedBlocks(class_1937 world, class_2338 origin, class_2248 targetBlock,
                                             class_1657 player, class_1799 tool, int limit, boolean diagonal) {
        ArrayDeque<class_2338> frontier = new ArrayDeque<>();
        Set<class_2338> visited = new HashSet<>();
        Set<class_2338> connected = new HashSet<>();
        visited.add(origin.method_10062());
        addNeighbors(frontier, origin, diagonal);

        // With limit 64 the search stops once 63 positions are collected. Neighbours may sit in
        // the frontier more than once; visited.add filters the repeats.
        while (!frontier.isEmpty() && connected.size() < limit - 1) {
            class_2338 candidate = frontier.removeFirst();
            // Unloaded positions are marked visited and skipped, so the search does not continue
            // through them.
            if (!visited.add(candidate) || !world.method_22340(candidate)) {
                continue;
            }

            // Only blocks equal to targetBlock extend the search; other blocks end that branch.
            if (world.method_8320(candidate).method_27852(targetBlock)) {
                connected.add(candidate);
                addNeighbors(frontier, candidate, diagonal);
            }
        }

        // connected is a HashSet, so the break order is not fixed. Each block is checked again
        // because earlier breaks may have changed the world. Durability is charged per successful
        // break, and the loop stops when the tool empties.
        for (class_2338 blockPos : connected) {
            if (world.method_22340(blockPos)
                    && world.method_8320(blockPos).method_27852(targetBlock)
                    && world.method_8651(blockPos, true, player)) {
                class_1304 slot = player.method_6047() == tool ? class_1304.field_6173 : class_1304.field_6171;
                tool.method_7956(1, player, entity -> entity.method_20235(slot));
                if (tool.method_7960()) {
                    break;
                }
            }
        }
    }

    private static void addNeighbors(ArrayDeque<class_2338> frontier, class_2338 pos, boolean diagonal) {
        if (diagonal) {
            // Diagonal mode queues the 26 offsets of the surrounding 3x3x3 cube, leaving out the
            // centre.
            for (int x = -1; x <= 1; x++) {
                for (int y = -1; y <= 1; y++) {
                    for (int z = -1; z <= 1; z++) {
                        if (x != 0 || y != 0 || z != 0) {
                            frontier.addLast(pos.method_10069(x, y, z).method_10062());
                        }
                    }
                }
            }
        } else {
            // Face mode queues one neighbour per class_2350 constant.
            for (class_2350 direction : class_2350.values()) {
                frontier.addLast(pos.method_10093(direction).method_10062());
            }
        }
    }

    public enum Mode {
        AXE,
        PICKAXE,
        HOE,
        SHOVEL;

        /**
         * The cycle order AXE, PICKAXE, SHOVEL, HOE differs from the declaration order, so ordinal
         * arithmetic would give a different sequence.
         */
        private Mode next() {
            return switch (this) {
                case AXE -> PICKAXE;
                case PICKAXE -> SHOVEL;
                case SHOVEL -> HOE;
                case HOE -> AXE;
            };
        }

        /**
         * A missing compound, or stored text that names no constant (valueOf throws), falls back
         * to AXE.
         */
        private static Mode fromStack(class_1799 stack) {
            if (stack.method_7985()) {
                try {
                    return Mode.valueOf(stack.method_7969().method_10558(MODE_KEY));
                } catch (IllegalArgumentException ignored) {
                }
            }
            return AXE;
        }

        /**
         * Maps each mode to a quarter step from 0.0f to 0.75f, following the cycle order rather
         * than the declaration order.
         */
        public static float modelValue(class_1799 stack) {
            return switch (fromStack(stack)) {
                case AXE -> 0.0f;
                case PICKAXE -> 0.25f;
                case SHOVEL -> 0.5f;
                case HOE -> 0.75f;
            };
        }
    }

    private enum EarthmoverSize {
        THREE(3),
        FIVE(5),
        SEVEN(7);

        private final int size;

        EarthmoverSize(int size) {
            this.size = size;
        }

        private EarthmoverSize next() {
            // Wraps by ordinal: SEVEN (ordinal 2) gives (2 + 1) % 3 = 0, which is THREE.
            return values()[(this.ordinal() + 1) % values().length];
        }

        private static EarthmoverSize fromStack(class_1799 stack) {
            // A stack without a compound counts as size 3. Any stored int that is not 3, 5 or 7
            // also falls back to THREE below.
            int stored = stack.method_7985() ? stack.method_7969().method_10550(EARTHMOVER_SIZE_KEY) : THREE.size;
            for (EarthmoverSize size : values()) {
                if (size.size == stored) {
                    return size;
                }
            }
            return THREE;
        }
    }
}
