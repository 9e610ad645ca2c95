// Stand-in for Minecraft's ConfirmScreen (class_410): a question with a yes and a no button.
package net.minecraft;

import it.unimi.dsi.fastutil.booleans.BooleanConsumer;

public class class_410 extends class_437 {
    private final BooleanConsumer callback;
    private final class_2561 message;
    private final class_2561 yesText;
    private final class_2561 noText;

    public class_410(BooleanConsumer callback, class_2561 title, class_2561 message, class_2561 yesText, class_2561 noText) {
        super(title);
        this.callback = callback;
        this.message = message;
        this.yesText = yesText;
        this.noText = noText;
    }

    @Override
    protected void method_25426() {
        this.method_37063(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 96, 150, 20, this.yesText, button -> this.callback.accept(true)));
        this.method_37063(new class_4185(this.field_22789 / 2 + 5, this.field_22790 / 6 + 96, 150, 20, this.noText, button -> this.callback.accept(false)));
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        method_27534(matrices, this.field_22793, this.field_22785, this.field_22789 / 2, 70, 0xFFFFFF);
        // The message is drawn as one unwrapped line with no background; Minecraft draws the
        // background and wraps the message.
        method_27534(matrices, this.field_22793, this.message, this.field_22789 / 2, 90, 0xFFFFFF);
        super.method_25394(matrices, mouseX, mouseY, delta);
    }
}
