// Stand-in for Minecraft's BlockPos (class_2338), which the mod only names.
package net.minecraft;

public class class_2338 {
}
