/*
 * Draws the hat model's quads into the caller's vertex consumers. It uses the current top entry of
 * the matrices and the given light, with a white tint and no overlay.
 */
package app.client;

import java.util.Random;

import net.minecraft.class_1087;
import net.minecraft.class_1921;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_777;

/**
 * Draws a player's hat model at the transform the caller has set.
 */
public final class HatRenderer {
    /**
     * The fixed seed makes every renderer start from the same random sequence, which is passed to
     * the model's quad lookup.
     */
    private final Random random = new Random(42L);

    public void render(class_4587 matrices, class_4597 vertexConsumers, int light) {
        class_1087 model = CubeBakedModel.INSTANCE;
        class_4588 consumer = vertexConsumers.getBuffer(class_1921.method_23578(model.method_4711().method_24119().method_24106()));
        // Each quad the model returns is drawn once at the current transform.
        for (class_777 quad : model.method_4707(null, null, this.random)) {
            consumer.method_22919(matrices.method_23760(), quad, 1.0F, 1.0F, 1.0F, light, class_4608.field_21444);
        }
    }
}
