// Stand-in for Minecraft's Quaternion (class_1158), on JOML's Quaternionf.
package net.minecraft;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class class_1158 extends Quaternionf {
    public class_1158(Vector3f axis, float radians) {
        this.setAngleAxis(radians, axis.x, axis.y, axis.z);
    }
}
