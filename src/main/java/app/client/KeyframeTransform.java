package app.client;

/**
 * The values one keyframe sets on one body part, null for each axis it leaves alone.
 */
public final class KeyframeTransform {
    private Float x;
    private Float y;
    private Float z;
    private Float pitch;
    private Float yaw;
    private Float roll;
    private Float bend;
    private Float bendAxis;

    public Float getX() {
        return this.x;
    }

    public Float getY() {
        return this.y;
    }

    public Float getZ() {
        return this.z;
    }

    public Float getPitch() {
        return this.pitch;
    }

    public Float getYaw() {
        return this.yaw;
    }

    public Float getRoll() {
        return this.roll;
    }

    public Float getBend() {
        return this.bend;
    }

    public Float getBendAxis() {
        return this.bendAxis;
    }
}
