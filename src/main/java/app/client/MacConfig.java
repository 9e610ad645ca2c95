package app.client;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.Set;

import net.minecraft.class_309;
import net.minecraft.class_310;

/**
 * Copies the mod's settings to the clipboard as JSON, and back.
 */
public final class MacConfig {
    private static final Gson GSON = new Gson();
    /**
     * The keys that settings on the clipboard must have: those of the JSON the first button writes.
     */
    private static final Set<String> SETTINGS_KEYS = GSON.toJsonTree(new HatSettings()).getAsJsonObject().keySet();

    public static void handleFirstButton() {
        keyboard().method_1455(GSON.toJson(settings()));
    }

    public static void handleSecondButton() {
        HatSettings copied = readClipboard();
        if (copied == null) {
            return;
        }
        HatSettings settings = settings();
        settings.animatedCapes = copied.animatedCapes;
        settings.parallaxCapes = copied.parallaxCapes;
        settings.displayHats = copied.displayHats;
        settings.displayBackpacks = copied.displayBackpacks;
        settings.copyScreenshotsToClipboard = copied.copyScreenshotsToClipboard;
    }

    public static boolean isSecondButtonActive() {
        return readClipboard() != null;
    }

    /**
     * The settings on the clipboard, or null unless it holds a JSON object with exactly the
     * settings' keys and values of their types.
     */
    private static HatSettings readClipboard() {
        try {
            JsonObject json = JsonParser.parseString(keyboard().method_1460()).getAsJsonObject();
            if (!json.keySet().equals(SETTINGS_KEYS)) {
                return null;
            }
            return GSON.fromJson(json, HatSettings.class);
        } catch (JsonParseException | IllegalStateException e) {
            return null;
        }
    }

    private static HatSettings settings() {
        return ((SettingsProvider) class_310.method_1551().field_1690).getSettings();
    }

    private static class_309 keyboard() {
        return class_310.method_1551().field_1774;
    }
}
