// Stand-in for Minecraft 1.20.1's PickaxeItem, with what it inherits from ToolItem and MiningToolItem.
package net.minecraft;

public class class_1810 extends class_1792 {
    private final class_1832 material;

    public class_1810(class_1832 material, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(settings);
        this.material = material;
    }

    // Blocks that break at once (crops, air) cost no wear.
    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        if (!world.field_9236 && !(state.method_26204() instanceof class_2302) && !state.method_26215()) {
            stack.method_7956(1, miner, e -> e.method_20235(class_1304.field_6173));
        }
        return true;
    }

    public boolean method_7856(class_2680 state) {
        return state.method_26164(class_3481.field_33715);
    }

    public float method_7865(class_1799 stack, class_2680 state) {
        return state.method_26164(class_3481.field_33715) ? material.method_8027() : 1.0f;
    }

    public int method_7837() {
        return material.method_8026();
    }
}
