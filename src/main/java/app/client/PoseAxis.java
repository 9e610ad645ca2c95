/*
 * Lists each value a keyframe can set on a model part, pairing the keyframe's nullable value with
 * a getter and a setter on the part. Position and rotation go to the part's own fields. Bend and
 * bend axis go through BendablePart.
 */
package app.client;

import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.class_630;

/**
 * The values a keyframe sets on a model part: its pivot, its rotation, and its bend.
 */
public enum PoseAxis {
    X(KeyframeTransform::getX, part -> part.field_3657, (part, value) -> part.field_3657 = value),
    Y(KeyframeTransform::getY, part -> part.field_3656, (part, value) -> part.field_3656 = value),
    Z(KeyframeTransform::getZ, part -> part.field_3655, (part, value) -> part.field_3655 = value),
    PITCH(KeyframeTransform::getPitch, part -> part.field_3654, (part, value) -> part.field_3654 = value),
    YAW(KeyframeTransform::getYaw, part -> part.field_3675, (part, value) -> part.field_3675 = value),
    ROLL(KeyframeTransform::getRoll, part -> part.field_3674, (part, value) -> part.field_3674 = value),
    /**
     * These casts succeed only for parts that carry ModelPartMixin. The bend is in radians, and
     * the axis is an angle in the horizontal plane, as BendablePart describes.
     */
    BEND(KeyframeTransform::getBend, part -> ((BendablePart) part).getBend(), (part, value) -> ((BendablePart) part).setBend(value)),
    BEND_AXIS(KeyframeTransform::getBendAxis, part -> ((BendablePart) part).getBendAxis(), (part, value) -> ((BendablePart) part).setBendAxis(value));

    /**
     * Returns a boxed Float that is null when the keyframe leaves this axis alone; unboxing that
     * null would throw.
     */
    public final Function<KeyframeTransform, Float> transformGetter;
    public final Function<class_630, Float> getter;
    public final BiConsumer<class_630, Float> setter;

    PoseAxis(Function<KeyframeTransform, Float> transformGetter, Function<class_630, Float> getter, BiConsumer<class_630, Float> setter) {
        this.transformGetter = transformGetter;
        this.getter = getter;
        this.setter = setter;
    }
}
