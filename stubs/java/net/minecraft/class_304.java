// Stand-in for Minecraft's KeyBinding (class_304): counts the presses of its key until the game
// asks for them.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
    private static final Map<Integer, class_304> KEY_TO_BINDINGS = new HashMap<>();
    private final String translationKey;
    private final int code;
    private final String category;
    private int timesPressed;

    public class_304(String translationKey, int code, String category) {
        this.translationKey = translationKey;
        this.code = code;
        this.category = category;
    }

    /**
     * Lets presses of this binding's key reach it, as the game does for the bindings in its options.
     */
    public static void register(class_304 binding) {
        KEY_TO_BINDINGS.put(binding.code, binding);
    }

    public static void onKeyPressed(int code) {
        class_304 binding = KEY_TO_BINDINGS.get(code);
        if (binding != null) {
            ++binding.timesPressed;
        }
    }

    public boolean method_1436() {
        if (this.timesPressed == 0) {
            return false;
        }
        --this.timesPressed;
        return true;
    }

    public int getCode() {
        return this.code;
    }

    @Override
    public String toString() {
        return this.category + "/" + this.translationKey;
    }
}
