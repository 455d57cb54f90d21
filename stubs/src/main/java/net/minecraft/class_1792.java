// Stand-in for Minecraft 1.20.1's Item, with its settings and the vanilla defaults of its behaviour.
package net.minecraft;

import java.util.List;

/**
 * Its use always passes with the held stack, whereas Minecraft's Item first starts eating when the
 * item is food, which these settings cannot set.
 */
public class class_1792 {
    public final int maxCount, maxDamage;
    public final boolean fireproof;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.maxDamage = settings.maxDamage;
        this.fireproof = settings.fireproof;
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.method_22430(user.method_5998(hand));
    }

    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        return false;
    }

    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
    }

    public boolean method_7856(class_2680 state) {
        return false;
    }

    public float method_7865(class_1799 stack, class_2680 state) {
        return 1.0f;
    }

    public int method_7837() {
        return 0;
    }

    public static class class_1793 {
        private int maxCount = 64, maxDamage;
        private boolean fireproof;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }

        public class_1793 method_24359() {
            this.fireproof = true;
            return this;
        }
    }
}
