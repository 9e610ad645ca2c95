// Stand-in for Minecraft's ClientWorld (class_638): a world with its own registries.
package net.minecraft;

public class class_638 extends class_1937 {
    private final class_5455 registryManager = new class_5455();

    @Override
    public class_5455 method_30349() {
        return this.registryManager;
    }
}
