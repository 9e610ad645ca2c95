/*
 * Builds a PoseAnimator from an Animation that Gson parses out of a JSON template, then checks it
 * against wall-clock time. After a real sleep, applyPose must put head pitch and torso bend on a
 * fresh class_591 model in radians. Torso translation and rotation stay off the model and are read
 * through getTorsoTranslation and getTorsoRotation. The second test checks when isEnabled turns
 * false for a looping and a plain animation. Timing rests on Thread.sleep, so the bounds are wide.
 */
package app.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;

import net.minecraft.class_1160;
import net.minecraft.class_591;

import org.junit.jupiter.api.Test;

class PoseAnimatorTest {
    /**
     * Two keyframes: tick 0 is all zero, and tick 20 has head pitch 90, torso x 4, pitch 45 and
     * bend 90, in degrees; formatted fills in looping, loopEnd and duration.
     */
    private static final String ANIMATION = """
            {"degrees": true, "looping": %s, "startTime": 0, "loopEnd": %d, "duration": %d, "keyframes": [
              {"tick": 0, "head": {"pitch": 0}, "torso": {"x": 0, "pitch": 0, "bend": 0}},
              {"tick": 20, "type": "LINEAR", "head": {"pitch": 90}, "torso": {"x": 4, "pitch": 45, "bend": 90}}
            ]}""";

    private static PoseAnimator animator(boolean looping, int loopEnd, int duration) {
        Animation animation = new Gson().fromJson(ANIMATION.formatted(looping, loopEnd, duration), Animation.class);
        return new PoseAnimator(new AnimationTimeline(animation));
    }

    @Test
    void posesTheModelBetweenKeyframesInRadians() throws InterruptedException {
        PoseAnimator animator = animator(false, 40, 40);
        class_591<?> model = new class_591<>();
        Thread.sleep(250L);
        animator.applyPose(model);
        // About 5 of 20 ticks: a quarter of 90 degrees, well inside (0, 90) degrees in radians.
        assertTrue(model.field_3398.field_3654 > 0.1F && model.field_3398.field_3654 < 1.0F, "pitch " + model.field_3398.field_3654);
        // The torso's bend lands on the model, its translation and rotation are only sampled.
        assertTrue(((BendablePart) model.field_3391).getBend() > 0.1F);
        assertEquals(0.0F, model.field_3391.field_3657);
        assertEquals(0.0F, model.field_3391.field_3654);
        class_1160 translation = animator.getTorsoTranslation();
        class_1160 rotation = animator.getTorsoRotation();
        // x stays under the keyframe's 4 because only part of the 20 ticks has passed; y is never
        // keyed, so it must stay exactly 0.
        assertTrue(translation.x > 0.0F && translation.x < 4.0F && translation.y == 0.0F);
        // 45 degrees is about 0.785 radians, so a value below 0.8 shows the rotation was converted
        // and stopped short of the last keyframe.
        assertTrue(rotation.x > 0.0F && rotation.x < 0.8F && rotation.z == 0.0F);
    }

    @Test
    void loopingGoesOnPastItsLoopEndAndAPlainOneStopsAtItsDuration() throws InterruptedException {
        // Both animators are well past loopEnd 2 after 300 ms, about 6 ticks at the rate assumed
        // above. Only the plain one, with duration 2, has run out; the looping one still has a
        // duration of 100.
        PoseAnimator looping = animator(true, 2, 100);
        PoseAnimator plain = animator(false, 2, 2);
        Thread.sleep(300L);
        looping.applyPose(new class_591<>());
        plain.applyPose(new class_591<>());
        assertTrue(looping.isEnabled());
        assertFalse(plain.isEnabled());
    }
}
