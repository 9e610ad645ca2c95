// Stand-in for Minecraft's AbstractClientPlayerEntity (class_742): a player the client draws.
package net.minecraft;

public class class_742 extends class_1309 {
    private final String name;

    public class_742(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "player " + this.name;
    }
}
