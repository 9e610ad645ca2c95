// Stand-in for Minecraft's CyclingOption (class_4064), in its on/off form: the button shows the
// option and its value and flips the value when pressed.
package net.minecraft;

import java.util.function.Function;

/**
 * Presses are handled by a plain ButtonWidget that flips the boolean and rebuilds its "key:
 * on/off" text, where the game builds a cycling button widget.
 */
public class class_4064 extends class_316 {
    private final Function<class_315, Boolean> getter;
    private final class_5675 setter;

    private class_4064(String key, Function<class_315, Boolean> getter, class_5675 setter) {
        super(key);
        this.getter = getter;
        this.setter = setter;
    }

    public static class_4064 method_32522(String key, Function<class_315, Boolean> getter, class_5675 setter) {
        return new class_4064(key, getter, setter);
    }

    @Override
    public class_339 method_18520(class_315 options, int x, int y, int width) {
        return new class_4185(x, y, width, 20, this.message(options), button -> {
            this.setter.accept(options, this, !this.getter.apply(options));
            button.method_25355(this.message(options));
        });
    }

    private class_2561 message(class_315 options) {
        return new class_2588(this.key).method_27693(": ").method_10852(new class_2588(this.getter.apply(options) ? "options.on" : "options.off"));
    }

    public interface class_5675 {
        void accept(class_315 options, class_316 option, Boolean value);
    }
}
