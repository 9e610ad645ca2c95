package app.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2585;
import net.minecraft.class_339;
import net.minecraft.class_4587;

/**
 * A box of child widgets, added to a screen as one child: it draws its children in the order they
 * were added and hands a click to the topmost child under the mouse.
 */
public class Panel extends class_339 {
    private final List<class_339> children = new ArrayList<>();

    public Panel(int x, int y, int width, int height) {
        super(x, y, width, height, new class_2585(""));
    }

    public void addChild(class_339 child) {
        this.children.add(child);
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        for (class_339 child : this.children) {
            child.method_25394(matrices, mouseX, mouseY, delta);
        }
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (int i = this.children.size() - 1; i >= 0; i--) {
            if (this.children.get(i).method_25402(mouseX, mouseY, button)) {
                return true;
            }
        }
        return false;
    }
}
