/*
 * Widget that draws one texture stretched over its bounds and nothing else; its message is empty.
 */
package app.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_2585;
import net.minecraft.class_2960;
import net.minecraft.class_339;
import net.minecraft.class_4587;

/**
 * Draws a whole texture over its box.
 */
public class ImageWidget extends class_339 {
    private final class_2960 texture;

    public ImageWidget(int x, int y, int width, int height, class_2960 texture) {
        super(x, y, width, height, new class_2585(""));
        this.texture = texture;
    }

    @Override
    public void method_25359(class_4587 matrices, int mouseX, int mouseY, float delta) {
        // The texture must be bound to slot 0 before the draw call that follows.
        RenderSystem.setShaderTexture(0, this.texture);
        // The texture size is given as the widget's size and the UV starts at 0, so the whole
        // texture maps once onto the box whatever its real pixel size.
        method_25290(matrices, this.field_22760, this.field_22761, 0.0F, 0.0F, this.field_22758, this.field_22759, this.field_22758, this.field_22759);
    }
}
