// Stand-in for Minecraft's Screen (class_437): keeps its children, draws the drawable ones, hands
// clicks to the child under the mouse and keys to the focused child, and closes on Escape.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 extends class_332 implements class_364, class_4068 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;
    private final List<class_364> children = new ArrayList<>();
    private final List<class_4068> drawables = new ArrayList<>();
    private class_364 focused;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public class_2561 method_25440() {
        return this.field_22785;
    }

    protected void method_25426() {
    }

    public void method_25423(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22793 = client.field_1772;
        this.field_22789 = width;
        this.field_22790 = height;
        this.children.clear();
        this.drawables.clear();
        this.focused = null;
        this.method_25426();
    }

    public void method_25410(class_310 client, int width, int height) {
        this.method_25423(client, width, height);
    }

    public void method_25393() {
    }

    public void method_25432() {
    }

    public void method_25419() {
        this.field_22787.method_1507(null);
    }

    public boolean method_25421() {
        return true;
    }

    public List<class_364> method_25396() {
        return this.children;
    }

    protected <T extends class_364 & class_4068> T method_37063(T child) {
        this.drawables.add(child);
        this.children.add(child);
        return child;
    }

    protected <T extends class_364> T method_25429(T child) {
        this.children.add(child);
        return child;
    }

    protected void method_37066(class_364 child) {
        this.children.remove(child);
        this.drawables.remove(child);
    }

    protected void method_20085(class_364 child) {
        this.focused = child;
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        for (class_4068 drawable : List.copyOf(this.drawables)) {
            drawable.method_25394(matrices, mouseX, mouseY, delta);
        }
    }

    public void method_25420(class_4587 matrices) {
        // This is always a flat fill; Minecraft draws a gradient from this colour to 0xD0101010
        // when a world is loaded and a dirt texture otherwise.
        method_25294(matrices, 0, 0, this.field_22789, this.field_22790, 0xC0101010);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_364 child : List.copyOf(this.children)) {
            if (child.method_25402(mouseX, mouseY, button)) {
                this.focused = child;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Escape closes even when method_25421 returns false, and Tab moves no focus; Minecraft
        // checks that flag first and cycles focus on Tab.
        if (keyCode == 256) {
            this.method_25419();
            return true;
        }
        return this.focused != null && this.focused.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean method_25400(char chr, int modifiers) {
        return this.focused != null && this.focused.method_25400(chr, modifiers);
    }
}
