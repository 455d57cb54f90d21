// Stand-in for Minecraft 1.20.1's ToolMaterials: durability, mining speed and enchantability.
package net.minecraft;

/**
 * This stub omits Minecraft's mining level, attack damage and repair ingredient.
 */
public enum class_1834 implements class_1832 {
    field_8922(59, 2.0f, 15), field_8927(131, 4.0f, 5), field_8923(250, 6.0f, 14),
    field_8930(1561, 8.0f, 10), field_8929(32, 12.0f, 22), field_22033(2031, 9.0f, 15);

    private final int durability;
    private final float speed;
    private final int enchantability;

    class_1834(int durability, float speed, int enchantability) {
        this.durability = durability;
        this.speed = speed;
        this.enchantability = enchantability;
    }

    public int method_8025() {
        return durability;
    }

    public float method_8027() {
        return speed;
    }

    public int method_8026() {
        return enchantability;
    }
}
