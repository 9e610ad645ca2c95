/*
 * Gives each game options instance one settings object, created with it and returned on every
 * call. HatSettings and MacConfig reach it by casting the options to SettingsProvider.
 */
package app.client.mixin;

import app.client.HatSettings;
import app.client.SettingsProvider;

import net.minecraft.class_315;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

/**
 * The game options hold the mod's settings.
 */
@Mixin(class_315.class)
public abstract class GameOptionsMixin implements SettingsProvider {
    @Unique
    private final HatSettings settings = new HatSettings();

    @Override
    public HatSettings getSettings() {
        return this.settings;
    }
}
