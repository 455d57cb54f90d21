// Stand-in for Minecraft 1.20.1's ItemStack: an item, a count, wear and NBT.
package net.minecraft;

import java.util.function.Consumer;

/**
 * Emptiness looks only at the count, and wear skips Unbreaking and creative mode. Minecraft's
 * ItemStack also treats air or no item as empty and honours both.
 */
public class class_1799 {
    private final class_1792 item;
    private int count, damage;
    private class_2487 nbt;

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        return item;
    }

    public int method_7947() {
        return count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public boolean method_7960() {
        return count <= 0;
    }

    public int method_7919() {
        return damage;
    }

    public int method_7936() {
        return item.maxDamage;
    }

    public class_2487 method_7948() {
        if (nbt == null) {
            nbt = new class_2487();
        }
        return nbt;
    }

    public class_2487 method_7969() {
        return nbt;
    }

    public boolean method_7985() {
        return nbt != null;
    }

    /** Wears the stack on the server; at the max damage it calls onBreak and loses one item. */
    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> onBreak) {
        if (entity.method_37908().field_9236 || item.maxDamage <= 0) {
            return;
        }
        damage += amount;
        if (damage >= item.maxDamage) {
            onBreak.accept(entity);
            method_7934(1);
            damage = 0;
        }
    }
}
