// Stand-in for Minecraft's BakedQuad (class_777): four vertices of eight ints each.
package net.minecraft;

public class class_777 {
    protected final int[] vertexData;

    public class_777(int[] vertexData, int colorIndex, class_2350 face, class_1058 sprite, boolean shade) {
        this.vertexData = vertexData;
    }

    public int[] method_3357() {
        return this.vertexData;
    }
}
