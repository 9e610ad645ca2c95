/*
 * Holds one keyframe as data: the tick it falls on, the easing used to reach it, and a transform
 * for each body part. BodyPart reads the part transforms through these getters.
 */
package app.client;

/**
 * One keyframe: a transform for each body part it moves, null for the parts it leaves alone.
 */
public final class Keyframe {
    /**
     * The tick at which this keyframe's values are reached; Animation keeps its keyframes in tick
     * order.
     */
    private int tick;
    /**
     * Linear unless the data sets a type.
     */
    private InterpolationType type = InterpolationType.LINEAR;
    private KeyframeTransform head;
    private KeyframeTransform torso;
    private KeyframeTransform rightArm;
    private KeyframeTransform leftArm;
    private KeyframeTransform rightLeg;
    private KeyframeTransform leftLeg;

    public int getTick() {
        return this.tick;
    }

    public InterpolationType getType() {
        return this.type;
    }

    public KeyframeTransform getHead() {
        return this.head;
    }

    public KeyframeTransform getTorso() {
        return this.torso;
    }

    public KeyframeTransform getRightArm() {
        return this.rightArm;
    }

    public KeyframeTransform getLeftArm() {
        return this.leftArm;
    }

    public KeyframeTransform getRightLeg() {
        return this.rightLeg;
    }

    public KeyframeTransform getLeftLeg() {
        return this.leftLeg;
    }
}
