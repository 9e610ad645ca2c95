// Stand-in for Minecraft's ScreenTexts (class_5244).
package net.minecraft;

public final class class_5244 {
    public static final class_2561 field_24334 = new class_2588("gui.done");
    public static final class_2561 field_24335 = new class_2588("gui.cancel");
}
