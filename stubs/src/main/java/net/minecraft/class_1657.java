// Stand-in for Minecraft 1.20.1's PlayerEntity: an inventory and the messages it was sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    /** Every message sent, in order, as text; action-bar ones start with "[action bar] ". */
    public final List<String> messages = new ArrayList<>();

    public class_1657(class_1937 world) {
        super(world);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add((overlay ? "[action bar] " : "") + message.getString());
    }
}
