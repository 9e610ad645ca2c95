// Stand-in for Fabric API's LivingEntityFeatureRendererRegistrationCallback: fired as the stand-in
// game builds an entity renderer, so mods can add feature layers to it.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_3887;
import net.minecraft.class_922;

@FunctionalInterface
public interface LivingEntityFeatureRendererRegistrationCallback {
    Event<LivingEntityFeatureRendererRegistrationCallback> EVENT = new Event<>(listeners -> (entityRenderer, registrationHelper) -> {
        for (LivingEntityFeatureRendererRegistrationCallback listener : listeners) {
            listener.registerRenderers(entityRenderer, registrationHelper);
        }
    });

    void registerRenderers(class_922<?, ?> entityRenderer, RegistrationHelper registrationHelper);

    interface RegistrationHelper {
        void register(class_3887<?, ?> featureRenderer);
    }
}
