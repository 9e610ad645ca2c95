/*
 * Checks that the client from TestGame already draws the hat layer, one quad per frame, and that
 * ClientBootstrap's two keys open CapeOptionsScreen and ServerSelectionScreen. press clears the
 * screen, sends the key through method_1466 on field_1774, then runs method_1574, after which
 * field_1755 is checked.
 */
package app.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import bootstrap.ClientBootstrap;

import net.minecraft.class_310;

import org.junit.jupiter.api.Test;

class StartTest {
    private static void press(class_310 client, int key) {
        client.method_1507(null);
        client.field_1774.method_1466(0L, key, 0, 1, 0);
        client.method_1574();
    }

    @Test
    void entrypointAddsTheHatLayerAndKeyBindingsOpenTheScreens() {
        class_310 client = TestGame.client();
        client.method_1507(null);
        assertEquals(1, TestGame.drawn("quad").size());
        press(client, ClientBootstrap.OPTIONS_KEY);
        assertInstanceOf(CapeOptionsScreen.class, client.field_1755);
        press(client, ClientBootstrap.SERVERS_KEY);
        assertInstanceOf(ServerSelectionScreen.class, client.field_1755);
        // Clears the screen, so later tests on the shared client start with none open.
        client.method_1507(null);
    }
}
