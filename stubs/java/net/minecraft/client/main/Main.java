// Stand-in for Minecraft's client main class: starts the client in the given game folder, renders
// one frame with a local player in a world, and prints what that frame drew.
package net.minecraft.client.main;

import java.io.File;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_638;
import net.minecraft.class_742;

public final class Main {
    public static void main(String[] args) {
        class_310 client = new class_310(new File(args.length > 0 ? args[0] : "run"));
        client.field_1687 = new class_638();
        client.field_1724 = new class_742("Player");
        client.method_1523(true);
        System.out.println("[Game] One frame drew:");
        class_332.DRAWN.forEach(drawn -> System.out.println("[Game]   " + drawn));
        client.close();
    }
}
