/*
 * Draws its message text inside its box, placed by a horizontal and a vertical alignment and
 * scaled about its top-left point. On each draw it measures the text at the scale and finds that
 * point with Alignment.place. It then translates and scales the matrices, so the text is drawn at
 * the origin.
 */
package app.client;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_339;
import net.minecraft.class_4587;

/**
 * Draws a text in its box, placed across and down by its two alignments, at a scale.
 */
public class TextWidget extends class_339 {
    private final Alignment horizontal;
    private final Alignment vertical;
    private final float scale;
    private final boolean shadow;

    public TextWidget(int x, int y, int width, int height, Alignment horizontal, Alignment vertical, class_2561 text) {
        this(x, y, width, height, horizontal, vertical, text, 1.0F, true);
    }

    public TextWidget(int x, int y, int width, int height, Alignment horizontal, Alignment vertical, class_2561 text, float scale, boolean shadow) {
        super(x, y, width, height, text);
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.scale = scale;
        this.shadow = shadow;
    }

    @Override
    public void method_25359(class_4587 matrices, int mouseX, int mouseY, float delta) {
        class_327 textRenderer = class_310.method_1551().field_1772;
        class_2561 text = this.method_25369();
        // The width is the measured text width times the scale. For example, 50-pixel text at
        // scale 2, centred in a box at x 10 of width 200, starts at 10 + (200 - 100) / 2 = 60.
        float x = this.horizontal.place(this.field_22760, this.field_22758, textRenderer.method_27525(text) * this.scale);
        // The height is the font's line height times the scale.
        float y = this.vertical.place(this.field_22761, this.field_22759, textRenderer.field_2000 * this.scale);
        // Push and pop enclose the translate and scale, so neither carries over to drawing that
        // comes later.
        matrices.method_22903();
        matrices.method_22904(x, y, 0.0D);
        matrices.method_22905(this.scale, this.scale, 1.0F);
        if (this.shadow) {
            textRenderer.method_30881(matrices, text, 0.0F, 0.0F, 0xFFFFFF);
        } else {
            textRenderer.method_30883(matrices, text, 0.0F, 0.0F, 0xFFFFFF);
        }
        matrices.method_22909();
    }

    public enum Alignment {
        START,
        CENTER,
        END;

        /**
         * Where something of the given size starts in a box from start to start + space.
         */
        float place(int start, int space, float size) {
            // START places the item at the box's start, CENTER splits the leftover space evenly,
            // and END places it flush with the far edge. A size bigger than the space gives a
            // start before the box.
            return switch (this) {
                case START -> start;
                case CENTER -> start + (space - size) / 2.0F;
                case END -> start + space - size;
            };
        }
    }
}
