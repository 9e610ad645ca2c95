/*
 * Subclass that only uses TextWidget's short constructor, so its text is drawn at scale 1 with a
 * shadow.
 */
package app.client;

import net.minecraft.class_2561;

/**
 * A TextWidget at scale 1 with shadow.
 */
public class LabelWidget extends TextWidget {
    public LabelWidget(int x, int y, int width, int height, Alignment horizontal, Alignment vertical, class_2561 text) {
        super(x, y, width, height, horizontal, vertical, text);
    }
}
