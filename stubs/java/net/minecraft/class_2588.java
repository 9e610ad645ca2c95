// Stand-in for Minecraft's TranslatableText (class_2588). The stand-in has no language files, so a
// key shows as itself, as the game shows a key it cannot translate.
package net.minecraft;

public class class_2588 extends class_5250 {
    private final String key;
    private final Object[] args;

    public class_2588(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public Object[] getArgs() {
        return this.args;
    }

    @Override
    protected String asString() {
        return this.key;
    }
}
