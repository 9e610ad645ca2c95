// Stand-in for Minecraft's Style (class_2583): here only a text colour.
package net.minecraft;

public final class class_2583 {
    public static final class_2583 field_24360 = new class_2583(null);
    private final class_124 color;

    private class_2583(class_124 color) {
        this.color = color;
    }

    public class_2583 method_10977(class_124 color) {
        return new class_2583(color);
    }

    /**
     * Stand-in for Style.Serializer (class_2583.class_2584), which the mod only names.
     */
    public static final class class_2584 {
    }
}
