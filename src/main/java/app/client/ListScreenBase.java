package app.client;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_4587;

/**
 * A screen with a list and a column of buttons. The client and the size are set from the running
 * client as soon as it is made, so a subclass's constructor can use them.
 */
public abstract class ListScreenBase extends class_437 {
    private class_4587 matrices;

    protected ListScreenBase(class_2561 title) {
        super(title);
        this.field_22787 = class_310.method_1551();
        this.field_22793 = this.field_22787.field_1772;
        this.field_22789 = this.field_22787.method_22683().method_4486();
        this.field_22790 = this.field_22787.method_22683().method_4502();
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        this.method_25420(matrices);
        this.matrices = matrices;
        this.render(matrices, mouseX, mouseY, delta);
    }

    /**
     * Draws the screen over its background.
     */
    protected abstract void render(class_4587 matrices, int mouseX, int mouseY, float delta);

    /**
     * Draws the title and the children with the matrices of the frame being drawn.
     */
    protected void renderContents(int mouseX, int mouseY, float delta) {
        method_27534(this.matrices, this.field_22793, this.field_22785, this.field_22789 / 2, 20, 0xFFFFFF);
        super.method_25394(this.matrices, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25421() {
        return this.isPauseScreen();
    }

    protected abstract boolean isPauseScreen();

    /**
     * The width of the button column; the list is two columns wide.
     */
    protected float getButtonWidth() {
        return 100.0F;
    }
}
