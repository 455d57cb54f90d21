/*
 * Ties each of the six items to a client model property named "mode", whose value comes from
 * SurvivalMultiToolItem.Mode.modelValue for the stack being rendered. It reads the static item
 * fields set in SurvivalMultiTool.onInitialize, so it depends on that method having run first.
 */
package zaltalin;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_5272;

import zaltalin.item.SurvivalMultiToolItem;

@Environment(EnvType.CLIENT)
public class SurvivalMultiToolClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // A single identifier instance is shared by all six registrations below.
        class_2960 modeProp = new class_2960(SurvivalMultiTool.MOD_ID, "mode");

        for (class_1792 item : new class_1792[]{
            SurvivalMultiTool.WOODEN_MULTI_TOOL,
            SurvivalMultiTool.STONE_MULTI_TOOL,
            SurvivalMultiTool.IRON_MULTI_TOOL,
            SurvivalMultiTool.GOLDEN_MULTI_TOOL,
            SurvivalMultiTool.DIAMOND_MULTI_TOOL,
            SurvivalMultiTool.SurvivalMultiTool_ITEM
        }) {
            // 모드 값을 모델 속성 "mode"로 등록
            class_5272.method_27879(
                item,
                modeProp,
                (stack, world, entity, seed) -> SurvivalMultiToolItem.Mode.modelValue(stack)
            );
        }
    }
}
