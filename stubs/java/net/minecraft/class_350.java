// Stand-in for Minecraft's EntryListWidget (class_350): rows of entries between top and bottom,
// scrolled by scrollAmount; a click goes to the row under the mouse.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_350<E extends class_350.class_351<E>> extends class_332 implements class_364, class_4068 {
    protected final int field_22741;
    protected int field_22742;
    protected int field_19085;
    protected int field_19086;
    protected int field_19087;
    protected int field_19088;
    private double field_22749;
    private final List<E> field_22739 = new ArrayList<>();
    private E selected;

    public class_350(class_310 client, int width, int height, int top, int bottom, int itemHeight) {
        this.field_22741 = itemHeight;
        this.method_25323(width, height, top, bottom);
    }

    public void method_25323(int width, int height, int top, int bottom) {
        this.field_22742 = width;
        this.field_19085 = top;
        this.field_19086 = bottom;
        this.field_19088 = 0;
        this.field_19087 = width;
    }

    public void method_25333(int left) {
        this.field_19088 = left;
        this.field_19087 = left + this.field_22742;
    }

    public List<E> method_25396() {
        return this.field_22739;
    }

    public E method_25334() {
        return this.selected;
    }

    public void method_25313(E entry) {
        this.selected = entry;
    }

    protected int method_25321(E entry) {
        this.field_22739.add(entry);
        return this.field_22739.size() - 1;
    }

    protected void method_25339() {
        this.field_22739.clear();
    }

    public int method_25337(int index) {
        // No header height is added here, unlike Minecraft's row top.
        return this.field_19085 + 4 - (int) this.field_22749 + index * this.field_22741;
    }

    public void method_25307(double amount) {
        int maxScroll = Math.max(0, this.field_22739.size() * this.field_22741 - (this.field_19086 - this.field_19085 - 4));
        this.field_22749 = Math.max(0.0D, Math.min(amount, maxScroll));
    }

    protected E method_25308(double x, double y) {
        int index = (int) Math.floor((y - this.field_19085 - 4 + this.field_22749) / this.field_22741);
        boolean inside = x >= this.field_19088 && x < this.field_19087 && y >= this.field_19085 && y < this.field_19086;
        // Any x across the list's full width counts; Minecraft accepts only the centered row width
        // and leaves out the scrollbar.
        return inside && y >= this.method_25337(0) && index < this.field_22739.size() ? this.field_22739.get(index) : null;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        E entry = this.method_25308(mouseX, mouseY);
        return entry != null && entry.method_25402(mouseX, mouseY, button);
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        for (int i = 0; i < this.field_22739.size(); i++) {
            int y = this.method_25337(i);
            if (y + this.field_22741 > this.field_19085 && y < this.field_19086) {
                // hovered is always false and rows span the whole width from left + 2; Minecraft
                // passes the real hover state and centers rows of its row width, 220 by default.
                this.field_22739.get(i).method_25343(matrices, i, y, this.field_19088 + 2, this.field_22742 - 4, this.field_22741 - 4, mouseX, mouseY, false, delta);
            }
        }
    }

    /**
     * Stand-in for EntryListWidget.Entry: one row.
     */
    public abstract static class class_351<E extends class_351<E>> implements class_364 {
        public abstract void method_25343(class_4587 matrices, int index, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float tickDelta);
    }
}
