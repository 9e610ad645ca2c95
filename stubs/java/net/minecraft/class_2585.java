// Stand-in for Minecraft's LiteralText (class_2585).
package net.minecraft;

public class class_2585 extends class_5250 {
    private final String text;

    public class_2585(String text) {
        this.text = text;
    }

    @Override
    protected String asString() {
        return this.text;
    }
}
