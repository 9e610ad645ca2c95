// Stand-in for Minecraft's Option (class_316): a game option that makes its own button.
package net.minecraft;

public abstract class class_316 {
    protected final String key;

    protected class_316(String key) {
        this.key = key;
    }

    public abstract class_339 method_18520(class_315 options, int x, int y, int width);
}
