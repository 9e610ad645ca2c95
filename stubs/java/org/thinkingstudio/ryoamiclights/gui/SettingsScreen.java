// Stand-in for the lights mod's SettingsScreen: a plain screen whose Done goes back to its parent.
package org.thinkingstudio.ryoamiclights.gui;

import net.minecraft.class_2588;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5244;

public class SettingsScreen extends class_437 {
    private final class_437 parent;

    public SettingsScreen(class_437 parent) {
        super(new class_2588("ryoamiclights.menu.title"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        this.method_37063(new class_4185(this.field_22789 / 2 - 100, this.field_22790 - 27, 200, 20, class_5244.field_24334, button -> this.method_25419()));
    }

    @Override
    public void method_25419() {
        this.field_22787.method_1507(this.parent);
    }
}
