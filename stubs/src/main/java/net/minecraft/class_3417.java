// Stand-in for Minecraft 1.20.1's SoundEvents.
package net.minecraft;

public class class_3417 {
    /**
     * Sound ids here are bare paths, while the game's sound events carry Identifiers in the
     * minecraft namespace.
     */
    public static final class_3414 field_14675 = new class_3414("item.axe.strip");
    public static final class_3414 field_14616 = new class_3414("item.shovel.flatten");
    public static final class_3414 field_14846 = new class_3414("item.hoe.till");
}
