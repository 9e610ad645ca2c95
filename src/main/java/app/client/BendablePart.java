package app.client;

/**
 * Implemented on the model part by a mixin: a bend of the part, in radians, about an axis that
 * lies in the horizontal plane at bendAxis radians.
 */
public interface BendablePart {
    float getBend();

    void setBend(float bend);

    float getBendAxis();

    void setBendAxis(float bendAxis);
}
