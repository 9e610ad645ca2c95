/*
 * The easing curves a keyframe can name; Interpolations.ease turns each into progress.
 */
package app.client;

public enum InterpolationType {
    LINEAR,
    EASE_IN,
    EASE_OUT
}
