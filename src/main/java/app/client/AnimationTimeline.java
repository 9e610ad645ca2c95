package app.client;

/**
 * Holds the animation that a PoseAnimator plays.
 */
public final class AnimationTimeline {
    private final Animation animation;

    public AnimationTimeline(Animation animation) {
        this.animation = animation;
    }

    public Animation getAnimation() {
        return this.animation;
    }
}
