// Stand-in for Minecraft's VertexConsumer (class_4588): records each quad's four corners, moved by
// the matrix, in class_332.DRAWN.
package net.minecraft;

import org.joml.Vector3f;

public class class_4588 {
    private final class_1921 layer;

    public class_4588(class_1921 layer) {
        this.layer = layer;
    }

    public void method_22919(class_4587.class_4665 entry, class_777 quad, float red, float green, float blue, int light, int overlay) {
        int[] data = quad.method_3357();
        float[] corners = new float[12];
        for (int i = 0; i < 4; i++) {
            Vector3f at = entry.model.transformPosition(new Vector3f(Float.intBitsToFloat(data[i * 8]), Float.intBitsToFloat(data[i * 8 + 1]), Float.intBitsToFloat(data[i * 8 + 2])));
            corners[i * 3] = at.x;
            corners[i * 3 + 1] = at.y;
            corners[i * 3 + 2] = at.z;
        }
        // Colour, overlay and texture coordinates are ignored here, unlike Minecraft.
        class_332.record("quad", this.layer + " light=" + light, corners);
    }
}
