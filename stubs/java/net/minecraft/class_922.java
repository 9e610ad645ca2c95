// Stand-in for Minecraft's LivingEntityRenderer (class_922): draws an entity's model, then each
// feature layer, in the entity's model space.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_922<T extends class_1309, M extends class_583<T>> implements class_3883<T, M> {
    protected final M model;
    protected final List<class_3887<T, M>> features = new ArrayList<>();

    protected class_922(M model) {
        this.model = model;
    }

    @Override
    public M method_4038() {
        return this.model;
    }

    public boolean method_4046(class_3887<T, M> feature) {
        return this.features.add(feature);
    }

    public void method_4054(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        matrices.method_22905(-1.0F, -1.0F, 1.0F);
        matrices.method_22904(0.0D, -1.501D, 0.0D);
        if (!entity.method_5767()) {
            class_332.record("model", entity);
        }
        for (class_3887<T, M> feature : this.features) {
            // Passes zero for limb swing, age, head yaw and pitch, where Minecraft's renderer
            // works these out from the entity.
            feature.method_4199(matrices, vertexConsumers, light, entity, 0.0F, 0.0F, tickDelta, 0.0F, 0.0F, 0.0F);
        }
        matrices.method_22909();
    }
}
