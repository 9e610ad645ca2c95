// Stand-in for Minecraft's Biome (class_1959): each object is one biome of one registry.
package net.minecraft;

public class class_1959 {
}
