// Stand-in for Minecraft 1.20.1's Property: a named block-state property.
package net.minecraft;

public record class_2769<T extends Comparable<T>>(String name) {
}
