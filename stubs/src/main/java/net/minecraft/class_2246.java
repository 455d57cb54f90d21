// Stand-in for Minecraft 1.20.1's Blocks: the blocks the mod and its tests use, registered under their
// ids and put in their tags.
package net.minecraft;

import static net.minecraft.class_3481.*;

/**
 * Leaves and air are plain blocks here, while Minecraft gives them their own leaves and air block
 * classes.
 */
public class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248());
    public static final class_2248 field_10340 = register("stone", new class_2248(), field_33715);
    public static final class_2248 field_10212 = register("iron_ore", new class_2248(), field_33715);
    public static final class_2248 field_10293 = register("wheat", new class_2302());
    public static final class_2248 field_10503 = register("oak_leaves", new class_2248(), field_15503, field_33714);
    public static final class_2248 field_10431 = log("oak_log"), field_10519 = log("stripped_oak_log"), field_10126 = log("oak_wood"),
            field_10250 = log("stripped_oak_wood"), field_10037 = log("spruce_log"), field_10436 = log("stripped_spruce_log"),
            field_10155 = log("spruce_wood"), field_10558 = log("stripped_spruce_wood"), field_10511 = log("birch_log"),
            field_10366 = log("stripped_birch_log"), field_10307 = log("birch_wood"), field_10204 = log("stripped_birch_wood"),
            field_10306 = log("jungle_log"), field_10254 = log("stripped_jungle_log"), field_10303 = log("jungle_wood"),
            field_10084 = log("stripped_jungle_wood"), field_10533 = log("acacia_log"), field_10622 = log("stripped_acacia_log"),
            field_9999 = log("acacia_wood"), field_10103 = log("stripped_acacia_wood"), field_10010 = log("dark_oak_log"),
            field_10244 = log("stripped_dark_oak_log"), field_10178 = log("dark_oak_wood"), field_10374 = log("stripped_dark_oak_wood"),
            field_37545 = log("mangrove_log"), field_37548 = log("stripped_mangrove_log"), field_37549 = log("mangrove_wood"),
            field_37550 = log("stripped_mangrove_wood"), field_42729 = log("cherry_log"), field_42732 = log("stripped_cherry_log"),
            field_42733 = log("cherry_wood"), field_42730 = log("stripped_cherry_wood"), field_22118 = log("crimson_stem"),
            field_22119 = log("stripped_crimson_stem"), field_22505 = log("crimson_hyphae"), field_22506 = log("stripped_crimson_hyphae"),
            field_22111 = log("warped_stem"), field_22112 = log("stripped_warped_stem"), field_22503 = log("warped_hyphae"),
            field_22504 = log("stripped_warped_hyphae");
    public static final class_2248 field_10566 = shovelMineable("dirt"), field_10219 = shovelMineable("grass_block"), field_10253 = shovelMineable("coarse_dirt"),
            field_10520 = shovelMineable("podzol"), field_10402 = shovelMineable("mycelium"), field_28685 = shovelMineable("rooted_dirt"),
            field_10102 = shovelMineable("sand"), field_10534 = shovelMineable("red_sand"), field_10255 = shovelMineable("gravel"),
            field_10460 = shovelMineable("clay"), field_37576 = shovelMineable("mud"), field_10477 = shovelMineable("snow"),
            field_10491 = shovelMineable("snow_block"), field_10114 = shovelMineable("soul_sand"), field_22090 = shovelMineable("soul_soil"),
            field_10362 = shovelMineable("farmland"), field_10194 = shovelMineable("dirt_path");

    private static class_2248 log(String id) {
        return register(id, new class_2465(), field_15475, field_33713);
    }

    private static class_2248 shovelMineable(String id) {
        return register(id, new class_2248(), field_33716);
    }

    @SafeVarargs
    private static class_2248 register(String id, class_2248 block, class_6862<class_2248>... tags) {
        // Tags are filled as each block registers, fixed at class load; Minecraft binds block tags
        // from loaded data instead.
        for (class_6862<class_2248> tag : tags) {
            tag.values.add(block);
        }
        return class_2378.method_10230(class_7923.field_41175, new class_2960("minecraft", id), block);
    }
}
