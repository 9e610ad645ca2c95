// Stand-in for Minecraft's ClickableWidget (class_339): a box that draws itself and takes clicks.
package net.minecraft;

public abstract class class_339 extends class_332 implements class_364, class_4068 {
    public int field_22760;
    public int field_22761;
    protected int field_22758;
    protected int field_22759;
    public boolean field_22763 = true;
    public boolean field_22764 = true;
    private class_2561 field_22754;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.field_22760 = x;
        this.field_22761 = y;
        this.field_22758 = width;
        this.field_22759 = height;
        this.field_22754 = message;
    }

    public int method_25368() {
        return this.field_22758;
    }

    public int method_25364() {
        return this.field_22759;
    }

    public class_2561 method_25369() {
        return this.field_22754;
    }

    public void method_25355(class_2561 message) {
        this.field_22754 = message;
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        if (this.field_22764) {
            this.method_25359(matrices, mouseX, mouseY, delta);
        }
    }

    public void method_25359(class_4587 matrices, int mouseX, int mouseY, float delta) {
        // Records the label, bounds and active flag instead of drawing the textured button that
        // Minecraft draws.
        record("button", this.field_22754.getString(), this.field_22760, this.field_22761, this.field_22758, this.field_22759, this.field_22763 ? 1 : 0);
    }

    protected boolean method_25361(double mouseX, double mouseY) {
        return this.field_22763 && this.field_22764 && mouseX >= this.field_22760 && mouseY >= this.field_22761
                && mouseX < this.field_22760 + this.field_22758 && mouseY < this.field_22761 + this.field_22759;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (button == 0 && this.method_25361(mouseX, mouseY)) {
            // Unlike Minecraft, no click sound is played before the press.
            this.method_25348(mouseX, mouseY);
            return true;
        }
        return false;
    }

    public void method_25348(double mouseX, double mouseY) {
    }
}
