/*
 * Helpers shared by every test. client builds the game once in a temporary folder, with a world
 * and a player named Tester, and returns the instance from method_1551 after that. frame clears
 * class_332.DRAWN, renders once and copies the list, so results never mix frames. drawn filters
 * one frame by kind, and children lists a screen's widgets of one type. click presses a widget
 * through its screen's mouse handler.
 */
package app.client;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_437;
import net.minecraft.class_638;
import net.minecraft.class_742;

/**
 * The stand-in game, started once for all tests with the mod loaded, in a new game folder.
 */
final class TestGame {
    static class_310 client() {
        // The client is built only while method_1551 gives null; the method then returns
        // method_1551's instance, not the local one.
        if (class_310.method_1551() == null) {
            try {
                class_310 client = new class_310(Files.createTempDirectory("game").toFile());
                client.field_1687 = new class_638();
                client.field_1724 = new class_742("Tester");
            } catch (IOException e) {
                // A failure to create the temporary folder is rethrown unchecked, so callers need
                // not declare IOException.
                throw new UncheckedIOException(e);
            }
        }
        return class_310.method_1551();
    }

    static HatSettings settings() {
        return ((SettingsProvider) client().field_1690).getSettings();
    }

    /**
     * Renders one frame and gives what it drew.
     */
    static List<class_332.Drawn> frame() {
        class_332.DRAWN.clear();
        client().method_1523(false);
        // Copied, so the next frame's clear leaves this list untouched.
        return List.copyOf(class_332.DRAWN);
    }

    static List<class_332.Drawn> drawn(String kind) {
        return frame().stream().filter(drawn -> drawn.kind().equals(kind)).toList();
    }

    static <T> List<T> children(class_437 screen, Class<T> type) {
        List<T> found = new ArrayList<>();
        // Only the direct children from method_25396 are searched, in their order, so indexes such
        // as get(0) in the tests follow that order.
        for (class_364 child : screen.method_25396()) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
        }
        return found;
    }

    /**
     * Clicks the widget through its screen, as the mouse would.
     */
    static void click(class_437 screen, class_339 widget) {
        // Clicks one pixel in from the widget's top-left corner, and fails the test if
        // method_25402 returns false.
        assertTrue(screen.method_25402(widget.field_22760 + 1, widget.field_22761 + 1, 0), "nothing took the click");
    }
}
