// Stand-in for Minecraft 1.20.1's TagKey: here the tag itself, the set of what is in it.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_6862<T> {
    public final Set<T> values = new HashSet<>();
}
