/*
 * Pushes the matrices and turns them by the torso's bend before the hat draws, then pops them
 * afterwards. The two calls must come in pairs, or the matrix stack is left unbalanced.
 */
package app.client.mixin;

import app.client.BendablePart;
import app.client.HatLayerAccess;

import net.minecraft.class_1160;
import net.minecraft.class_4587;
import net.minecraft.class_572;
import net.minecraft.class_591;

import org.spongepowered.asm.mixin.Mixin;

/**
 * Turns the hat with the upper body: the torso bends about its middle, 6 pixels below the neck.
 */
@Mixin(class_591.class)
public abstract class PlayerEntityModelMixin implements HatLayerAccess {
    @Override
    public void beforeHatRender(class_4587 matrices) {
        BendablePart torso = (BendablePart) ((class_572<?>) (Object) this).field_3391;
        float axis = torso.getBendAxis();
        matrices.method_22903();
        // Translating by 0.375 (6 of 16 pixels), rotating, then translating back makes the turn
        // pivot at that point instead of the model origin.
        matrices.method_22904(0.0D, 0.375D, 0.0D);
        // The axis vector (cos a, 0, sin a) lies flat. At a = 0 it is the x axis, and the rotation
        // angle is the torso's bend.
        matrices.method_22907(new class_1160((float) Math.cos(axis), 0.0F, (float) Math.sin(axis)).method_23626(torso.getBend()));
        matrices.method_22904(0.0D, -0.375D, 0.0D);
    }

    @Override
    public void afterHatRender(class_4587 matrices) {
        matrices.method_22909();
    }
}
