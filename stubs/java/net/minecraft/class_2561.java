// Stand-in for Minecraft's Text (class_2561): a piece of chat or screen text.
package net.minecraft;

public interface class_2561 {
    String getString();
}
