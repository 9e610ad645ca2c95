// Stand-in for Minecraft's Keyboard (class_309): the clipboard, key repeat, and key presses, which
// go to the open screen or else to the key bindings.
package net.minecraft;

public class class_309 {
    private final class_310 client;
    private boolean repeatEvents;
    private String clipboard = "";

    public class_309(class_310 client) {
        this.client = client;
    }

    public void method_1462(boolean repeatEvents) {
        this.repeatEvents = repeatEvents;
    }

    public boolean hasRepeatEvents() {
        return this.repeatEvents;
    }

    public String method_1460() {
        return this.clipboard;
    }

    public void method_1455(String clipboard) {
        this.clipboard = clipboard;
    }

    public void method_1466(long window, int key, int scancode, int action, int modifiers) {
        if (action != 1) {
            return;
        }
        if (this.client.field_1755 != null) {
            this.client.field_1755.method_25404(key, scancode, modifiers);
        } else {
            class_304.onKeyPressed(key);
        }
    }
}
