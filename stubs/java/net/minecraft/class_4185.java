// Stand-in for Minecraft's ButtonWidget (class_4185): a click runs its press action.
package net.minecraft;

public class class_4185 extends class_339 {
    protected final class_4241 field_22767;

    public class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress) {
        super(x, y, width, height, message);
        this.field_22767 = onPress;
    }

    @Override
    public void method_25348(double mouseX, double mouseY) {
        this.method_25306();
    }

    public void method_25306() {
        this.field_22767.onPress(this);
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }
}
