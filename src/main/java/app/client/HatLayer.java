/*
 * Draws a hat on a rendered player as an extra render layer, skipping it when the client's
 * HatSettings turn hats off, when the player is invisible, or when the player has no HatRenderer.
 * HatLayerAccess hooks on the parent model run before and after the hat, and the hat's own
 * transform sits inside a push/pop pair, so the matrices are left as they were found.
 */
package app.client;

import net.minecraft.class_1160;
import net.minecraft.class_1309;
import net.minecraft.class_310;
import net.minecraft.class_3882;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_583;
import net.minecraft.class_742;

public final class HatLayer<T extends class_1309, M extends class_583<T> & class_3882> extends class_3887<T, M> {
    public HatLayer(class_3883<T, M> renderer) {
        super(renderer);
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        HatSettings settings = ((SettingsProvider) class_310.method_1551().field_1690).getSettings();

        if (!settings.displayHats) {
            return;
        }

        // The entity is cast without a check, so this layer only works for class_742 entities; any
        // other type throws ClassCastException here.
        class_742 player = (class_742) entity;

        if (player.method_5767()) {
            return;
        }

        HatRenderer hatRenderer = ((HatOwner) player).getHatRenderer();

        if (hatRenderer == null) {
            return;
        }

        ((HatLayerAccess) this.method_17165()).beforeHatRender(matrices);
        matrices.method_22903();
        this.method_17165().method_2838().method_22703(matrices);
        // After the model's part transform, the hat is moved 0.25 on Y, turned 180 degrees, then
        // scaled by 0.625 with Y and Z flipped.
        matrices.method_22904(0D, -0.25D, 0D);
        matrices.method_22907(class_1160.field_20705.method_23214(180F));
        matrices.method_22905(0.625F, -0.625F, -0.625F);
        hatRenderer.render(matrices, vertexConsumers, light);
        matrices.method_22909();
        ((HatLayerAccess) this.method_17165()).afterHatRender(matrices);
    }
}
