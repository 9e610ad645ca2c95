package app.client.mixin;

import app.client.ServerScreenAccess;

import net.minecraft.class_4267;
import net.minecraft.class_500;
import net.minecraft.class_641;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

/**
 * Lets the mod's server screen give the multiplayer screen its list widget and saved servers.
 */
@Mixin(class_500.class)
public abstract class MultiplayerScreenMixin implements ServerScreenAccess {
    @Shadow
    protected class_4267 field_3043;
    @Shadow
    private class_641 field_3040;

    @Override
    public void setServerListWidget(class_4267 serverListWidget) {
        this.field_3043 = serverListWidget;
    }

    @Override
    public void setServerList(class_641 serverList) {
        this.field_3040 = serverList;
    }
}
