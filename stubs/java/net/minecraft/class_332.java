// Stand-in for Minecraft's DrawableHelper (class_332). Drawing draws nothing: each call is kept in
// DRAWN, at screen positions after the matrix transform, so a run can read what it would show.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joml.Vector3f;

public class class_332 {
    public static final List<Drawn> DRAWN = new ArrayList<>();

    /**
     * One thing drawn: its kind ("fill", "text", "texture", "button", "quad", ...), what it shows,
     * and its numbers (positions first).
     */
    public record Drawn(String kind, String what, float... values) {
        @Override
        public String toString() {
            return this.kind + " " + this.what + " " + Arrays.toString(this.values);
        }
    }

    public static void record(String kind, Object what, float... values) {
        DRAWN.add(new Drawn(kind, String.valueOf(what), values));
    }

    static Vector3f transform(class_4587 matrices, float x, float y) {
        return matrices.method_23760().model.transformPosition(new Vector3f(x, y, 0.0F));
    }

    public static void method_25294(class_4587 matrices, int x1, int y1, int x2, int y2, int color) {
        Vector3f from = transform(matrices, x1, y1);
        Vector3f to = transform(matrices, x2, y2);
        record("fill", Integer.toHexString(color), from.x, from.y, to.x, to.y);
    }

    public static void method_27534(class_4587 matrices, class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        textRenderer.method_30881(matrices, text, centerX - textRenderer.method_27525(text) / 2.0F, y, color);
    }

    public static void method_27535(class_4587 matrices, class_327 textRenderer, class_2561 text, int x, int y, int color) {
        textRenderer.method_30881(matrices, text, x, y, color);
    }

    public static void method_25290(class_4587 matrices, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        Vector3f from = transform(matrices, x, y);
        Vector3f to = transform(matrices, x + width, y + height);
        record("texture", RenderSystem.getShaderTexture(0), from.x, from.y, to.x, to.y);
    }
}
