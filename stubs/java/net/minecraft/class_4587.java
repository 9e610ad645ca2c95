// Stand-in for Minecraft's MatrixStack (class_4587): a stack of JOML transforms.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;

public class class_4587 {
    private final Deque<class_4665> stack = new ArrayDeque<>();

    public class_4587() {
        this.stack.push(new class_4665(new Matrix4f()));
    }

    public void method_22903() {
        this.stack.push(new class_4665(new Matrix4f(this.method_23760().model)));
    }

    public void method_22909() {
        this.stack.pop();
    }

    public boolean method_22911() {
        return this.stack.size() == 1;
    }

    public class_4665 method_23760() {
        return this.stack.peek();
    }

    public void method_22904(double x, double y, double z) {
        this.method_23760().model.translate((float) x, (float) y, (float) z);
    }

    public void method_22905(float x, float y, float z) {
        // Only the model matrix is scaled; Minecraft also updates the normal matrix.
        this.method_23760().model.scale(x, y, z);
    }

    public void method_22907(class_1158 rotation) {
        this.method_23760().model.rotate(rotation);
    }

    /**
     * Stand-in for MatrixStack.Entry: the position transform alone.
     */
    public static final class class_4665 {
        public final Matrix4f model;

        class_4665(Matrix4f model) {
            this.model = model;
        }
    }
}
