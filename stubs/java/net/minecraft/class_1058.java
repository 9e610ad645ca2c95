// Stand-in for Minecraft's Sprite (class_1058): a place on a texture atlas.
package net.minecraft;

public class class_1058 {
    private final class_1059 atlas;

    public class_1058(class_1059 atlas) {
        this.atlas = atlas;
    }

    public class_1059 method_24119() {
        return this.atlas;
    }
}
