/*
 * Draws rectangular outlines as four filled strips: full-height left and right columns, then top
 * and bottom rows between them, so corners are filled once. The two public entry points fix the
 * thickness and color: a 1-pixel frame in -1 and a 2-pixel frame in -5120.
 */
package app.client;

import net.minecraft.class_332;
import net.minecraft.class_4587;

public final class FrameDrawer {
    public static void drawFrame(class_4587 matrices, int x, int y, int width, int height) {
        drawBorder(matrices, x, y, width, height, 1, -1);
    }

    public static void drawInsetFrame(class_4587 matrices, int x, int y, int width, int height) {
        drawBorder(matrices, x, y, width, height, 2, -5120);
    }

    /**
     * Example: x=0, width=10, thickness=2 gives columns 0-2 and 8-10 and rows spanning 2-8.
     */
    private static void drawBorder(class_4587 matrices, int x, int y, int width, int height, int thickness, int color) {
        class_332.method_25294(matrices, x, y, x + thickness, y + height, color);
        class_332.method_25294(matrices, x + width - thickness, y, x + width, y + height, color);
        class_332.method_25294(matrices, x + thickness, y, x + width - thickness, y + thickness, color);
        class_332.method_25294(matrices, x + thickness, y + height - thickness, x + width - thickness, y + height, color);
    }
}
