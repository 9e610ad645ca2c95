// Stand-in for Minecraft's AddServerScreen (class_422): the dialog that edits a server's name and
// address; Done writes the fields into the server and confirms, Cancel and Escape do not.
package net.minecraft;

import it.unimi.dsi.fastutil.booleans.BooleanConsumer;

public class class_422 extends class_437 {
    private final BooleanConsumer callback;
    private final class_642 server;
    private class_342 nameField;
    private class_342 addressField;

    public class_422(class_437 parent, BooleanConsumer callback, class_642 server) {
        super(new class_2588("addServer.title"));
        this.callback = callback;
        this.server = server;
    }

    @Override
    protected void method_25426() {
        this.nameField = this.method_37063(new class_342(this.field_22793, this.field_22789 / 2 - 100, 66, 200, 20, new class_2588("addServer.enterName")));
        this.nameField.method_1852(this.server.field_3752);
        // No 128-character limit is set on the address, unlike Minecraft.
        this.addressField = this.method_37063(new class_342(this.field_22793, this.field_22789 / 2 - 100, 106, 200, 20, new class_2588("addServer.enterIp")));
        this.addressField.method_1852(this.server.field_3761);
        // Done is always active; Minecraft disables it until the address is valid and the name is
        // not empty.
        this.method_37063(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 4 + 96 + 18, 200, 20, new class_2588("addServer.add"), button -> {
            this.server.field_3752 = this.nameField.method_1882();
            this.server.field_3761 = this.addressField.method_1882();
            this.callback.accept(true);
        }));
        this.method_37063(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 4 + 120 + 18, 200, 20, class_5244.field_24335, button -> this.callback.accept(false)));
        this.method_20085(this.nameField);
    }

    @Override
    public void method_25419() {
        this.callback.accept(false);
    }
}
