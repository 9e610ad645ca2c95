package app.client;

public final class Interpolations {
    /**
     * Maps progress from 0 to 1 onto the eased progress, also from 0 to 1.
     */
    public static float ease(InterpolationType type, float progress) {
        return switch (type) {
            case LINEAR -> progress;
            case EASE_IN -> progress * progress;
            case EASE_OUT -> progress * (2.0F - progress);
        };
    }
}
