// Stand-in for Minecraft's PlayerScreenHandler (class_1723): the block atlas's id.
package net.minecraft;

public class class_1723 {
    public static final class_2960 field_21668 = new class_2960("textures/atlas/blocks.png");
}
