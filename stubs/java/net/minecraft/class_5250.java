// Stand-in for Minecraft's MutableText (class_5250): text with a style and appended siblings.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_5250 implements class_2561 {
    private final List<class_2561> siblings = new ArrayList<>();
    private class_2583 style = class_2583.field_24360;

    /**
     * The text's own part, without its siblings.
     */
    protected abstract String asString();

    public class_5250 method_27693(String text) {
        return this.method_10852(new class_2585(text));
    }

    public class_5250 method_10852(class_2561 text) {
        this.siblings.add(text);
        return this;
    }

    public class_5250 method_27696(class_2583 style) {
        this.style = style;
        return this;
    }

    @Override
    public String getString() {
        StringBuilder text = new StringBuilder(this.asString());
        this.siblings.forEach(sibling -> text.append(sibling.getString()));
        return text.toString();
    }

    @Override
    public String toString() {
        // This gives the plain string; Minecraft's toString describes the text's parts and style
        // instead.
        return this.getString();
    }
}
