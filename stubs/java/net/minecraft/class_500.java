// Stand-in for Minecraft's MultiplayerScreen (class_500): selects and connects through its server
// list widget and its saved server list.
package net.minecraft;

public class class_500 extends class_437 {
    protected class_4267 field_3043;
    private class_641 field_3040;

    public class_500(class_437 parent) {
        super(new class_2588("multiplayer.title"));
    }

    public void method_2531(class_4267.class_504 entry) {
        this.field_3043.method_20122(entry);
    }

    public void method_2536() {
        if (this.field_3043.method_25334() instanceof class_4267.class_4270 entry) {
            class_642 server = entry.method_20133();
            class_412.method_36877(this, this.field_22787, class_639.method_2950(server.field_3761), server);
        }
    }
}
