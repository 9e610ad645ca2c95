package app.client;

import net.minecraft.class_4587;

/**
 * Implemented on the player model by a mixin, so the hat follows the bend of the upper body.
 */
public interface HatLayerAccess {
    /**
     * Pushes the matrices and applies the torso's bend.
     */
    void beforeHatRender(class_4587 matrices);

    /**
     * Pops what beforeHatRender pushed.
     */
    void afterHatRender(class_4587 matrices);
}
