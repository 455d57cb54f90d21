// Stand-in for Minecraft 1.20.1's BlockTags; class_2246 fills them.
package net.minecraft;

public class class_3481 {
    /**
     * Tags here carry no ids, unlike Minecraft's.
     */
    public static final class_6862<class_2248> field_15475 = new class_6862<>(), field_15503 = new class_6862<>(),
            field_20339 = new class_6862<>(), field_15462 = new class_6862<>(), field_33713 = new class_6862<>(),
            field_33714 = new class_6862<>(), field_33715 = new class_6862<>(), field_33716 = new class_6862<>();
}
