/*
 * Button that keeps the CapeOptionsScreen it was built for and re-reads its field_22763 flag from
 * MacConfig.isSecondButtonActive() before each draw.
 */
package app.client;

import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_4587;

public class ToggleCapeButton extends class_4185 {
    public final CapeOptionsScreen screen;
    public static int guard;

    public ToggleCapeButton(CapeOptionsScreen screen, int x, int y, int width, int height, class_2561 text, class_4185.class_4241 onPress) {
        super(x, y, width, height, text, onPress);
        this.screen = screen;
    }

    @Override
    public void method_25359(class_4587 matrices, int mouseX, int mouseY, float delta) {
        // Refreshed on every frame, so a change in MacConfig shows without rebuilding the screen.
        this.field_22763 = MacConfig.isSecondButtonActive();
        do {
            super.method_25359(matrices, mouseX, mouseY, delta);
        } while (guard + 1 == 0);
    }
}
