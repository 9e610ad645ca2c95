/*
 * Plays a keyframed pose animation on a model, driven by wall-clock time. The constructor groups
 * the timeline's keyframes by body part and pose axis, and keeps only the channels that carry a
 * value. applyPose advances a tick counter in 50 ms steps, interpolates each stored channel
 * (except the torso's non-bend ones) between its surrounding keyframes, and writes the result onto
 * the model part. getTorsoTranslation and getTorsoRotation sample torso channels without advancing
 * time, so they follow whatever applyPose last advanced. Once a tick reaches the duration, the
 * animator disables itself and applyPose stops doing anything.
 */
package app.client;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1160;
import net.minecraft.class_591;
import net.minecraft.class_630;

public final class PoseAnimator {
   private final AnimationTimeline timeline;
   /**
    * Each list is scanned front to back by interpolateKeyframes, which stops at the first keyframe
    * not below the sample time, so the lists keep the order in which getKeyframes returned them.
    */
   private final Map<BodyPart, Map<PoseAxis, List<Keyframe>>> keyframes = new EnumMap<>(BodyPart.class);
   /**
    * Marks the start of the current tick; it moves in whole 50 ms steps, so the leftover time
    * becomes the fractional part in computePartialTicks.
    */
   private long lastUpdateMillis = System.currentTimeMillis();
   private float elapsedTicks;
   /**
    * Set on the first loop restart and never cleared, so from then on, sampling before a channel's
    * first keyframe blends from that channel's last pre-loop-end keyframe.
    */
   private boolean extrapolateBefore;
   private boolean enabled = true;

   public PoseAnimator(AnimationTimeline timeline) {
      this.timeline = timeline;

      for(Keyframe keyframe : timeline.getAnimation().getKeyframes()) {
         for(BodyPart bodyPart : BodyPart.values()) {
            KeyframeTransform transform = bodyPart.transformGetter.apply(keyframe);
            // Parts without a transform in this keyframe are skipped
            if (transform == null) {
               continue;
            }

            for(PoseAxis poseAxis : PoseAxis.values()) {
               Float value = poseAxis.transformGetter.apply(transform);
               // Axes missing from a keyframe are never indexed, so sampleKeyframe only unboxes
               // values known to be present.
               if (value == null) {
                  continue;
               }

               this.keyframes.computeIfAbsent(bodyPart, (part) -> {
                  return new EnumMap<>(PoseAxis.class);
               }).computeIfAbsent(poseAxis, (axis) -> {
                  return new ArrayList<>();
               }).add(keyframe);
            }
         }
      }

   }

   // Runs one tick for every 50 ms that passed since the last update
   private void advanceTime() {
      // With 130 ms elapsed, this runs two ticks (130 > 50, 80 > 50, then 30 stops) and leaves 30
      // ms pending.
      for(long currentTime = System.currentTimeMillis(); currentTime - this.lastUpdateMillis > 50L; this.lastUpdateMillis += 50L) {
         this.tick();
      }

   }

   private void tick() {
      ++this.elapsedTicks;
      boolean looping = this.timeline.getAnimation().isLooping();
      // For example, with a loop end of 40 and a start time of 10, reaching tick 40 jumps back to
      // 10.
      if (looping && this.elapsedTicks >= this.timeline.getAnimation().getLoopEnd()) {
         this.elapsedTicks = this.timeline.getAnimation().getStartTime();
         this.extrapolateBefore = true;
      }

      // This runs after the loop reset, so it compares the already-reset counter.
      if (this.elapsedTicks >= this.timeline.getAnimation().getDuration()) {
         this.disable();
      }

   }

   public void disable() {
      this.enabled = false;
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   private float computePartialTicks() {
      // With 12 elapsed ticks and 30 ms pending, this gives 12.6.
      return this.elapsedTicks + (System.currentTimeMillis() - this.lastUpdateMillis) / 50.0F;
   }

   public void applyPose(class_591<?> model) {
      if (this.isEnabled()) {
         this.advanceTime();
         float partialTicks = this.computePartialTicks();
         for(BodyPart bodyPart : BodyPart.values()) {
            Map<PoseAxis, List<Keyframe>> axisToKeyframes = this.keyframes.get(bodyPart);
            if (axisToKeyframes == null) {
               continue;
            }

            class_630 part = bodyPart.getter.apply(model);

            for(PoseAxis poseAxis : PoseAxis.values()) {
               // Only the bend channels of the torso are applied to the model
               if (bodyPart == BodyPart.TORSO && poseAxis != PoseAxis.BEND && poseAxis != PoseAxis.BEND_AXIS) {
                  continue;
               }

               List<Keyframe> keyframes = axisToKeyframes.get(poseAxis);
               if (keyframes == null) {
                  continue;
               }

               // The part's current value is read before it is overwritten, so channels with no
               // bounding keyframe blend from or to it.
               float defaultValue = poseAxis.getter.apply(bodyPart.getter.apply(model)).floatValue();
               float result = this.interpolateKeyframes(partialTicks, bodyPart, poseAxis, keyframes, defaultValue);
               poseAxis.setter.accept(part, result);
            }
         }
      }

   }

   public class_1160 getTorsoTranslation() {
      float partialTicks = this.computePartialTicks();
      // Absent channels yield 0 rather than a model value, because sampleChannel passes 0 as the
      // fallback.
      return new class_1160(this.sampleChannel(BodyPart.TORSO, PoseAxis.X, partialTicks), this.sampleChannel(BodyPart.TORSO, PoseAxis.Y, partialTicks), this.sampleChannel(BodyPart.TORSO, PoseAxis.Z, partialTicks));
   }

   public class_1160 getTorsoRotation() {
      float partialTicks = this.computePartialTicks();
      return new class_1160(this.sampleChannel(BodyPart.TORSO, PoseAxis.PITCH, partialTicks), this.sampleChannel(BodyPart.TORSO, PoseAxis.YAW, partialTicks), this.sampleChannel(BodyPart.TORSO, PoseAxis.ROLL, partialTicks));
   }

   private float sampleChannel(BodyPart bodyPart, PoseAxis axis, float partialTicks) {
      Map<PoseAxis, List<Keyframe>> keyframes = this.keyframes.get(bodyPart);
      if (keyframes != null && keyframes.containsKey(axis)) {
         return this.interpolateKeyframes(partialTicks, bodyPart, axis, keyframes.get(axis), 0.0F);
      } else {
         return 0.0F;
      }
   }

   /**
    * Takes the last keyframe strictly before partialTicks as the start and the first keyframe at
    * or after it as the end. It fills any missing side from the loop data or from currentValue,
    * then blends the two values with the eased progress.
    */
   private float interpolateKeyframes(float partialTicks, BodyPart bodyPart, PoseAxis axis, List<Keyframe> keyframes, float currentValue) {
      int startTick = -1;
      float startValue = 0.0F;
      int endTick = -1;
      float endValue = 0.0F;
      InterpolationType type = null;

      for(Keyframe keyframe : keyframes) {
         float value = this.sampleKeyframe(keyframe, bodyPart, axis);
         if (keyframe.getTick() < partialTicks) {
            startValue = value;
            startTick = keyframe.getTick();
            type = keyframe.getType();
         } else {
            endValue = value;
            endTick = keyframe.getTick();
            break;
         }
      }

      Keyframe anchor;
      if (startTick == -1 && endTick == -1) {
         // Both ticks stay -1 only when the list holds no keyframes.
         throw new IllegalStateException();
      } else {
         if (startTick == -1) {
            // After a loop restart, continue from the last keyframe before the loop end
            if (this.extrapolateBefore) {
               anchor = null;

               for(Keyframe keyframe : keyframes) {
                  if (keyframe.getTick() > this.timeline.getAnimation().getLoopEnd()) {
                     break;
                  }

                  anchor = keyframe;
               }

               if (anchor != null) {
                  startValue = this.sampleKeyframe(anchor, bodyPart, axis);
                  // A start one tick before the sample makes the blend span from just behind now
                  // to the end keyframe.
                  startTick = (int)(partialTicks - 1.0F);
                  type = anchor.getType();
               }
            }

            if (startTick == -1) {
               startValue = currentValue;
               // Without loop data, the channel eases linearly from the model's current value,
               // starting at tick 0.
               startTick = 0;
               type = InterpolationType.LINEAR;
            }
         }

         if (endTick == -1) {
            // When looping, blend towards the first keyframe at or after the loop start
            if (this.timeline.getAnimation().isLooping()) {
               anchor = null;

               for(Keyframe keyframe : keyframes) {
                  if (keyframe.getTick() >= this.timeline.getAnimation().getStartTime()) {
                     anchor = keyframe;
                     break;
                  }
               }

               if (anchor != null) {
                  endValue = this.sampleKeyframe(anchor, bodyPart, axis);
                  // At partialTicks 41.3 this gives 42, so the blend to the loop-start value
                  // finishes within about a tick.
                  endTick = (int)(partialTicks + 1.0F);
               }
            }

            if (endTick == -1) {
               endValue = currentValue;
               // Otherwise the channel returns to the model's current value by the animation's
               // duration.
               endTick = this.timeline.getAnimation().getDuration();
            }
         }

         // Guards the division below against a zero-length span.
         if (endTick == startTick) {
            return endValue;
         } else {
            // With a start at tick 10 (value 0) and an end at tick 20 (value 1), sampling at 15
            // gives progress 0.5 and, with linear easing, a result of 0.5.
            float progress = (partialTicks - startTick) / (endTick - startTick);
            float easedProgress = Interpolations.ease(type, progress);
            return startValue * (1.0F - easedProgress) + endValue * easedProgress;
         }
      }
   }

   private float sampleKeyframe(Keyframe keyframe, BodyPart bodyPart, PoseAxis axis) {
      KeyframeTransform transform = bodyPart.transformGetter.apply(keyframe);
      return this.convertRotation(axis, axis.transformGetter.apply(transform).floatValue());
   }

   // Converts rotation channels from degrees to radians when the animation is authored in degrees
   private float convertRotation(PoseAxis axis, float value) {
      if (this.timeline.getAnimation().isDegrees()) {
         switch(axis) {
         case YAW:
         case PITCH:
         case ROLL:
         case BEND_AXIS:
         case BEND:
            // For example, 90 degrees becomes about 1.5708.
            return value * 0.017453292F;
         }
      }

      return value;
   }
}
