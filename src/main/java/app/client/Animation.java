package app.client;

import java.util.List;

/**
 * An animation as Gson reads it from JSON: keyframes in tick order, times in ticks.
 */
public final class Animation {
    private List<Keyframe> keyframes;
    private boolean looping;
    private int startTime;
    private int loopEnd;
    private int duration;
    private boolean degrees;

    public List<Keyframe> getKeyframes() {
        return this.keyframes;
    }

    public boolean isLooping() {
        return this.looping;
    }

    public int getStartTime() {
        return this.startTime;
    }

    public int getLoopEnd() {
        return this.loopEnd;
    }

    public int getDuration() {
        return this.duration;
    }

    public boolean isDegrees() {
        return this.degrees;
    }
}
