/*
 * Adds two floats to each model part, the bend and its axis, stored as given with plain getters
 * and setters.
 */
package app.client.mixin;

import app.client.BendablePart;

import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

/**
 * Keeps a bend on each model part, which PoseAnimator sets and the hat follows.
 */
@Mixin(class_630.class)
public abstract class ModelPartMixin implements BendablePart {
    /**
     * Both start at 0, so an unposed part has no bend and an axis of 0 radians.
     * PlayerEntityModelMixin turns that axis into the x axis.
     */
    @Unique
    private float bend;
    @Unique
    private float bendAxis;

    @Override
    public float getBend() {
        return this.bend;
    }

    @Override
    public void setBend(float bend) {
        this.bend = bend;
    }

    @Override
    public float getBendAxis() {
        return this.bendAxis;
    }

    @Override
    public void setBendAxis(float bendAxis) {
        this.bendAxis = bendAxis;
    }
}
