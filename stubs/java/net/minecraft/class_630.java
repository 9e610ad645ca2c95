// Stand-in for Minecraft's ModelPart (class_630): a pivot in pixels and a rotation in radians.
package net.minecraft;

public class class_630 {
    public float field_3657;
    public float field_3656;
    public float field_3655;
    public float field_3654;
    public float field_3675;
    public float field_3674;

    public class_630(float pivotX, float pivotY, float pivotZ) {
        this.field_3657 = pivotX;
        this.field_3656 = pivotY;
        this.field_3655 = pivotZ;
    }

    /**
     * Moves the matrices to this part's pivot and turns them by its roll, yaw and pitch.
     */
    public void method_22703(class_4587 matrices) {
        matrices.method_22904(this.field_3657 / 16.0F, this.field_3656 / 16.0F, this.field_3655 / 16.0F);
        matrices.method_23760().model.rotateZYX(this.field_3674, this.field_3675, this.field_3654);
    }
}
