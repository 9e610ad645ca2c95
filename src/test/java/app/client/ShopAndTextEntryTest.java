/*
 * Places ShopConfirmScreen inside an anonymous screen, then checks what one rendered frame draws
 * and how clicks reach its confirm callback. Checks that iconIdFor depends on the icon URL alone.
 * Walks TextEntryScreen through typing, a method_25410 call and its two buttons, watching what it
 * hands to its consumer and the hasRepeatEvents flag on field_1774.
 */
package app.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.class_2585;
import net.minecraft.class_2588;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import org.junit.jupiter.api.Test;

class ShopAndTextEntryTest {
    private final class_310 client = TestGame.client();

    @Test
    void shopPanelShowsThePurchaseAndOkRunsTheCallbackOnce() {
        Purchase purchase = new Purchase(7, 499, 250, 0L, "https://example.invalid/icon.png");
        AtomicInteger confirmed = new AtomicInteger();
        // confirmed counts callback runs, so the test can tell one run from several.
        ShopConfirmScreen panel = new ShopConfirmScreen(400, 400, purchase, new IconAsset(purchase), confirmed::incrementAndGet);
        this.client.method_1507(new class_437(new class_2585("shop")) {
            @Override
            protected void method_25426() {
                this.method_37063(panel);
            }
        });
        List<class_332.Drawn> drawn = TestGame.frame();
        // The panel sits at (400 - 296) / 2 = 52: its title 28 below the top, its icon 58 in and 40 down.
        assertTrue(drawn.stream().anyMatch(d -> d.kind().equals("text") && d.values()[1] == 80.0F));
        assertTrue(drawn.stream().anyMatch(d -> d.kind().equals("texture") && d.what().equals(ShopConfirmScreen.iconIdFor(purchase).toString()) && d.values()[0] == 110.0F && d.values()[1] == 92.0F));
        assertTrue(drawn.stream().anyMatch(d -> d.kind().equals("text") && d.what().equals("250" + ServerFilter.amountSuffix.getString())));
        // The point 52 + 108 + 1, 52 + 248 + 1 lies just inside the OK button's corner; the click
        // must be taken and run the callback once.
        assertTrue(this.client.field_1755.method_25402(52 + 108 + 1, 52 + 248 + 1, 0));
        assertEquals(1, confirmed.get());
        // A click near the panel's top-left corner must not reach OK, so the count stays 1.
        this.client.field_1755.method_25402(52 + 1, 52 + 1, 0);
        assertEquals(1, confirmed.get());
    }

    @Test
    void iconIdIsOnePerUrl() {
        Purchase first = new Purchase(1, 1, 1, 0L, "https://example.invalid/a.png");
        // Id, price, amount and timestamp all differ but the URL matches, so the ids must be
        // equal; changing only the URL must change the id.
        assertEquals(ShopConfirmScreen.iconIdFor(first), ShopConfirmScreen.iconIdFor(new Purchase(2, 2, 2, 1L, "https://example.invalid/a.png")));
        assertNotEquals(ShopConfirmScreen.iconIdFor(first), ShopConfirmScreen.iconIdFor(new Purchase(1, 1, 1, 0L, "https://example.invalid/b.png")));
    }

    @Test
    void textEntryHandsOnTheTextOrNull() {
        AtomicReference<String> handed = new AtomicReference<>("nothing yet");
        // handed starts with a marker, so a null handed on can be told apart from nothing handed
        // at all.
        TextEntryScreen screen = new TextEntryScreen("", new HatData("Top Hat", 3), handed::set);
        this.client.method_1507(screen);
        assertTrue(this.client.field_1774.hasRepeatEvents());
        // The title's first argument is the name from HatData.
        assertEquals("Top Hat", ((class_2588) screen.method_25440()).getArgs()[0]);
        List<class_4185> buttons = TestGame.children(screen, class_4185.class);
        // Button 0 is inactive while the field is empty and becomes active once text is typed.
        assertFalse(buttons.get(0).field_22763);
        screen.method_25400('h', 0);
        screen.method_25400('i', 0);
        assertTrue(buttons.get(0).field_22763);
        // After method_25410 at 500 by 300, the field and buttons are fetched again; the typed
        // text must still be there and button 0 still active.
        screen.method_25410(this.client, 500, 300);
        assertEquals("hi", TestGame.children(screen, class_342.class).get(0).method_1882());
        buttons = TestGame.children(screen, class_4185.class);
        assertTrue(buttons.get(0).field_22763);
        TestGame.click(screen, buttons.get(0));
        assertEquals("hi", handed.get());
        // Button 1 hands on null instead of the text.
        TestGame.click(screen, buttons.get(1));
        assertNull(handed.get());
        this.client.method_1507(null);
        // Clearing the screen must turn repeat events off again.
        assertFalse(this.client.field_1774.hasRepeatEvents());
    }
}
