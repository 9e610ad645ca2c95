package app.client.mixin;

import app.client.HatOwner;
import app.client.HatRenderer;

import net.minecraft.class_742;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

/**
 * Each player gets its hat renderer the first time it is asked for.
 */
@Mixin(class_742.class)
public abstract class AbstractClientPlayerEntityMixin implements HatOwner {
    @Unique
    private HatRenderer hatRenderer;

    @Override
    public HatRenderer getHatRenderer() {
        if (this.hatRenderer == null) {
            this.hatRenderer = new HatRenderer();
        }
        return this.hatRenderer;
    }
}
