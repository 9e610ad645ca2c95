// Stand-in for Minecraft's SoundInstance (class_1113), which the mod only names.
package net.minecraft;

public interface class_1113 {
}
