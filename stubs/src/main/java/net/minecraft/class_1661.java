// Stand-in for Minecraft 1.20.1's PlayerInventory: its 36 main slots.
package net.minecraft;

public class class_1661 {
    public final class_1799[] main = new class_1799[36];

    /** Moves what fits into the slots, shrinking the given stack; true if anything moved. */
    public boolean method_7394(class_1799 stack) {
        int before = stack.method_7947();
        for (int i = 0; i < main.length && !stack.method_7960(); i++) {
            if (main[i] == null) {
                main[i] = new class_1799(stack.method_7909(), 0);
            }
            if (main[i].method_7909() == stack.method_7909()) {
                int moved = Math.min(stack.method_7947(), stack.method_7909().maxCount - main[i].method_7947());
                main[i].method_7939(main[i].method_7947() + moved);
                stack.method_7934(moved);
            }
        }
        return stack.method_7947() < before;
    }
}
