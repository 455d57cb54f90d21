/*
 * Registers six multi-tool items under the mod's namespace at startup, then appends all of them to
 * one existing item group. Each item is built by passing a fresh settings object into a factory
 * lambda that constructs SurvivalMultiToolItem from a material constant and a flag. registerItem
 * applies that factory and stores the registry call's result in a public static field. The client
 * initializer reads these fields, so they stay null until onInitialize has run.
 */
package zaltalin;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1834;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import zaltalin.item.SurvivalMultiToolItem;

public class SurvivalMultiTool implements ModInitializer {
    /**
     * Doubles as the namespace of every item identifier and of the client's "mode" property, so
     * changing it renames all of them at once.
     */
    public static final String MOD_ID = "survival-multi-tool-3q4puf62";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
   
    
    // 재료별 멀티 툴
    public static class_1792 WOODEN_MULTI_TOOL;
    public static class_1792 STONE_MULTI_TOOL;
    public static class_1792 IRON_MULTI_TOOL;
    public static class_1792 GOLDEN_MULTI_TOOL;
    public static class_1792 DIAMOND_MULTI_TOOL;
    
    // 메인 Item
    public static class_1792 SurvivalMultiTool_ITEM;

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Survival Multi Tool Mod!");
        // 각 재료별 멀티 툴 등록
        WOODEN_MULTI_TOOL = registerItem(
            new class_2960(MOD_ID, "wooden_multi_tool"),
            (settings) -> new SurvivalMultiToolItem(class_1834.field_8922, false, settings),
            new class_1792.class_1793().method_7889(1)
        );
        
        STONE_MULTI_TOOL = registerItem(
            new class_2960(MOD_ID, "stone_multi_tool"),
            (settings) -> new SurvivalMultiToolItem(class_1834.field_8927, false, settings),
            new class_1792.class_1793().method_7889(1)
        );
        
        IRON_MULTI_TOOL = registerItem(
            new class_2960(MOD_ID, "iron_multi_tool"),
            (settings) -> new SurvivalMultiToolItem(class_1834.field_8923, false, settings),
            new class_1792.class_1793().method_7889(1)
        );
        
        GOLDEN_MULTI_TOOL = registerItem(
            new class_2960(MOD_ID, "golden_multi_tool"),
            (settings) -> new SurvivalMultiToolItem(class_1834.field_8929, false, settings),
            new class_1792.class_1793().method_7889(1)
        );
        
        DIAMOND_MULTI_TOOL = registerItem(
            new class_2960(MOD_ID, "diamond_multi_tool"),
            (settings) -> new SurvivalMultiToolItem(class_1834.field_8930, false, settings),
            new class_1792.class_1793().method_7889(1)
        );

        // Only the main tool is built with true.
        SurvivalMultiTool_ITEM = registerItem(
            new class_2960(MOD_ID, "zaltalin"),
            (settings) -> new SurvivalMultiToolItem(class_1834.field_22033, true, settings),
            new class_1792.class_1793().method_7889(1)
        );

        // 기존 아이템 그룹에 모든 멀티 툴 추가
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(itemGroup -> {
            // The callback reads the static fields when the event fires rather than when it is
            // registered, and it adds the six items in this fixed order.
            itemGroup.method_45421(WOODEN_MULTI_TOOL);
            itemGroup.method_45421(STONE_MULTI_TOOL);
            itemGroup.method_45421(IRON_MULTI_TOOL);
            itemGroup.method_45421(GOLDEN_MULTI_TOOL);
            itemGroup.method_45421(DIAMOND_MULTI_TOOL);
            itemGroup.method_45421(SurvivalMultiTool_ITEM);
        });
    }

    /**
     * Generic over the item subtype so each caller gets back T without a cast. The settings object
     * is handed to the factory unchanged, and the value returned is method_10230's result rather
     * than the local item.
     */
    private static <T extends class_1792> T registerItem(class_2960 id, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
        T item = factory.apply(settings);
        return class_2378.method_10230(class_7923.field_41178, id, item);
    }
}
