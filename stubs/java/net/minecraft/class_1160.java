// Stand-in for Minecraft's Vec3f (class_1160), on JOML's Vector3f.
package net.minecraft;

import org.joml.Vector3f;

public class class_1160 extends Vector3f {
    public static final class_1160 field_20705 = new class_1160(0.0F, 1.0F, 0.0F);

    public class_1160(float x, float y, float z) {
        super(x, y, z);
    }

    public class_1158 method_23214(float degrees) {
        return this.method_23626((float) Math.toRadians(degrees));
    }

    public class_1158 method_23626(float radians) {
        return new class_1158(this, radians);
    }
}
