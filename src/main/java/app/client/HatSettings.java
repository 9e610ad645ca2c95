/*
 * Holds the mod's toggles as public fields and builds one game option for each toggle. Each option
 * reads and writes its field through the settings object carried by the game options it is handed.
 * That instance must implement SettingsProvider, which GameOptionsMixin supplies.
 */
package app.client;

import java.util.function.BiConsumer;
import java.util.function.Predicate;

import net.minecraft.class_315;
import net.minecraft.class_316;
import net.minecraft.class_4064;

/**
 * The mod's settings, one object held by the game options (see SettingsProvider). The options
 * below make the buttons that CapeOptionsScreen shows, each bound to one field.
 */
public final class HatSettings {
    /**
     * A getter lambda and a setter lambda bind each option to its field. Adding a toggle takes one
     * new field and one line like these.
     */
    public static final class_316 ANIMATED_CAPES = option("animatedCapes", settings -> settings.animatedCapes, (settings, value) -> settings.animatedCapes = value);
    public static final class_316 PARALLAX_CAPES = option("parallaxCapes", settings -> settings.parallaxCapes, (settings, value) -> settings.parallaxCapes = value);
    public static final class_316 DISPLAY_HATS = option("displayHats", settings -> settings.displayHats, (settings, value) -> settings.displayHats = value);
    public static final class_316 DISPLAY_BACKPACKS = option("displayBackpacks", settings -> settings.displayBackpacks, (settings, value) -> settings.displayBackpacks = value);
    public static final class_316 COPY_SCREENSHOTS_TO_CLIPBOARD = option("copyScreenshotsToClipboard", settings -> settings.copyScreenshotsToClipboard, (settings, value) -> settings.copyScreenshotsToClipboard = value);

    /**
     * These are the defaults for a new settings object: every toggle starts on except copying
     * screenshots.
     */
    public boolean animatedCapes = true;
    public boolean parallaxCapes = true;
    public boolean displayHats = true;
    public boolean displayBackpacks = true;
    public boolean copyScreenshotsToClipboard = false;

    private static class_316 option(String name, Predicate<HatSettings> getter, BiConsumer<HatSettings, Boolean> setter) {
        // The translation key is the name under a fixed prefix, so "displayHats" becomes
        // options.appclient.displayHats.
        return class_4064.method_32522("options.appclient." + name, options -> getter.test(of(options)), (options, option, value) -> setter.accept(of(options), value));
    }

    /**
     * The cast holds only for game options that carry the mixin; any other instance throws
     * ClassCastException.
     */
    private static HatSettings of(class_315 options) {
        return ((SettingsProvider) options).getSettings();
    }
}
