// Stand-in for Minecraft's BlockState (class_2680), which the mod only names.
package net.minecraft;

public class class_2680 {
}
