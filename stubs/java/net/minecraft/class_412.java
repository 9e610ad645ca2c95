// Stand-in for Minecraft's ConnectScreen (class_412): connecting only shows this screen, which
// holds the address it would connect to.
package net.minecraft;

public class class_412 extends class_437 {
    public final class_639 address;
    public final class_642 server;

    private class_412(class_437 parent, class_639 address, class_642 server) {
        super(new class_2588("connect.connecting"));
        this.address = address;
        this.server = server;
    }

    public static void method_36877(class_437 parent, class_310 client, class_639 address, class_642 server) {
        client.method_1507(new class_412(parent, address, server));
    }
}
