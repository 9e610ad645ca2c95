/*
 * Maps each posed body part to two lookups: the transform a keyframe holds for it, and the part of
 * a player model it moves. A keyframe's transform for a part can be null, which means that
 * keyframe leaves the part alone.
 */
package app.client;

import java.util.function.Function;

import net.minecraft.class_591;
import net.minecraft.class_630;

/**
 * The parts of the player model that keyframes move.
 */
public enum BodyPart {
    HEAD(Keyframe::getHead, model -> model.field_3398),
    TORSO(Keyframe::getTorso, model -> model.field_3391),
    RIGHT_ARM(Keyframe::getRightArm, model -> model.field_3401),
    LEFT_ARM(Keyframe::getLeftArm, model -> model.field_27433),
    RIGHT_LEG(Keyframe::getRightLeg, model -> model.field_3392),
    LEFT_LEG(Keyframe::getLeftLeg, model -> model.field_3397);

    public final Function<Keyframe, KeyframeTransform> transformGetter;
    public final Function<class_591<?>, class_630> getter;

    BodyPart(Function<Keyframe, KeyframeTransform> transformGetter, Function<class_591<?>, class_630> getter) {
        this.transformGetter = transformGetter;
        this.getter = getter;
    }
}
