// Stand-in for Minecraft's TextRenderer (class_327): every glyph is 6 pixels wide, and drawing is
// recorded in class_332.DRAWN.
package net.minecraft;

import org.joml.Vector3f;

public class class_327 {
    public final int field_2000 = 9;

    public int method_27525(class_2561 text) {
        // Width counts every char, formatting codes included, which the game gives no width.
        return text.getString().length() * 6;
    }

    public int method_30883(class_4587 matrices, class_2561 text, float x, float y, int color) {
        Vector3f at = class_332.transform(matrices, x, y);
        Vector3f end = class_332.transform(matrices, x + this.method_27525(text), y + this.field_2000);
        class_332.record("text", text.getString(), at.x, at.y, end.x, end.y, color);
        return (int) end.x;
    }

    public int method_30881(class_4587 matrices, class_2561 text, float x, float y, int color) {
        return this.method_30883(matrices, text, x, y, color);
    }
}
