/*
 * Tests the options screen in the running test game. Each test opens a new screen over a blank
 * parent, clicks buttons by index, and checks the settings and the current screen. The indices
 * depend on the button order that the comment in open lists.
 */
package app.client;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_2585;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.thinkingstudio.ryoamiclights.gui.SettingsScreen;

class CapeOptionsScreenTest {
    private final class_310 client = TestGame.client();
    private final class_437 parent = new class_437(new class_2585("parent")) {
    };
    private CapeOptionsScreen screen;
    private List<class_4185> buttons;

    @BeforeEach
    void open() {
        // An empty clipboard makes paste inactive at the start of each test.
        this.client.field_1774.method_1455("");
        // The game is shared between tests, so displayHats is switched back on before each one.
        TestGame.settings().displayHats = true;
        this.screen = new CapeOptionsScreen(this.parent, this.client.field_1690);
        this.client.method_1507(this.screen);
        // copy, paste, the five toggles, the two other mods' screens, Done
        this.buttons = TestGame.children(this.screen, class_4185.class);
    }

    @Test
    void toggleFlipsItsSetting() {
        // Index 4 is the third toggle, displayHats.
        TestGame.click(this.screen, this.buttons.get(4));
        assertFalse(TestGame.settings().displayHats);
        TestGame.click(this.screen, this.buttons.get(4));
        assertTrue(TestGame.settings().displayHats);
    }

    @Test
    void copyThenPasteRestoresTheSettings() {
        TestGame.click(this.screen, this.buttons.get(0));
        TestGame.click(this.screen, this.buttons.get(4));
        // A frame must pass before pasting so the paste button's active state is read again from
        // the clipboard.
        TestGame.frame();
        TestGame.click(this.screen, this.buttons.get(1));
        assertTrue(TestGame.settings().displayHats);
    }

    @Test
    void pasteIsInactiveUnlessTheClipboardHoldsSettings() {
        // Each string fails a different check: it is not JSON, not an object, missing keys, or has
        // a number where a boolean belongs.
        for (String clipboard : new String[]{"not json", "[]", "{\"displayHats\":false}", "{\"animatedCapes\":1,\"parallaxCapes\":true,\"displayHats\":false,\"displayBackpacks\":true,\"copyScreenshotsToClipboard\":false}"}) {
            this.client.field_1774.method_1455(clipboard);
            TestGame.frame();
            assertFalse(this.buttons.get(1).field_22763, clipboard);
            // A click on the inactive paste button is not handled, and the settings stay as they
            // were.
            assertFalse(this.screen.method_25402(this.buttons.get(1).field_22760 + 1, this.buttons.get(1).field_22761 + 1, 0));
            assertTrue(TestGame.settings().displayHats);
        }
    }

    @Test
    void otherModsScreensAndDoneGoBack() {
        // Index 7 opens the first other mod's screen; closing it must return here. Index 8 must do
        // the same, and index 9 (Done) returns to the parent.
        TestGame.click(this.screen, this.buttons.get(7));
        assertInstanceOf(SettingsScreen.class, this.client.field_1755);
        this.client.field_1755.method_25419();
        assertSame(this.screen, this.client.field_1755);
        TestGame.click(this.screen, this.buttons.get(8));
        this.client.field_1755.method_25419();
        assertSame(this.screen, this.client.field_1755);
        TestGame.click(this.screen, this.buttons.get(9));
        assertSame(this.parent, this.client.field_1755);
    }
}
