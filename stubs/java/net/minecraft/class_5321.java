// Stand-in for Minecraft's RegistryKey (class_5321): the id of a registry.
package net.minecraft;

public final class class_5321<T> {
    private final class_2960 id;

    public class_5321(class_2960 id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "ResourceKey[" + this.id + "]";
    }
}
