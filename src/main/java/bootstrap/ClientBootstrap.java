/*
 * Registers the mod's client hooks when init runs. It adds a hat layer to each player renderer,
 * registers two key bindings, and adds an end-of-tick handler that opens a screen for each press
 * of those keys.
 */
package bootstrap;

import app.client.CapeOptionsScreen;
import app.client.HatLayer;
import app.client.ServerSelectionScreen;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.minecraft.class_1007;
import net.minecraft.class_304;

import org.lwjgl.glfw.GLFW;

/**
 * Hands the game what the mod adds: the hat layer on player renderers, and the key bindings that
 * open the options screen and the server list.
 */
public final class ClientBootstrap {
    public static final int OPTIONS_KEY = GLFW.GLFW_KEY_O;
    public static final int SERVERS_KEY = GLFW.GLFW_KEY_J;

    public static void init() {
        LivingEntityFeatureRendererRegistrationCallback.EVENT.register((entityRenderer, registrationHelper) -> {
            // Only player renderers get the hat layer; other living entities are skipped.
            if (entityRenderer instanceof class_1007 playerRenderer) {
                registrationHelper.register(new HatLayer<>(playerRenderer));
            }
        });
        // The keys default to O and J under the mod's own category, and players can rebind them.
        class_304 options = KeyBindingHelper.registerKeyBinding(new class_304("key.appclient.options", OPTIONS_KEY, "key.categories.appclient"));
        class_304 servers = KeyBindingHelper.registerKeyBinding(new class_304("key.appclient.servers", SERVERS_KEY, "key.categories.appclient"));
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The loop drains every press queued since the last tick, so presses don't pile up.
            // Each press opens a new screen.
            while (options.method_1436()) {
                // The screen that is current when the key is pressed becomes the options screen's
                // parent.
                client.method_1507(new CapeOptionsScreen(client.field_1755, client.field_1690));
            }
            while (servers.method_1436()) {
                client.method_1507(new ServerSelectionScreen());
            }
        });
    }
}
