// Stand-in for Minecraft's GameOptions (class_315): the client's options, which the mod's mixin
// extends with its own settings.
package net.minecraft;

public class class_315 {
}
