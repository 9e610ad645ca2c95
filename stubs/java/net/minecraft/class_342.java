// Stand-in for Minecraft's TextFieldWidget (class_342): typed characters go on the end of its
// text, backspace takes the last one off, and each change reaches the changed listener.
package net.minecraft;

import java.util.function.Consumer;

public class class_342 extends class_339 {
    private String text = "";
    private Consumer<String> changedListener;
    private int focusedTicks;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 text) {
        super(x, y, width, height, text);
    }

    public void method_1865() {
        ++this.focusedTicks;
    }

    /**
     * Keeps the text untrimmed and has no cursor; Minecraft cuts it to the maximum length, 32 by
     * default.
     */
    public void method_1852(String text) {
        this.text = text;
        if (this.changedListener != null) {
            this.changedListener.accept(text);
        }
    }

    public String method_1882() {
        return this.text;
    }

    public void method_1863(Consumer<String> changedListener) {
        this.changedListener = changedListener;
    }

    @Override
    public boolean method_25400(char chr, int modifiers) {
        // There is no focus or character check, unlike Minecraft.
        this.method_1852(this.text + chr);
        return true;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 259 && !this.text.isEmpty()) {
            this.method_1852(this.text.substring(0, this.text.length() - 1));
            return true;
        }
        return false;
    }

    @Override
    public void method_25359(class_4587 matrices, int mouseX, int mouseY, float delta) {
        record("field", this.text, this.field_22760, this.field_22761, this.field_22758, this.field_22759);
    }
}
